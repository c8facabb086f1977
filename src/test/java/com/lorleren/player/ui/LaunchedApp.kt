package com.lorleren.player.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lorleren.player.data.db.AppDatabase
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Launches MainActivity as the launcher does and lets start-up finish. Every HTTP request of the app goes to a
// MockWebServer on localhost: its own URLs directly, the built-in channels' sources through the proxy settings.
@Config(qualifiers = "w960dp-h540dp-land-television")
abstract class LaunchedApp {
    /**
     * The empty rule starts no activity of its own; it finds the Compose content of the activity
     * launched in launch().
     */
    @get:Rule val rule = createEmptyComposeRule()
    val server = MockWebServer()
    val responses = mutableMapOf<String, MockResponse>()
    /**
     * The dispatcher runs on the server's threads while tests read this list, hence a
     * copy-on-write list.
     */
    val requested = CopyOnWriteArrayList<String>()
    lateinit var activity: MainActivity
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun launch() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The request line is "GET /a HTTP/1.1" for the app's own URLs but carries the
                // absolute URL when sent through the proxy, so keys in responses take either form.
                val target = request.requestLine.split(' ')[1]
                requested += target
                // Anything not registered gets 404, so an unlisted source fails instead of
                // waiting.
                return responses[target] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Set before launch so the app's clients see them; these cover http URLs only, as https
        // has its own proxy properties.
        System.setProperty("http.proxyHost", server.hostName)
        System.setProperty("http.proxyPort", server.port.toString())
        // ACTION_MAIN with CATEGORY_LAUNCHER, the same intent the launcher sends.
        val intent = Intent.makeMainActivity(ComponentName(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        scenario = ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        // Start-up counts as done once loading has ended and a channel is selected.
        waitFor { !activity.viewModel.isLoading.value && activity.viewModel.selectedChannel.value != null }
        rule.waitForIdle()
    }

    // Start-up and playback run on other threads and come back through main-looper tasks, some of them timed:
    // Robolectric's clock is moved on while waiting.
    fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    @OptIn(ExperimentalTestApi::class)
    fun press(vararg keys: Int) = keys.forEach { key -> rule.onRoot().performKeyInput { pressKey(Key(key)) } }

    @After
    fun close() {
        // The activity closes first, while the server and the proxy settings it uses are still
        // there.
        scenario.close()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.shutdown()
        // The database instance outlives the test, so rows would reach the next one; Room does not
        // clear tables on the main thread.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(activity).clearAllTables() }
    }
}

// The texts on the screen, in the order of the semantics tree.
fun ComposeTestRule.texts(): List<String> {
    // Depth first, a node before its children; the unmerged tree gives each text once, not again
    // on a merged parent.
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
    return texts(onRoot(useUnmergedTree = true).fetchSemanticsNode())
}
