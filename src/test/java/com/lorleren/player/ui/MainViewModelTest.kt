/*
 * Robolectric tests of MainViewModel, with a MockWebServer standing in for subscription hosts:
 * start-up seeding with and without network, adding and refreshing a user subscription, rejection
 * of bad addresses, failure reports that keep the old channels, and enabling, disabling and
 * deleting. Each test builds its own view model on the real database; tearDown cancels the
 * collecting scope, stops the server and clears all tables, so no rows carry over into the next
 * test.
 */
package com.lorleren.player.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.playlist.ChannelRepository
import app.playlist.addUserPlaylist
import app.playlist.seedBuiltins
import app.source.DefaultPlaylists
import com.lorleren.player.data.db.AppDatabase
import com.lorleren.player.data.model.Playlist
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Two channels under 其他; LIST_B holds a single one, so a refresh that swaps LIST_A for it leaves
 * exactly 丙台.
 */
private const val LIST_A = "#EXTM3U\n#EXTINF:-1 group-title=\"其他\",甲台\nhttp://a.example.com/1.m3u8\n" +
    "#EXTINF:-1 group-title=\"其他\",乙台\nhttp://a.example.com/2.m3u8\n"
private const val LIST_B = "#EXTM3U\n#EXTINF:-1 group-title=\"其他\",丙台\nhttp://b.example.com/3.m3u8\n"

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Collects on the main dispatcher, whose tasks run only when waitUntil idles the main looper.
     */
    private val scope = MainScope()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
    }

    /** Starts the app's view model, keeps its channel list observed and lets start-up finish. */
    private fun start(): MainViewModel {
        val vm = MainViewModel(app)
        // Collecting in scope keeps allChannels observed until tearDown cancels it; names reads
        // its current value.
        vm.allChannels.launchIn(scope)
        waitUntil { !vm.isLoading.value }
        return vm
    }

    /**
     * Polls instead of suspending: each pass runs the pending main-looper tasks and sleeps 20 ms
     * so background work can progress, and it fails after 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun names(vm: MainViewModel) = vm.allChannels.value.map { it.name }.toSet()

    /**
     * The URL points at the mock server, and isUserAdded marks the row as a user subscription.
     */
    private fun userPlaylist(path: String) = Playlist(name = path, url = server.url(path).toString(), isUserAdded = true)

    @Test
    fun startWithoutNetworkSeedsBuiltinsAndDefaultsAndFetchesNothing() {
        // A user subscription on the server exists before start, yet with no network nothing is
        // fetched: requestCount stays 0.
        runBlocking { ChannelRepository(app).playlistDao.insert(userPlaylist("/a.m3u")) }

        val vm = start()
        waitUntil { vm.allChannels.value.isNotEmpty() }

        assertTrue(names(vm).containsAll(listOf("CCTV1", "湖南卫视", "凤凰中文")))
        val urls = runBlocking { vm.repository.playlistDao.getAll() }.map { it.url }
        assertTrue(urls.containsAll(listOf("builtin://channels_builtin.m3u") + DefaultPlaylists.defaults.map { it.url }))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun startWithNetworkRefreshesEnabledSubscriptions() {
        // Seeds first, so the default rows exist and can be switched off before the view model
        // starts.
        val repository = ChannelRepository(app)
        runBlocking {
            repository.seedBuiltins()
            // The default subscriptions live outside this machine: switched off here.
            repository.playlistDao.getAll().filter { !it.isBuiltin }.forEach { repository.playlistDao.setEnabled(it.id, false) }
            repository.playlistDao.insert(userPlaylist("/a.m3u"))
        }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network is given the INTERNET capability, so the view model sees a connection
        // at start.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // One queued response for one expected fetch: only /a.m3u is enabled and not built in, so
        // requestCount must be exactly 1.
        server.enqueue(MockResponse().setBody(LIST_A))

        val vm = start()

        // Also waits for refreshingPlaylistIds to empty, so the request count is final.
        waitUntil { "甲台" in names(vm) && vm.refreshingPlaylistIds.value.isEmpty() }
        assertEquals(1, server.requestCount)
    }

    @Test
    fun addedSubscriptionIsFetchedStoredAndReplacedOnRefresh() {
        val vm = start()
        server.enqueue(MockResponse().setBody(LIST_A))

        // The spaces around the URL check that the input is trimmed before use.
        vm.addUserPlaylist("我的订阅", " ${server.url("/a.m3u")} ")

        // The fetch sends the app's User-Agent and an Accept header listing playlist types.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("晨风TV/2.3.0 AndroidTV", request.getHeader("User-Agent"))
        assertEquals("application/x-mpegURL, audio/mpegurl, text/plain, */*", request.getHeader("Accept"))
        waitUntil { names(vm).containsAll(listOf("甲台", "乙台")) && !vm.isLoading.value }
        val playlist = runBlocking { vm.repository.playlistDao.getByUrl(server.url("/a.m3u").toString()) }!!
        // channelCount records the two parsed channels.
        assertEquals(2, playlist.channelCount)

        server.enqueue(MockResponse().setBody(LIST_B))
        // Refreshing with LIST_B replaces the playlist's channels instead of adding to them: only
        // 丙台 remains and the count falls to 1.
        runBlocking { vm.refreshPlaylists(listOf(playlist)) }

        assertEquals(listOf("丙台"), runBlocking { vm.repository.channelDao.getByPlaylistId(playlist.id) }.map { it.name })
        assertEquals(1, runBlocking { vm.repository.playlistDao.getById(playlist.id) }!!.channelCount)
    }

    @Test
    fun blankOrNonHttpAddressIsRejected() {
        val vm = start()

        // A blank string and a non-http scheme give the same error, and clearError before each run
        // shows that each attempt sets it anew.
        for (url in listOf("  ", "ftp://example.com/list.m3u")) {
            vm.clearError()
            vm.addUserPlaylist("坏地址", url)
            assertEquals("请输入有效的 http 或 https 订阅地址", vm.errorMessage.value)
        }

        // No rejected address was stored.
        assertTrue(runBlocking { vm.repository.playlistDao.getAll() }.none { it.isUserAdded })
    }

    @Test
    fun failedRefreshKeepsChannelsAndReports() = runBlocking {
        val vm = start()
        server.enqueue(MockResponse().setBody(LIST_A))
        // The repository extension adds the row, and the explicit refresh then loads LIST_A's two
        // channels as the baseline.
        val a = vm.repository.addUserPlaylist("甲", server.url("/a.m3u").toString())
        vm.refreshPlaylists(listOf(a))

        // Each failure (HTTP 404, a blank body, a list with no usable URL) gives its own text:
        // errorMessage prefixes it with the playlist name and "：", lastError holds it bare, and
        // the two channels from the last success stay.
        for ((response, error) in listOf(
            MockResponse().setResponseCode(404) to "服务器返回 HTTP 404",
            MockResponse().setBody(" \n") to "订阅内容为空",
            MockResponse().setBody("#EXTM3U\n#EXTINF:-1,无地址\nnotaurl\n") to "订阅中没有可用频道"
        )) {
            server.enqueue(response)
            vm.refreshPlaylists(listOf(a))
            assertEquals("甲：$error", vm.errorMessage.value)
            assertEquals(error, vm.repository.playlistDao.getById(a.id)!!.lastError)
            assertEquals(2, vm.repository.channelDao.getByPlaylistId(a.id).size)
        }

        // One 404 is queued per fetch, and with two failures the message gives a count instead of
        // a name.
        val b = vm.repository.addUserPlaylist("乙", server.url("/b.m3u").toString())
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(404))
        vm.refreshPlaylists(listOf(a, b))
        assertEquals("2 个订阅刷新失败，已保留上次成功的频道", vm.errorMessage.value)
        vm.clearError()
        // clearError resets the message to null.
        assertNull(vm.errorMessage.value)
    }

    @Test
    fun disablingHidesEnablingShowsDeletingRemoves() {
        val vm = start()
        server.enqueue(MockResponse().setBody(LIST_B))
        val playlist = runBlocking {
            vm.repository.addUserPlaylist("乙", server.url("/b.m3u").toString()).also { vm.refreshPlaylists(listOf(it)) }
        }
        waitUntil { "丙台" in names(vm) }

        // Disabling hides the playlist's channels while the built-in CCTV1 stays, and enabling
        // brings them back.
        vm.setPlaylistEnabled(playlist, false)
        waitUntil { "丙台" !in names(vm) }
        assertTrue("CCTV1" in names(vm))
        vm.setPlaylistEnabled(playlist, true)
        waitUntil { "丙台" in names(vm) }

        // Deleting removes both the row and its channels.
        vm.deleteUserPlaylist(playlist.id)
        waitUntil { "丙台" !in names(vm) }
        assertNull(runBlocking { vm.repository.playlistDao.getById(playlist.id) })
        assertTrue(runBlocking { vm.repository.channelDao.getByPlaylistId(playlist.id) }.isEmpty())
    }
}
