/*
 * Reloads one playlist. Built-in playlists read M3U text from the bundled raw resource; others
 * fetch it by URL. The text is parsed and stored, and the channel count is returned. Any failure
 * other than cancellation becomes a short message, recorded against the same start time, and is
 * returned rather than thrown.
 */
package app.playlist

import android.util.Log
import androidx.room.withTransaction
import app.parser.M3uParser
import com.lorleren.player.R
import com.lorleren.player.data.model.Playlist
import java.io.IOException
import kotlinx.coroutines.CancellationException

private const val TAG = "ChannelRepository"

class RefreshPlaylist(
    private val repository: ChannelRepository,
    private val playlist: Playlist
) {
    suspend operator fun invoke(): RefreshResult {
        val startAt = System.currentTimeMillis()
        repository.playlistDao.markRefreshStarted(playlist.id, startAt)
        return try {
            val content = if (playlist.isBuiltin) {
                repository.context.resources.openRawResource(R.raw.channels_builtin)
                    .bufferedReader()
                    .use { it.readText() }
            } else {
                repository.fetch(playlist.url)
            }
            val parsed = M3uParser.parseEntries(content, playlist.id)
            // An empty parse counts as a failure, so the stored channels are left untouched.
            if (parsed.isEmpty()) throw IOException("订阅中没有可用频道")

            // The transaction makes the delete, insert and success mark in StoreChannels commit
            // together or not at all.
            repository.database.withTransaction {
                StoreChannels(repository, playlist, parsed).invoke()
            }
            Log.i(TAG, "Refreshed ${playlist.name}: ${parsed.size} channels")
            RefreshResult(playlist.id, playlist.name, parsed.size)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not recorded as a refresh failure.
            throw e
        } catch (e: Exception) {
            val msg = when {
                e.message?.contains("timeout", ignoreCase = true) == true -> "连接超时"
                e.message?.contains("Unable to resolve host", ignoreCase = true) == true -> "无法连接服务器"
                // This match is case-sensitive and keeps the whole message. Other messages are cut
                // to 80 characters, and null or blank ones get a fixed text.
                e.message?.contains("HTTP") == true -> e.message!!
                else -> e.message?.takeIf { it.isNotBlank() }?.take(80) ?: "刷新失败"
            }
            repository.playlistDao.markRefreshFailed(playlist.id, startAt, msg)
            Log.w(TAG, "Refresh failed: ${playlist.name}: $msg", e)
            RefreshResult(playlist.id, playlist.name, error = msg)
        }
    }
}
