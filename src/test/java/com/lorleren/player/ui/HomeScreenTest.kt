/*
 * UI tests on the launched app with its built-in channels: start-up opens the first CCTV channel,
 * Back shows the home screen, the D-pad moves between categories and channels, and a focused
 * channel's logo is requested from the mock server.
 */
package com.lorleren.player.ui

import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_ENTER
import com.lorleren.player.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : LaunchedApp() {
    @Test
    fun startOpensTheFirstCctvChannelOnceAndBackShowsTheHomeScreen() {
        assertEquals("CCTV1", activity.viewModel.selectedChannel.value?.name)
        // The player screen shows the channel name, its group and a connecting status.
        assertEquals(listOf("CCTV1", "央视", "正在连接"), rule.texts())

        press(KEYCODE_BACK)

        // The home screen in tree order: title, hint, channel total, each category with its count,
        // the 央视 channels (CCTV5 marked "2 路" for its two sources), then the focused channel's
        // details.
        assertEquals(
            listOf(
                "晨风TV", "用方向键选择频道，确认键播放", "8 个频道",
                "央视", "3", "卫视", "2", "地方", "1", "港澳台", "1", "其他", "1",
                "CCTV1", "CCTV5", "2 路", "CCTV13",
                "CCTV1", "央视", "直播频道", "1 个可用播放源",
            ),
            rule.texts(),
        )
    }

    @Test
    fun dpadMovesThroughCategoriesAndChannelsAndEnterOpensThePlayer() {
        press(KEYCODE_BACK)
        // An unknown group is ignored, leaving 央视 selected.
        activity.viewModel.selectGroup("不存在")
        assertEquals("央视", activity.viewModel.selectedGroup.value)

        press(KEYCODE_DPAD_DOWN)
        assertEquals("卫视", activity.viewModel.selectedGroup.value)
        // Indices 13 and 14 are the first channel names, after the 3 header texts and 10 category
        // texts.
        assertEquals(listOf("浙江卫视", "湖南卫视"), rule.texts().subList(13, 15))
        press(KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN)
        // Right moves focus into the channel list and Down reaches CCTV5, whose details close the
        // screen.
        assertEquals(listOf("CCTV5", "央视", "直播频道", "2 个可用播放源"), rule.texts().takeLast(4))
        press(KEYCODE_DPAD_LEFT, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_UP, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN, KEYCODE_ENTER)

        assertEquals("CCTV5", activity.viewModel.selectedChannel.value?.name)
        // Playing a two-source channel adds a "播放源 1/2" source indicator.
        assertEquals(listOf("CCTV5", "央视", "正在连接", "播放源 1/2"), rule.texts())
    }

    @Test
    fun focusedChannelsLogoIsAskedFromItsServer() {
        val channel = activity.viewModel.allChannels.value.first()
            .copy(id = 0, name = "TVB翡翠台", group = "港澳台", logoUrl = server.url("/logo.png").toString())
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(activity).channelDao().insert(channel) }
        press(KEYCODE_BACK)
        activity.viewModel.selectGroup("港澳台")

        // Passes once the logo path appears among the server's requests.
        waitFor { "/logo.png" in requested }
    }
}
