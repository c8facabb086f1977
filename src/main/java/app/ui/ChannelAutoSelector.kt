/*
 * Selects a starting channel once, then keeps the selection matched to the merged channel list.
 * Until a 央视 channel exists, each run does nothing. The first run that finds one selects that
 * group and channel, sets autoSelectDone and opens the player. Later runs find the selected
 * channel among all merged channels by normalized name.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import app.channel.filterByCategory
import app.channel.normalizeName

import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainActivity

class ChannelAutoSelector(
    private val autoSelectDone: MutableState<Boolean>,
    private val channelsState: State<List<Channel>>,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val selectedChannelState: State<Channel?>,
) {
    fun run() {
        if (!autoSelectDone.value) {
            val channels = channelsState.value
            val preferred = filterByCategory(channels, "央视").firstOrNull()
            if (preferred != null) {
                activity.viewModel.selectGroup("央视")
                activity.viewModel.selectChannel(preferred)
                autoSelectDone.value = true
                // Single-top keeps a second player entry off the back stack when player is already
                // on top.
                val options = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build()
                navController.navigate("player", options)
            }
        } else {
            val selected = selectedChannelState.value
            if (selected != null) {
                val match = filterByCategory(channelsState.value, "全部")
                    .firstOrNull { normalizeName(it.name) == normalizeName(selected.name) }
                // Reselects only when the merged URLs differ, so an unchanged list causes no new
                // selection.
                if (match != null && match.allUrls() != selected.allUrls()) {
                    activity.viewModel.selectChannel(match)
                }
            }
        }
    }
}
