/*
 * Turns key-down events from a remote or keyboard into focus moves within the channel list. The
 * focused row lives in a MutableIntState that the caller shares. Up and Down step that index,
 * scroll the list to it and report the newly focused item. Right hands focus to the next pane, and
 * Enter or Center first reports the focused item and then does the same.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class ChannelListKeyHandler(
  val itemCount: Int,
  val listState: LazyListState,
  val items: List<Any?>,
  val onItemSelected: (Any?) -> Unit,
  val onMoveRight: () -> Unit,
  val focusedIndex: MutableIntState
) : (KeyEvent) -> Boolean {
  override operator fun invoke(event: KeyEvent): Boolean {
    // Only key-down events are handled; every other event type returns false so it keeps
    // propagating.
    if (event.type != KeyEventType.KeyDown) return false
    return when {
      event.key == Key.DirectionDown -> {
        // Stops at itemCount - 1: with itemCount 5 and index 4, Down leaves the index at 4 but
        // still consumes the key.
        if (focusedIndex.intValue < itemCount - 1) {
          focusedIndex.intValue++
          listState.requestScrollToItem(index = focusedIndex.intValue)
          // itemCount is separate from items.size, so the index can pass the end of items; focus
          // then moves and scrolls without a selection callback.
          if (focusedIndex.intValue < items.size) {
            onItemSelected(items[focusedIndex.intValue])
          }
        }
        true
      }
      event.key == Key.DirectionUp -> {
        if (focusedIndex.intValue > 0) {
          focusedIndex.intValue--
          listState.requestScrollToItem(index = focusedIndex.intValue)
          if (focusedIndex.intValue < items.size) {
            onItemSelected(items[focusedIndex.intValue])
          }
        }
        true
      }
      event.key == Key.DirectionRight -> {
        if (focusedIndex.intValue < items.size) {
          onMoveRight()
        }
        true
      }
      event.key == Key.Enter ||
        event.key == Key.DirectionCenter -> {
        // Both bounds are checked, so an index of -1 consumes the key without selecting or moving
        // right.
        if (focusedIndex.intValue >= 0 && focusedIndex.intValue < items.size) {
          onItemSelected(items[focusedIndex.intValue])
          onMoveRight()
        }
        true
      }
      else -> false
    }
  }
}
