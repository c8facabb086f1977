/*
 * Draws one row of the group navigation list for a given index through NavigationItem, including
 * the group's name, its channel count and whether it is the selected or the focused group.
 * Clicking the row reports the group and also moves the shared focused index to it, so keyboard
 * navigation continues from the clicked row. Before drawing, the code asks the composer whether
 * the row must run, using change checks on the scope and index. If the row need not run, it skips
 * to the end of its group.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class GroupItemContent(
        val groupNames: List<String>,
        val groupCounts: Map<String, Int>,
        val selectedGroupName: String,
        val onGroupSelected: (String) -> Unit,
        val focusedGroupIndex: MutableIntState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override operator fun invoke(
          itemsIndexed: LazyItemScope,
          index: Int,
          `$composer`: Composer,
          `$changed`: Int
  ) {
    var `$dirty` = `$changed`
    // When these bits of $changed are clear, the composer is asked directly whether the scope
    // changed, and the answer is folded into $dirty; the index is handled the same way below.
    if ((`$changed` and 6) == 0) {
      `$dirty` =
              `$dirty` or
                      (if (`$composer`.changed(itemsIndexed)) 4 else 2)
    }
    if ((`$changed` and 48) == 0) {
      `$dirty` = `$dirty` or if (`$composer`.changed(index)) 32 else 16
    }
    if (`$composer`.shouldExecute((`$dirty` and 147) != 146, `$dirty` and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(
                2039820996,
                `$dirty`,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
        )
      }
      // index must lie within groupNames; an index past its end throws IndexOutOfBoundsException.
      val groupName = groupNames[index]
      // A group with no entry in groupCounts shows a count of 0.
      val count =
              groupCounts.get(groupName)
                      ?: 0
      val isSelected = groupName == selectedGroupName
      // Focus is read from the shared state, so a change to focusedGroupIndex made by the key
      // handling marks a different row as focused.
      val isFocused = index == focusedGroupIndex.intValue
      NavigationItem(
              group = groupName,
              count = count,
              isSelected = isSelected,
              isFocused = isFocused,
              onClick = {
                onGroupSelected(groupName)
                focusedGroupIndex.intValue = index
              },
              `$composer`,
              0
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // The row is left as it was last drawn.
      `$composer`.skipToGroupEnd()
    }
  }
}

// The named form called above, handing on to HomeScreen.kt's NavigationItem through its restart lambda.
private fun NavigationItem(group: String, count: Int?, isSelected: Boolean, isFocused: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
  SelectionComposeLambda(group, count, isSelected, isFocused, onClick, changed).invoke(composer, 0)
