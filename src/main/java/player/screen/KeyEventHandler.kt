package player.screen

import android.media.AudioManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelAction
import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainViewModel

/**
 * Maps remote and keyboard key events to player actions; returning true consumes the event.
 */
class KeyEventHandler(
    private val onAction: () -> Unit,
    private val viewModel: MainViewModel,
    private val overlayVisible: MutableState<Boolean>,
    private val channelState: State<Channel?>,
    private val urlIndexState: MutableIntState,
    private val player: ExoPlayer,
    private val errorState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val audioManager: AudioManager,
    private val volumeState: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val sourceIndexState: MutableIntState
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeKeyEvent = keyEvent.nativeKeyEvent
        // Android key codes (D-pad, media, TV remote) mapped to player actions
        val action = when (nativeKeyEvent.keyCode) {
            19, 24 -> ChannelAction.VOLUME_UP
            20, 25 -> ChannelAction.VOLUME_DOWN
            21, 92, 166 -> ChannelAction.PREVIOUS_CHANNEL
            22, 93, 167 -> ChannelAction.NEXT_CHANNEL
            23, 160, 66 -> ChannelAction.OPEN_CHANNEL_LIST
            82 -> ChannelAction.SWITCH_SOURCE
            164, 91 -> ChannelAction.VOLUME_MUTE
            4, 111 -> ChannelAction.BACK
            else -> null
        }

        // Unmapped keys return false so the system still handles them.
        if (action == null) return false
        // Key-up of a mapped key is consumed without acting, so each press fires once, on
        // key-down, and the matching up never reaches other handlers.
        if (keyEvent.type == KeyEventType.KeyUp) return true
        // Other event types of a mapped key are passed on unhandled.
        if (keyEvent.type != KeyEventType.KeyDown) return false

        when (action) {
            // Back and the list key share the same callback; what follows is decided by the
            // caller.
            ChannelAction.BACK -> onAction()
            ChannelAction.OPEN_CHANNEL_LIST -> onAction()
            ChannelAction.PREVIOUS_CHANNEL -> switchChannel(viewModel, overlayVisible, false)
            ChannelAction.NEXT_CHANNEL -> switchChannel(viewModel, overlayVisible, true)
            ChannelAction.VOLUME_UP -> adjustVolume(audioManager, volumeState, loadingState, visibleState, sourceIndexState, AudioManager.ADJUST_RAISE)
            ChannelAction.VOLUME_DOWN -> adjustVolume(audioManager, volumeState, loadingState, visibleState, sourceIndexState, AudioManager.ADJUST_LOWER)
            ChannelAction.VOLUME_MUTE -> adjustVolume(audioManager, volumeState, loadingState, visibleState, sourceIndexState, AudioManager.ADJUST_TOGGLE_MUTE)
            ChannelAction.SWITCH_SOURCE -> cycleSourceUrl(channelState, urlIndexState, player, errorState, messageState, overlayVisible)
        }
        // Every key-down of a mapped key is reported as handled.
        return true
    }
}
