/*
 * Robolectric tests of the player screen, driven through the base class's launched activity, mock
 * server and key presses. Each test sets replies per path in responses, picks a channel through
 * the view model or presses keys, and then checks what the screen shows and which paths were
 * requested. play builds a one-off channel whose sources are the given URLs, in order.
 */
package com.lorleren.player.ui

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_MENU
import android.view.KeyEvent.KEYCODE_VOLUME_MUTE
import android.view.KeyEvent.KEYCODE_VOLUME_UP
import androidx.compose.ui.test.hasText
import com.lorleren.player.data.model.Channel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest : LaunchedApp() {
    private fun play(vararg urls: String) =
        activity.viewModel.selectChannel(Channel(name = "测试", group = "央视", url = "", urls = urls.toList()))

    /**
     * Holds until at least one semantics node shows the text, using the base class's waitFor.
     */
    private fun waitForText(text: String) = waitFor { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun failingSourceMovesToTheNextOneAndMenuSwitchesAgain() {
        // /a fails at once, and /b never answers, so playback rests on the second source and the
        // label reads 2/2 rather than reaching the final error.
        responses["/a"] = MockResponse().setResponseCode(500)
        responses["/b"] = MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        play(server.url("/a").toString(), server.url("/b").toString())

        waitForText("播放源 2/2")
        // Only entries that start with a slash are compared here.
        assertEquals("/a", requested.first { it.startsWith("/") })
        assertEquals("/b", requested.last())

        // Counting the requests made so far means that only requests made after the menu press are
        // checked: from source 2 of 2 the menu switches back to /a.
        val before = requested.size
        press(KEYCODE_MENU)
        waitFor { "/a" in requested.drop(before) }
    }

    @Test
    fun afterTheLastSourceFailsTheErrorStays() {
        // Both sources fail, so no next source is left and the error screen must stay on the last
        // one, /b.
        responses["/a"] = MockResponse().setResponseCode(500)
        responses["/b"] = MockResponse().setResponseCode(500)
        play(server.url("/a").toString(), server.url("/b").toString())

        waitForText("Source error")
        assertEquals("/b", requested.last())
        assertEquals(listOf("暂时无法播放", "Source error"), rule.texts().take(2))
    }

    @Test
    fun channelKeysStepThroughTheCategoryAndWrap() {
        // The channel starts on CCTV1. In this category, up wraps to CCTV13, down returns to
        // CCTV1, and down again reaches CCTV5.
        val names = listOf(KEYCODE_DPAD_UP, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN).map { key ->
            press(key)
            activity.viewModel.selectedChannel.value?.name
        }

        assertEquals(listOf("CCTV13", "CCTV1", "CCTV5"), names)
    }

    @Test
    fun volumeKeysChangeTheStreamVolumeAndShowIt() {
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)

        press(KEYCODE_VOLUME_UP)
        // One step from 7 gives 8, shown as 53%, that is 8 of 15.
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(listOf("音量 53%"), rule.texts())

        // Robolectric's AudioManager does not toggle mute itself: the system's part is done here.
        shadowOf(audio).setIsStreamMute(AudioManager.STREAM_MUSIC, true)
        press(KEYCODE_VOLUME_MUTE)
        assertEquals(listOf("已静音"), rule.texts())
    }

    @Test
    fun backShowsTheHiddenOverlayBeforeLeaving() {
        // With no input for 3.5 s the overlay hides, so no text is left on screen.
        rule.mainClock.advanceTimeBy(3_500)
        assertEquals(emptyList<String>(), rule.texts())

        press(KEYCODE_BACK)
        // The first back press only brings the overlay back. The second leaves the player, and the
        // title text comes first.
        assertEquals(listOf("CCTV1", "央视", "正在连接"), rule.texts())
        press(KEYCODE_BACK)
        assertEquals("晨风TV", rule.texts().first())
    }

    @Test
    fun channelWithoutSourcesSaysSo() {
        // No URLs at all, so the screen must say there is no playable address instead of trying a
        // source.
        play()

        waitForText("没有可用的播放地址")
        assertEquals(listOf("暂时无法播放", "没有可用的播放地址"), rule.texts().take(2))
    }
}
