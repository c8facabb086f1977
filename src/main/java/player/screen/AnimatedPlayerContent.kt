/*
 * Draws the channel info overlay inside an animated-visibility block and wires its controls to
 * channel and source switching. Each invocation reads the current channel, URL index and error
 * flag from state, then builds three callbacks through composer.cache inside replace groups, so
 * the same lambda instances survive recomposition. The previous and next callbacks are keyed on
 * the view model instance, and the source-switch callback is keyed on the channel state holder and
 * the player. The source-switch callback calls cycleSourceUrl with the same state holders that
 * KeyEventHandler passes for the menu key, so a click and that key take the same path.
 */
package player.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.media3.exoplayer.ExoPlayer
import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainViewModel

class AnimatedPlayerContent(
    private val onAction: () -> Unit,
    private val viewModel: MainViewModel,
    private val channelState: State<Channel?>,
    private val player: ExoPlayer,
    private val urlIndexState: MutableIntState,
    private val errorState: MutableState<Boolean>,
    private val overlayVisible: MutableState<Boolean>,
    private val messageState: MutableState<String?>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                545030434, i, -1,
                "com.lorleren.player.ui.player.PlayerScreen.<anonymous>.<anonymous> (PlayerScreen.kt:287)"
            )
        }
        val channel = channelState.value
        val urlIndex = urlIndexState.intValue
        // loaded carries errorState's value and reaches the overlay as errorFlag.
        val loaded = errorState.value
        // Callbacks are remembered in the composition and rebuilt only when their inputs change
        composer.startReplaceGroup(-808078396)
        // This is rebuilt only when a different view model instance arrives; the third argument, 0
        // here and 1 below, is the only difference between the previous and next callbacks.
        val onPreviousChannel = composer.cache(composer.changedInstance(viewModel)) {
            ChannelStep(viewModel, overlayVisible, 0)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-808076445)
        val onNextChannel = composer.cache(composer.changedInstance(viewModel)) {
            ChannelStep(viewModel, overlayVisible, 1)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-808074288)
        // The lambda captures the state holders themselves rather than their values, so changes to
        // the index, error or message states need no rebuild; only a new channel state object or
        // player does.
        val onSwitchSource: () -> Unit = composer.cache(composer.changed(channelState) or composer.changedInstance(player)) {
            { cycleSourceUrl(channelState, urlIndexState, player, errorState, messageState, overlayVisible) }
        }
        composer.endReplaceGroup()
        // onClick receives onAction directly, so tapping the overlay does the same as the back and
        // select keys in KeyEventHandler.
        ChannelInfoOverlay(
            channel = channel,
            urlIndex = urlIndex,
            errorFlag = loaded,
            onClick = onAction,
            onPreviousChannel = onPreviousChannel,
            onNextChannel = onNextChannel,
            onSwitchSource = onSwitchSource,
            composer = composer,
            i = 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
