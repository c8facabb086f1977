/*
 * Hides the controls after five seconds, but only if they are visible and no error message is set;
 * otherwise it returns at once.
 */
package player.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ControlsAutoHide(visibleState: MutableState<Boolean>, errorMessageState: MutableState<String?>) {
    if (visibleState.value && errorMessageState.value == null) {
        delay(5000L)
        visibleState.value = false
    }
}
