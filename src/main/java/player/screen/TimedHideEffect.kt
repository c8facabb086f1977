/*
 * Hides a visible overlay 1.8 seconds after it runs; if the flag is already false, it does
 * nothing.
 */
package player.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun TimedHideEffect(visibleState: MutableState<Boolean>) {
    if (visibleState.value) {
        delay(1800L)
        visibleState.value = false
    }
}
