/*
 * Resets the selected index to 0, and for a non-empty list scrolls to the first item and reports
 * it.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

// Resets the selection, scrolls back to the first item and selects it
    internal class ScrollListToStartAction(
            private val items: List<Any?>,
            private val listState: LazyListState,
            private val onSelect: Function1<Any?, Unit>,
            private val selectedIndex: MutableIntState
    ) {
        suspend operator fun invoke() {
            selectedIndex.setIntValue(0)
            // The index is reset even when items is empty; onSelect runs only after the scroll has
            // finished.
            if (items.isNotEmpty()) {
                listState.scrollToItem(0, 0)
                onSelect(items.first())
            }
        }

    }
