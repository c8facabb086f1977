/*
 * Robolectric tests against the real AppDatabase singleton: channel read order and the urls column
 * round-trip, observeAll following the playlists' enabled flags, which rows each delete removes,
 * the refresh-bookkeeping updates, and opening a version-2 file. After each test the singleton is
 * closed and its INSTANCE field is set to null through reflection, so the next test's getInstance
 * call does not receive the closed database.
 */
package com.lorleren.player.data.db

import android.database.sqlite.SQLiteDatabase
import com.lorleren.player.data.model.Channel
import com.lorleren.player.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel as Queue
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database opens only when a test first uses it; the migration test depends on
     * this, since it writes its version-2 file first.
     */
    private val db by lazy { AppDatabase.getInstance(context) }
    private val playlists by lazy { db.playlistDao() }
    private val channels by lazy { db.channelDao() }

    @After
    fun closeSingleton() {
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Each url is derived from the name, and urls defaults to empty to exercise the empty-string
     * case of the stored column.
     */
    private fun channel(name: String, group: String, playlistId: Long, sortOrder: Int, urls: List<String> = emptyList()) =
        Channel(name = name, group = group, url = "http://$name.example/live", urls = urls, playlistId = playlistId, sortOrder = sortOrder)

    @Test
    fun channelsReadBackInQueryOrderAndObserveAllFollowsEnabledPlaylists() = runBlocking {
        // insert returns the new row id, used below as the channels' playlistId.
        val a = playlists.insert(Playlist(name = "A", url = "http://a.example/list"))
        val b = playlists.insert(Playlist(name = "B", url = "http://b.example/list", isEnabled = false))
        // The rows are inserted in an order that matches none of the expected reads.
        channels.insertAll(listOf(
            channel("a3", "news", a, 2), channel("a2", "news", a, 1, listOf("http://x/1", "http://y/1")),
            channel("a1", "film", a, 5), channel("b1", "film", b, 0)))

        val all = channels.getAll()
        // The order matches group, then sortOrder: film b1(0), a1(5), then news a2(1), a3(2); b1
        // is listed although B is disabled.
        assertEquals(listOf("b1", "a1", "a2", "a3"), all.map { it.name })
        // all[2] is a2, whose two urls survive the newline-joined column, and all[0] is b1, whose
        // empty list comes back empty.
        assertEquals(listOf("http://x/1", "http://y/1"), all[2].urls)
        assertEquals(emptyList<String>(), all[0].urls)
        // Within one playlist the order follows sortOrder alone: 1, 2, 5.
        assertEquals(listOf("a2", "a3", "a1"), channels.getByPlaylistId(a).map { it.name })

        // An unlimited buffer means the collector's send never suspends while the test waits.
        val emissions = Queue<List<String>>(Queue.UNLIMITED)
        val job = launch(Dispatchers.Default) { channels.observeAll().collect { emissions.send(it.map { c -> c.name }) } }
        // Drops emissions until one equals expected, failing after 5 seconds, so intermediate
        // lists from earlier writes are skipped.
        suspend fun awaitEmission(expected: List<String>) = withTimeout(5_000) { while (emissions.receive() != expected) Unit }
        // Only A's channels show at first; disabling A empties the list, and enabling B then shows
        // b1.
        awaitEmission(listOf("a1", "a2", "a3"))
        playlists.setEnabled(a, false)
        awaitEmission(emptyList())
        playlists.setEnabled(b, true)
        awaitEmission(listOf("b1"))
        job.cancel()
    }

    @Test
    fun deletesRemoveOnlyTheRowsTheirSqlNames() = runBlocking {
        // Three rows share one URL and differ only in their flags, so each delete below shows
        // which flag it selects on.
        val builtin = playlists.insert(Playlist(name = "Builtin", url = "http://old.example/list", isBuiltin = true))
        val default = playlists.insert(Playlist(name = "Default", url = "http://old.example/list"))
        val user = playlists.insert(Playlist(name = "User", url = "http://old.example/list", isUserAdded = true))
        val kept = playlists.insert(Playlist(name = "Kept", url = "http://kept.example/list"))
        channels.insertAll(listOf(channel("u1", "news", user, 0), channel("k1", "news", kept, 0)))

        // Only the isUserAdded row is removed, and its channel u1 goes with it; Builtin and
        // Default survive.
        playlists.deleteUserPlaylist(builtin)
        playlists.deleteUserPlaylist(default)
        playlists.deleteUserPlaylist(user)
        assertEquals(listOf("Builtin", "Default", "Kept"), playlists.getAll().map { it.name })
        assertEquals(listOf("k1"), channels.getAll().map { it.name })

        // The retired URL removes Default but spares Builtin, although both carry it.
        playlists.deleteRetiredDefaults(listOf("http://old.example/list"))
        assertEquals(listOf("Builtin", "Kept"), playlists.getAll().map { it.name })

        // A plain delete also takes the playlist's channels: k1 disappears.
        playlists.delete(playlists.getById(kept)!!)
        assertEquals(emptyList<String>(), channels.getAll().map { it.name })
    }

    @Test
    fun renameAndRefreshMarksChangeTheColumnsTheirSqlSets() = runBlocking {
        // Both rows share a URL, and only the one without isUserAdded is renamed.
        val default = playlists.insert(Playlist(name = "Old", url = "http://d.example/list", lastError = "earlier"))
        val user = playlists.insert(Playlist(name = "Mine", url = "http://d.example/list", isUserAdded = true))

        playlists.updateDefaultName("http://d.example/list", "New")
        assertEquals("New", playlists.getById(default)!!.name)
        assertEquals("Mine", playlists.getById(user)!!.name)

        // markRefreshStarted sets only lastAttempted; the earlier error stays.
        playlists.markRefreshStarted(default, 1_000)
        assertEquals(Playlist(default, "New", "http://d.example/list", lastAttempted = 1_000, lastError = "earlier"), playlists.getById(default))
        // Success sets lastUpdated and lastAttempted to now, stores the count, and resets
        // lastError to its empty default.
        playlists.markRefreshSuccess(default, 2_000, 50)
        assertEquals(Playlist(default, "New", "http://d.example/list", lastUpdated = 2_000, lastAttempted = 2_000, channelCount = 50), playlists.getById(default))
        // Failure sets lastAttempted and the error but keeps lastUpdated and channelCount from the
        // last success.
        playlists.markRefreshFailed(default, 3_000, "timeout")
        assertEquals(Playlist(default, "New", "http://d.example/list", lastUpdated = 2_000, lastAttempted = 3_000, channelCount = 50, lastError = "timeout"), playlists.getById(default))
        assertNull(playlists.getById(999))
    }

    @Test
    fun version2FileOpensAtVersion3WithRowsKept() = runBlocking {
        // The version-2 schema is written by hand to the database's file before db is first
        // touched, so opening it must upgrade that file.
        val file = context.getDatabasePath("lorleren.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v2 ->
            v2.execSQL("CREATE TABLE `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isBuiltin` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL)")
            v2.execSQL("CREATE TABLE `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `group` TEXT NOT NULL, `url` TEXT NOT NULL, `urls` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            v2.execSQL("CREATE INDEX `index_channels_playlistId` ON `channels` (`playlistId`)")
            v2.execSQL("CREATE INDEX `index_channels_group` ON `channels` (`group`)")
            // Column order: id 7, name, url, isBuiltin 1, isEnabled 1, lastUpdated 500,
            // channelCount 1; version 2 has no isUserAdded, lastAttempted or lastError.
            v2.execSQL("INSERT INTO playlists VALUES (7, 'Old', 'http://v2.example/list', 1, 1, 500, 1)")
            // The urls column holds a newline-joined list, as StringListConverter writes it.
            v2.execSQL("INSERT INTO channels VALUES (1, 'c1', 'news', 'http://c1', 'http://c1\nhttp://c1b', '', 7, 0)")
            v2.version = 2
        }

        // The old row comes back with the newer columns at the Playlist defaults: isUserAdded
        // false, lastAttempted 0, lastError empty.
        assertEquals(listOf(Playlist(7, "Old", "http://v2.example/list", isBuiltin = true, lastUpdated = 500, channelCount = 1)), playlists.getAll())
        assertEquals(listOf("http://c1", "http://c1b"), channels.getByPlaylistId(7).single().urls)
        // After opening, the file reports version 3.
        assertEquals(3, db.openHelper.readableDatabase.version)
    }
}
