/*
 * Seeds the built-in playlists and then, if online, refreshes the enabled playlists that are not
 * built in. On failure, the exception's message, or a fallback text, becomes the error message.
 */
package app.ui

import app.playlist.seedBuiltins
import com.lorleren.player.ui.MainViewModel

class PlaylistInitializer(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        try {
            viewModel.repository.seedBuiltins()
            // Cleared before any network work, and cleared again in finally on the offline return
            // and on failure.
            viewModel._isInitializing.value = false
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            val enabled = viewModel.repository.playlistDao.getAll().filter { it.isEnabled && !it.isBuiltin }
            viewModel.refreshPlaylists(enabled)
        } catch (exception: Exception) {
            viewModel._errorMessage.value = exception.message ?: "频道初始化失败"
        } finally {
            viewModel._isInitializing.value = false
        }
    }
}
