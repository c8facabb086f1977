/*
 * Extension functions that give ChannelRepository's suspend operations to Kotlin callers: some
 * read or write playlistDao directly, others build an action object from the repository and invoke
 * it.
 */
package app.playlist

import com.lorleren.player.data.model.Playlist

// ChannelRepository's suspend members, for its Kotlin callers; each runs through its invoke-class.

suspend fun ChannelRepository.seedBuiltins() = refresh()

fun ChannelRepository.fetch(url: String): String = ChannelRepository.fetchPlaylist(this, url)

/**
 * Keeps only the rows that are enabled and not flagged isBuiltin.
 */
suspend fun ChannelRepository.getOnlinePlaylists(): List<Playlist> =
    playlistDao.getAll().filter { it.isEnabled && !it.isBuiltin }

/**
 * Runs the targets one after another in list order, each sharing the repository's refreshMutex,
 * and returns one result per target.
 */
suspend fun ChannelRepository.refreshAll(targets: List<Playlist>): List<RefreshResult> =
    targets.map { RefreshPlaylistSafely(refreshMutex, this, it).invoke() }

suspend fun ChannelRepository.setPlaylistEnabled(playlist: Playlist, enabled: Boolean) =
    playlistDao.setEnabled(playlist.id, enabled)

suspend fun ChannelRepository.addUserPlaylist(name: String, url: String): Playlist {
    AddPlaylistIfAbsent(this, url, name).invoke()
    // The row is read back by URL after the add, and !! throws if none is found.
    return playlistDao.getByUrl(url)!!
}

suspend fun ChannelRepository.deleteUserPlaylist(id: Long) = DeletePlaylistAction(this, id).invoke()
