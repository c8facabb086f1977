/*
 * Plays live TV channels full screen with remote-key control. An ExoPlayer drawn through a
 * PlayerView sits under a channel info bar, a centered spinner or error box, and a volume popup.
 * PlayerScreen keeps all screen state in remembered Compose holders. Key events and overlay
 * buttons go through switchChannel, cycleSourceUrl and adjustVolume, which write results back
 * through setter lambdas, and every source change ends in playUrlAt. A player listener keeps the
 * loading, error and overlay flags in step with playback, and timed effects hide the overlays
 * again; the public forms at the end forward MutableState holders to the lambda-based functions.
 */
@file:JvmName("PlayerScreenOverlays")

package player.screen

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainViewModel
import kotlinx.coroutines.delay
import theme.AppColors
import kotlin.time.Duration.Companion.seconds

/**
 * Bottom info bar for the current channel. The source counter and the next-source button appear
 * only when the channel has more than one URL, so single-source channels show just the back,
 * previous and next buttons.
 */
@Composable
private fun ChannelInfoOverlay(
    channel: Channel?,
    urlIndex: Int,
    isConnecting: Boolean,
    onBack: () -> Unit,
    onPrevChannel: () -> Unit,
    onNextChannel: () -> Unit,
    onNextSource: () -> Unit,
) {
    // Returns before drawing anything, so with no selected channel the animated overlay region
    // stays empty even while it is marked visible.
    if (channel == null) return
    val horizontalPadding = 36.dp
    val verticalPadding = 22.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.78f))
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack, colors = overlayButtonColors()) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Spacer(Modifier.width(18.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = channel.name, color = Color.White, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(5.dp))
            // A blank group falls back to a fixed label, so the second line is never empty.
            Text(text = channel.group.ifBlank { "直播频道" }, color = AppColors.mutedColor, style = MaterialTheme.typography.bodyMedium)
        }
        Column(
            modifier = Modifier.width(140.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = if (isConnecting) "正在连接" else "正在直播",
                color = if (isConnecting) AppColors.mutedColor else AppColors.accentColor,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (channel.allUrls().size > 1) {
                Spacer(Modifier.height(5.dp))
                // urlIndex is zero-based while the counter is one-based: index 1 of a three-URL
                // channel shows as 2/3.
                Text(text = "播放源 ${urlIndex + 1}/${channel.allUrls().size}", color = AppColors.mutedColor, style = MaterialTheme.typography.bodySmall)
            }
        }
        Spacer(Modifier.width(24.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            IconButton(onClick = onPrevChannel, colors = overlayButtonColors()) {
                Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
            if (channel.allUrls().size > 1) {
                IconButton(onClick = onNextSource, colors = overlayButtonColors()) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                }
            }
            IconButton(onClick = onNextChannel, colors = overlayButtonColors()) {
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

/**
 * Fixed-width box with a fixed title above the given message; the caller positions it through the
 * modifier, and PlayerScreen centers it.
 */
@Composable
fun PlaybackError(message: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .width(460.dp)
            .background(Color.Black.copy(alpha = 0.82f))
            .padding(horizontal = 34.dp, vertical = 26.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "暂时无法播放", color = AppColors.titleColor, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(10.dp))
        Text(text = message, color = Color.White, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Owns the player and all overlay state for as long as it stays in composition. Channel choice
 * lives in MainViewModel, while source index, loading, error, volume and overlay flags live here.
 */
@Composable
fun PlayerScreen(
    viewModel: MainViewModel,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered per context, so the system service is looked up again only if the context
    // changes.
    val audioManager = remember(context) { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val selectedChannel by viewModel.selectedChannel.collectAsState()
    var urlIndex by remember { mutableIntStateOf(0) }
    var overlayVisible by remember { mutableStateOf(true) }
    var isConnecting by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    // Stores volume as a percentage with integer division, e.g. stream volume 7 of max 15 gives 7
    // * 100 / 15 = 46. The max is forced to at least 1 so a reported max of 0 cannot divide by
    // zero.
    var volume by remember {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
        mutableIntStateOf(current.coerceIn(0, 100))
    }
    // Treats a stream volume of 0 as muted too, not just the system mute flag, so the popup shows
    // the muted label at zero volume.
    var muted by remember {
        mutableStateOf(
            audioManager.isStreamMute(AudioManager.STREAM_MUSIC) ||
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
        )
    }
    var volumeOverlayVisible by remember { mutableStateOf(false) }
    // Carries no meaning of its own; it is only the key that restarts the volume popup's hide
    // timer on each press.
    var volumeChangeCount by remember { mutableIntStateOf(0) }
    // The listener below is created once, so it reads the channel and source index through these
    // updated states instead of the values captured at first composition.
    val currentChannelState = rememberUpdatedState(selectedChannel)
    val currentUrlIndexState = rememberUpdatedState(urlIndex)
    // Built once for this composition with no key. The DisposableEffect below releases it, so it
    // must not be used after the screen leaves composition.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    // Registering and disposing in one effect pairs the listener's lifetime with the player's;
    // onDispose removes the listener before release.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Reaching READY clears any earlier error, so a source that recovers after a
                    // failure hides the error box.
                    Player.STATE_READY -> {
                        isConnecting = false
                        error = null
                        overlayVisible = true
                    }
                    Player.STATE_BUFFERING -> {
                        isConnecting = true
                        overlayVisible = true
                    }
                    Player.STATE_IDLE -> {
                        isConnecting = false
                        // Keeps an existing message, such as one set by onPlayerError, and only
                        // sets the fixed message when no error is shown yet.
                        error = error ?: "播放器尚未准备好"
                        overlayVisible = true
                    }
                    Player.STATE_ENDED -> {
                        isConnecting = false
                        overlayVisible = true
                    }
                }
            }

            override fun onPlayerError(e: PlaybackException) {
                isConnecting = false
                // Uses the exception's message when it has one, otherwise a fixed fallback text.
                error = e.message ?: "该频道的播放源没有提供有效响应"
                overlayVisible = true
                val channel = currentChannelState.value
                val urlCount = channel?.allUrls()?.size ?: 0
                // Fails over only while a later URL exists. With three URLs, an error at index 0
                // moves to 1 and at 1 moves to 2; at index 2 the check 2 + 1 < 3 fails and nothing
                // is retried.
                if (channel != null && currentUrlIndexState.value + 1 < urlCount) {
                    // Moves on to the next source; an error on the last source is not retried, so
                    // the error stays shown.
                    urlIndex = currentUrlIndexState.value + 1
                    // urlIndex is read back right after the write, so it already holds the
                    // advanced index that playUrlAt should load.
                    playUrlAt(player, { isConnecting = it }, { error = it }, channel, urlIndex)
                }
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    // Runs on each channel change and restarts at the first URL. When the selection becomes null
    // it returns early and the player keeps its current media.
    LaunchedEffect(selectedChannel) {
        val channel = selectedChannel ?: return@LaunchedEffect
        urlIndex = 0
        error = null
        isConnecting = true
        overlayVisible = true
        playUrlAt(player, { isConnecting = it }, { error = it }, channel, urlIndex)
    }

    // Hides the channel overlay a while after it was shown, unless an error is displayed.
    LaunchedEffect(overlayVisible, selectedChannel, error) {
        // Keyed on the overlay flag, channel and error, so any change to them cancels the pending
        // delay and starts a fresh three seconds. Switching channels repeatedly keeps the bar up.
        if (overlayVisible && error == null) {
            delay(3.seconds)
            overlayVisible = false
        }
    }

    // Each volume key press bumps the counter, which cancels the running delay, so the popup hides
    // 1.8 seconds after the last press.
    LaunchedEffect(volumeChangeCount) {
        if (volumeOverlayVisible) {
            delay(1.8.seconds)
            volumeOverlayVisible = false
        }
    }

    val focusRequester = remember { FocusRequester() }
    // Asks for focus once so the focusable Box below receives remote key events.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Sends system back presses dispatched through the activity straight to onBack.
    BackHandler(onBack = onBack)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) {
                    // Key-up and other event types are not consumed, so each press acts once, on
                    // key-down.
                    return@onKeyEvent false
                }
                when (event.key.nativeKeyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // A back key first brings back a hidden overlay; only a back press while
                        // it is visible leaves the screen.
                        if (overlayVisible) {
                            onBack()
                        } else {
                            overlayVisible = true
                        }
                        true
                    }
                    // Up goes to the previous channel and down to the next; both show the overlay.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        switchChannel(viewModel, { overlayVisible = it }, false)
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        switchChannel(viewModel, { overlayVisible = it }, true)
                        true
                    }
                    // Menu cycles through the current channel's sources, wrapping at the end,
                    // using the same path as the overlay's source button.
                    KeyEvent.KEYCODE_MENU -> {
                        cycleSourceUrl(
                            selectedChannel,
                            urlIndex,
                            { urlIndex = it },
                            player,
                            { isConnecting = it },
                            { error = it },
                            { overlayVisible = it },
                        )
                        true
                    }
                    // The volume keys are consumed here and handled through adjustVolume, which
                    // draws this screen's own popup.
                    KeyEvent.KEYCODE_VOLUME_UP -> {
                        adjustVolume(audioManager, { volume = it }, { muted = it }, { volumeOverlayVisible = it }, { volumeChangeCount++ }, AudioManager.ADJUST_RAISE)
                        true
                    }
                    KeyEvent.KEYCODE_VOLUME_DOWN -> {
                        adjustVolume(audioManager, { volume = it }, { muted = it }, { volumeOverlayVisible = it }, { volumeChangeCount++ }, AudioManager.ADJUST_LOWER)
                        true
                    }
                    KeyEvent.KEYCODE_VOLUME_MUTE -> {
                        adjustVolume(audioManager, { volume = it }, { muted = it }, { volumeOverlayVisible = it }, { volumeChangeCount++ }, AudioManager.ADJUST_TOGGLE_MUTE)
                        true
                    }
                    else -> false
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The built-in controller is off, so the overlays here are the only controls. The update
        // block sets a click listener that only shows the overlay again.
        AndroidView(
            factory = { viewContext ->
                PlayerView(viewContext).apply {
                    useController = false
                    this.player = player
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { playerView ->
                playerView.setOnClickListener { overlayVisible = true }
            },
        )

        // The spinner is hidden while an error is shown, so it never overlaps the error box.
        if (isConnecting && error == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.accentColor,
                strokeWidth = 3.dp,
            )
        }

        error?.let { message ->
            PlaybackError(message = message, modifier = Modifier.align(Alignment.Center))
        }

        // The info bar is hidden while the volume popup is up, since both sit along the bottom
        // edge.
        AnimatedVisibility(
            visible = overlayVisible && !volumeOverlayVisible,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                ChannelInfoOverlay(
                    channel = selectedChannel,
                    urlIndex = urlIndex,
                    isConnecting = isConnecting,
                    onBack = onBack,
                    onPrevChannel = {
                        switchChannel(viewModel, { overlayVisible = it }, false)
                    },
                    onNextChannel = {
                        switchChannel(viewModel, { overlayVisible = it }, true)
                    },
                    onNextSource = {
                        cycleSourceUrl(
                            selectedChannel,
                            urlIndex,
                            { urlIndex = it },
                            player,
                            { isConnecting = it },
                            { error = it },
                            { overlayVisible = it },
                        )
                    },
                )
            }
        }

        AnimatedVisibility(
            visible = volumeOverlayVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 48.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            VolumeOverlay(volume = volume, muted = muted)
        }
    }
}

/**
 * Loads the channel URL at index and starts playback, reporting through the two setters. An
 * out-of-range index, including any index for an empty URL list, sets a fixed error and stops
 * loading without touching the player.
 */
private fun playUrlAt(
    player: ExoPlayer,
    setLoading: (Boolean) -> Unit,
    setError: (String?) -> Unit,
    channel: Channel,
    index: Int,
) {
    val urls = channel.allUrls()
    if (index in urls.indices) {
        setLoading(true)
        setError(null)
        // setMediaItem replaces whatever was playing. prepare then starts loading, and
        // playWhenReady begins playback once the player is ready.
        player.setMediaItem(MediaItem.fromUri(urls[index]))
        player.prepare()
        player.playWhenReady = true
    } else {
        setLoading(false)
        setError("没有可用的播放地址")
    }
}

/**
 * Popup showing the volume percentage, or a muted label, above a bar filled to volume / 100f, so
 * 46 fills 0.46 of it. The bar still shows the stored volume while muted.
 */
@Composable
private fun VolumeOverlay(volume: Int, muted: Boolean, width: Dp = 320.dp) {
    Column(
        modifier = Modifier
            .width(width)
            .background(Color.Black.copy(alpha = 0.84f), MaterialTheme.shapes.small)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                imageVector = if (muted) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp,
                contentDescription = null,
                tint = Color.White,
            )
            Spacer(Modifier.width(12.dp))
            Text(text = if (muted) "已静音" else "音量 ${volume}%", color = Color.White, style = MaterialTheme.typography.titleMedium)
        }
        Spacer(Modifier.height(10.dp))
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            progress = { volume / 100f },
            color = AppColors.accentColor,
            trackColor = Color.White.copy(alpha = 0.22f),
        )
    }
}

/**
 * Changes the music stream volume, then reads it back so the popup shows the value the system
 * applied rather than an assumed step.
 */
private fun adjustVolume(
    audioManager: AudioManager,
    updateVolume: (Int) -> Unit,
    updateMuted: (Boolean) -> Unit,
    showVolume: (Boolean) -> Unit,
    bumpChangeCount: () -> Unit,
    direction: Int,
) {
    // Passing flags of 0 asks AudioManager not to show its own volume panel, leaving only this
    // screen's popup.
    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
    val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
    // Same percentage rule as PlayerScreen's initial volume, with the max kept at least 1 to avoid
    // a division by zero.
    updateVolume((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max).coerceIn(0, 100))
    updateMuted(
        audioManager.isStreamMute(AudioManager.STREAM_MUSIC) ||
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    )
    showVolume(true)
    // Changing the counter restarts PlayerScreen's hide timer keyed on it, so the popup stays up
    // until 1.8 seconds after this press.
    bumpChangeCount()
}

/**
 * MainViewModel decides which channel is previous or next. Showing the overlay lets the new
 * channel's name appear; playback starts from the LaunchedEffect keyed on selectedChannel when
 * that value changes.
 */
private fun switchChannel(model: MainViewModel, setOverlayVisible: (Boolean) -> Unit, next: Boolean) {
    if (next) {
        model.nextChannel()
    } else {
        model.prevChannel()
    }
    setOverlayVisible(true)
}

/**
 * Moves to the next URL of the channel and wraps at the end: with three URLs, index 2 gives (2 +
 * 1) % 3 = 0. Does nothing when there is no channel or fewer than two URLs.
 */
private fun cycleSourceUrl(
    selectedChannel: Channel?,
    urlIndex: Int,
    setUrlIndex: (Int) -> Unit,
    player: ExoPlayer,
    setLoading: (Boolean) -> Unit,
    setError: (String?) -> Unit,
    setOverlayVisible: (Boolean) -> Unit,
) {
    val channel = selectedChannel ?: return
    val urls = channel.allUrls()
    if (urls.size < 2) return
    val newIndex = (urlIndex + 1) % urls.size
    // The index is stored before playback starts, so the overlay's source counter matches the URL
    // being loaded.
    setUrlIndex(newIndex)
    playUrlAt(player, setLoading, setError, channel, newIndex)
    setOverlayVisible(true)
}

/**
 * Translucent white fill with white icons, shared by every button in the info bar.
 */
@Composable
private fun overlayButtonColors() = IconButtonDefaults.iconButtonColors(
    containerColor = Color.White.copy(alpha = 0.12f),
    contentColor = Color.White,
)

// Forms of the functions above that take the screen's state holders, as the decompiled pieces beside this file
// call them.
fun setSourceReady(state: MutableState<Boolean>, value: Boolean) {
    // Writes the value straight into the holder.
    state.value = value
}

/**
 * Writes the value straight into the holder.
 */
fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Forwards to the lambda form, with the loading flag and error message written into the given
 * holders.
 */
fun playUrlAt(player: ExoPlayer, loading: MutableState<Boolean>, message: MutableState<String?>, channel: Channel, index: Int) =
    playUrlAt(player, { loading.value = it }, { message.value = it }, channel, index)

/**
 * Forwards to the lambda form, with the overlay flag written into the holder.
 */
fun switchChannel(model: MainViewModel, overlayVisible: MutableState<Boolean>, next: Boolean) =
    switchChannel(model, { overlayVisible.value = it }, next)

/**
 * Reads the channel and source index from the holders at call time, and writes the new index back
 * through intValue.
 */
fun cycleSourceUrl(
    channel: State<Channel?>,
    urlIndex: MutableIntState,
    player: ExoPlayer,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    overlayVisible: MutableState<Boolean>,
) = cycleSourceUrl(channel.value, urlIndex.intValue, { urlIndex.intValue = it }, player, { loading.value = it }, { message.value = it }, { overlayVisible.value = it })

/**
 * The counter holder is incremented on each call, which acts as the key for the popup's hide
 * timer.
 */
fun adjustVolume(
    audioManager: AudioManager,
    volume: MutableIntState,
    muted: MutableState<Boolean>,
    visible: MutableState<Boolean>,
    changeCount: MutableIntState,
    direction: Int,
) = adjustVolume(audioManager, { volume.intValue = it }, { muted.value = it }, { visible.value = it }, { changeCount.intValue++ }, direction)

/**
 * The JvmName keeps this form apart from the private composable of the same name. It invokes that
 * composable by casting a composable lambda to a (Composer, Int) function and calling it with the
 * given composer and int, passing errorFlag as the isConnecting argument.
 */
@JvmName("ChannelInfoOverlayForm")
fun ChannelInfoOverlay(
    channel: Channel?,
    urlIndex: Int,
    errorFlag: Boolean,
    onClick: () -> Unit,
    onPreviousChannel: () -> Unit,
    onNextChannel: () -> Unit,
    onSwitchSource: () -> Unit,
    composer: Composer,
    i: Int,
) = (@Composable { ChannelInfoOverlay(channel, urlIndex, errorFlag, onClick, onPreviousChannel, onNextChannel, onSwitchSource) } as (Composer, Int) -> Unit)(composer, i)

// volume stands in the place of the defaulted width, which keeps its default.
fun VolumeOverlay(urlIndex: Int, visible: Boolean, volume: Float, composer: Composer, i: Int) =
    (@Composable { VolumeOverlay(urlIndex, visible) } as (Composer, Int) -> Unit)(composer, i)
