/*
 * Handles key events for a list with a selected index: Down and Up move the index within items,
 * scroll to it and report the new item to onMove. Left calls onLeft, and Enter or the D-pad center
 * reports the selected item to onEnter.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// D-pad key handler
    internal class ListKeyEventHandler(
            private val items: List<Any?>,
            private val listState: LazyListState,
            private val onMove: Function1<Any?, Unit>,
            private val onLeft: () -> Unit,
            private val onEnter: Function1<Any?, Unit>,
            private val selectedIndex: MutableIntState
    ) : (Any?) -> Any? {
        override fun invoke(p0: Any?): Any? {
            val event = p0 as KeyEvent
            // Only key-down events act; key-up and other event types return false, so they pass on
            // unhandled.
            if (event.type != KeyEventType.KeyDown) return false
            val key = event.key
            return when {
                key == Key.DirectionDown -> {
                    // At the last index the move is skipped, but the event still counts as
                    // handled; with three items and index 2, Down returns true and nothing
                    // changes.
                    if (selectedIndex.getIntValue() < items.lastIndex) {
                        selectedIndex.setIntValue(selectedIndex.getIntValue() + 1)
                // requestScrollToItem does not suspend, so it can run from this plain handler;
                // offset 0 puts the item at the start of the viewport.
                listState.requestScrollToItem(selectedIndex.getIntValue(), 0)
                onMove(items[selectedIndex.getIntValue()])
                    }
                    true
                }
                key == Key.DirectionUp -> {
                    if (selectedIndex.getIntValue() > 0) {
                        selectedIndex.setIntValue(selectedIndex.getIntValue() - 1)
                listState.requestScrollToItem(selectedIndex.getIntValue(), 0)
                onMove(items[selectedIndex.getIntValue()])
                    }
                    true
                }
                key == Key.DirectionLeft -> {
                    onLeft()
                    true
                }
                key == Key.Enter || key == Key.DirectionCenter -> {
                    // Expects the selected index to lie inside items.
                    onEnter(items[selectedIndex.getIntValue()])
                    true
                }
                else -> false
            }
        }
    }

// The compiled accessor names of MutableIntState.intValue, as these decompiled classes call them.
internal fun MutableIntState.getIntValue() = intValue
internal fun MutableIntState.setIntValue(value: Int) { intValue = value }
