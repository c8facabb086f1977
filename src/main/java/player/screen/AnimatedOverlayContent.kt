/*
 * Shows the volume overlay as the content of an animated-visibility block. Each invocation reads
 * the current URL index and visibility flag from shared Compose state, so a recomposition picks up
 * new values, and trace calls wrap the body only while a trace is running.
 */
package player.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class AnimatedOverlayContent(
    private val urlIndexState: MutableIntState,
    private val visibleState: MutableState<Boolean>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -42591975, i, -1,
                "com.lorleren.player.ui.player.PlayerScreen.<anonymous>.<anonymous> (PlayerScreen.kt:305)"
            )
        }
        // Volume is always passed as 0.0f here; only the index and visibility come from state.
        VolumeOverlay(urlIndex = urlIndexState.intValue, visible = visibleState.value, volume = 0.0f, composer = composer, i = 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
