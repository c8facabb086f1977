/*
 * Requests focus on the given requester from inside a coroutine, since the function is declared
 * suspend.
 */
package player.screen

import androidx.compose.ui.focus.FocusRequester

suspend fun FocusRequestEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
