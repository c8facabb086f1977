// Declares R8's shortened name a for the private lambda of ContextMenuGesturesKt.contextMenuGestures that opens
// the menu at the pressed offset, written against the library's ContextMenuState.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ContextMenuLambdas")

package androidx.compose.foundation.contextmenu

import androidx.compose.ui.geometry.Offset

internal fun a(state: ContextMenuState, offset: Offset) {
    state.status = ContextMenuState.Status.Open(offset)
}
