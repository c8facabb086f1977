/*
 * Brings the default playlists into line. It removes retired defaults, makes sure the built-in
 * playlist row exists and reloads its channels on the IO dispatcher. Then it adds each missing
 * default playlist, or renames one that already exists.
 */
package app.playlist

import app.source.DefaultPlaylists
import com.lorleren.player.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val BUILTIN_URL = "builtin://channels_builtin.m3u"

class EnsureDefaultPlaylists(private val repository: ChannelRepository) {
    suspend operator fun invoke() {
        // The retired list is passed to the DAO only when it is non-empty.
        DefaultPlaylists.retired.takeIf { it.isNotEmpty() }?.let {
            repository.playlistDao.deleteRetiredDefaults(it)
        }

        val builtin = repository.playlistDao.getByUrl(BUILTIN_URL)
            ?: run {
                val id = repository.playlistDao.insert(
                    Playlist(
                        name = "内置基础频道",
                        url = BUILTIN_URL,
                        isBuiltin = true,
                        isUserAdded = false,
                        isEnabled = true
                    )
                )
                // If the inserted row cannot be read back, builtin stays null and the refresh
                // below is skipped.
                repository.playlistDao.getById(id)
            }

        builtin?.let {
            withContext(Dispatchers.IO) { RefreshPlaylist(repository, it).invoke() }
        }

        DefaultPlaylists.defaults.forEach { meta ->
            val existing = repository.playlistDao.getByUrl(meta.url)
            if (existing == null) {
                repository.playlistDao.insert(
                    Playlist(
                        name = meta.name,
                        url = meta.url,
                        isEnabled = meta.enabledByDefault
                    )
                )
            } else {
                // An existing row gets only its name updated; enabledByDefault is applied only
                // when inserting.
                repository.playlistDao.updateDefaultName(meta.url, meta.name)
            }
        }
    }
}
