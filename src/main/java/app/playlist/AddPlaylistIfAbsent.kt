/*
 * Inserts a user-added, enabled playlist for the URL, unless a row with that URL already exists;
 * in that case it returns -1 instead of a new row id.
 */
package app.playlist

import com.lorleren.player.data.model.Playlist

class AddPlaylistIfAbsent(
    private val repository: ChannelRepository,
    private val url: String,
    private val name: String
) {
    suspend operator fun invoke(): Long {
        if (repository.playlistDao.countByUrl(url) > 0) return -1L
        return repository.playlistDao.insert(
            Playlist(name = name, url = url, isUserAdded = true, isEnabled = true)
        )
    }
}
