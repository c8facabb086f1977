/*
 * Runs the app once under Robolectric with native graphics and a 960×540 dp landscape television
 * configuration, so the screenshot has a TV's shape. The steps must keep their order: launch, wait
 * on the view model, let Compose settle, then read the texts and draw.
 */
package com.lorleren.player.ui

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The start command (README): launches MainActivity as the launcher does, lets start-up finish, prints the
// texts on the screen and writes a screenshot to -Dscreenshot (default target/screen.png).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class Start {
    /**
     * The rule is empty because ActivityScenario launches the activity; the rule still finds its
     * Compose content for waitUntil and texts.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val intent = Intent.makeMainActivity(ComponentName(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        // Set inside onActivity, before the wait below reads its view model.
        lateinit var activity: MainActivity
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        // Robolectric's main looper does not advance by itself, so each check idles it for 50 ms
        // to let posted and delayed work run. The wait gives up after 60 s.
        rule.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            !activity.viewModel.isLoading.value && activity.viewModel.selectedChannel.value != null
        }
        // Lets the recomposition that follows the last state change finish before the texts are
        // read.
        rule.waitForIdle()
        println(rule.texts().joinToString("\n"))
        val view = activity.window.decorView
        // A decor view with zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. The folder of the path must
        // already exist.
        File(System.getProperty("screenshot") ?: "target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
