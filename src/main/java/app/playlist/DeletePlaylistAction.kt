/*
 * Deletes the playlist with the given id through the DAO's user-playlist delete call.
 */
package app.playlist

class DeletePlaylistAction(
    private val repository: ChannelRepository,
    private val playlistId: Long
) {
    suspend operator fun invoke() {
        repository.playlistDao.deleteUserPlaylist(playlistId)
    }
}
