/*
 * Lays out the home screen inside a constraint-aware box as a single row of panes: category
 * navigation, a divider, the channel list and, on wide screens, a second divider and a detail
 * pane. A maximum width of 1000 dp is the cutoff between the compact and wide layouts. Focus
 * passes between the navigation and channel panes through the two FocusRequesters. The channel
 * pane writes the channel it selects into selectedChannel, and the detail pane reads it back. The
 * private functions at the end forward each pane call to its lambda class with the composer.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainViewModel

class HomeScreenBoxContent(
        val groupFocusRequester: FocusRequester,
        val viewModel: MainViewModel,
        val channels: List<Channel>,
        val channelFocusRequester: FocusRequester,
        val onChannelClick: (Channel) -> Unit,
        val selectedGroup: State<String>,
        val allChannels: State<List<Channel>>,
        val selectedChannel: MutableState<Channel?>,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
  override operator fun invoke(boxScope: BoxWithConstraintsScope, `$composer`: Composer, `$changed`: Int) {
    // The body calls composables, so it runs as a composable lambda on the given composer.
    val content: @Composable () -> Unit = {
    val boxWithConstraintsScope = boxScope
    var `$dirty` = `$changed`
    if ((`$changed` and 6) == 0) {
      // The scope is tracked for changes because the layout below reads its maxWidth.
      `$dirty` = `$dirty` or if (`$composer`.changed(boxWithConstraintsScope)) 4 else 2
    }
    if ((`$dirty` and 19) == 18 && `$composer`.skipping) {
      // When the skip condition on $dirty holds and the composer is skipping, the whole row is
      // left as previously drawn.
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
                -884835915,
                `$dirty`,
                -1,
                "com.lorleren.player.ui.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:98)"
        )
      }

      // Narrow screens hide the detail pane and let the channel list take the remaining width.
      val isCompact: Boolean = boxWithConstraintsScope.maxWidth < 1000.dp
      Row(
              modifier = Modifier.fillMaxSize(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.Top
      ) {
        // Counts are recomputed only when the allChannels value changes. Each entry in CATEGORIES
        // maps to the size of filterByCategory for it, so one recomputation filters the full list
        // once per category.
        val counts =
                remember(allChannels.value) {
                  ChannelFilterKt.CATEGORIES.associateWith { category ->
                    ChannelFilterKt.filterByCategory(allChannels.value, category).size
                  }
                }
        // The pane is 190 dp wide in compact mode and 240 dp otherwise, and picking a category
        // goes straight to viewModel.selectGroup.
        NavigationPane(
                selectedCategory = selectedGroup.value,
                categoryCounts = counts,
                groupFocusRequester = groupFocusRequester,
                onCategorySelected = viewModel::selectGroup,
                onMoveRight = {
                  if (channels.isNotEmpty()) {
                    // Focus moves right only when there are channels to land on; with an empty
                    // list the key does nothing here.
                    channelFocusRequester.requestFocus()
                  }
                },
                modifier = Modifier.fillMaxHeight().width(if (isCompact) 190.dp else 240.dp),
                `$composer`,
                384
        )
        Divider(`$composer`, 0)
        // Channel selection is written into selectedChannel, the same state the detail pane reads,
        // so moving through the list updates the preview.
        val `previewChannel$delegate`: MutableState<Channel?> = selectedChannel
        // Moving left hands focus back to the navigation pane through groupFocusRequester.
        ChannelPane(
                channels = channels,
                focusRequester = channelFocusRequester,
                onChannelSelected = { channel: Channel? ->
                  `previewChannel$delegate`.value = channel
                },
                onChannelClick = onChannelClick,
                onMoveLeft = groupFocusRequester::requestFocus,
                modifier =
                        if (isCompact) {
                          // In compact mode the list takes all remaining row width; on wide
                          // screens it is fixed at 430 dp and the detail pane gets the rest.
                          Modifier.fillMaxHeight().weight(1f)
                        } else {
                          Modifier.fillMaxHeight().width(430.dp)
                        },
                `$composer`,
                25008
        )
        // The detail pane and its divider are added only on wide screens; in compact mode
        // selectedChannel still updates but is not shown.
        if (!isCompact) {
          Divider(`$composer`, 0)
          ChannelDetailPane(
                  channel = `previewChannel$delegate`.value,
                  modifier = Modifier.fillMaxSize().weight(1f),
                  `$composer`,
                  0
          )
        }
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    }
    (content as (Composer, Int) -> Unit)(`$composer`, `$changed`)
  }
}

// The named forms called above, handing on to HomeScreen.kt's panes through their restart lambdas.
private object ChannelFilterKt {
  /**
   * The category list and filter used for the counts above are read from app.channel.
   */
  val CATEGORIES = app.channel.CATEGORIES
  fun filterByCategory(channels: List<Channel>, category: String) = app.channel.filterByCategory(channels, category)
}

/**
 * Each of these forwarders builds its lambda object from the given arguments and runs it on the
 * composer with a change value of 0.
 */
private fun NavigationPane(selectedCategory: String, categoryCounts: Map<String, Int>, groupFocusRequester: FocusRequester, onCategorySelected: (String) -> Unit, onMoveRight: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
  MapComposeLambda(selectedCategory, categoryCounts, groupFocusRequester, onCategorySelected, onMoveRight, modifier, changed, 0).invoke(composer, 0)

private fun ChannelPane(channels: List<Channel>, focusRequester: FocusRequester, onChannelSelected: (Channel?) -> Unit, onChannelClick: (Channel) -> Unit, onMoveLeft: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
  FocusComposeLambda(channels, focusRequester, onChannelSelected, onChannelClick, onMoveLeft, modifier, changed, 0).invoke(composer, 0)

private fun Divider(composer: Composer, changed: Int) = RecomposeComposeLambda(changed).invoke(composer, 0)

private fun ChannelDetailPane(channel: Channel?, modifier: Modifier, composer: Composer, changed: Int) =
  SwitchComposeLambda(channel, modifier, changed, 1).invoke(composer, 0)
