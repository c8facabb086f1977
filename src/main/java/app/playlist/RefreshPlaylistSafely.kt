/*
 * Runs a playlist refresh on the IO dispatcher while holding the caller-supplied mutex. Refreshes
 * that share that mutex therefore run one after another.
 */
package app.playlist

import com.lorleren.player.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RefreshPlaylistSafely(
    private val mutex: Mutex,
    private val repository: ChannelRepository,
    private val playlist: Playlist
) {
    suspend operator fun invoke(): RefreshResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            RefreshPlaylist(repository, playlist).invoke()
        }
    }
}
