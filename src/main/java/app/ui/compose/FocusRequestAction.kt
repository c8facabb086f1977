/*
 * Suspending action that asks the held FocusRequester for focus when invoked.
 */
package app.ui.compose

import androidx.compose.ui.focus.FocusRequester

internal class FocusRequestAction(
            private val requester: FocusRequester
    ) {
        suspend operator fun invoke() {
            requester.requestFocus()
        }
    }
