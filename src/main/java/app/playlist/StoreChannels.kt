/*
 * Replaces a playlist's channels: deletes the old rows, inserts the new list and marks success
 * with its size. It opens no transaction itself, so callers must wrap it to make the steps atomic.
 */
package app.playlist

import com.lorleren.player.data.model.Channel
import com.lorleren.player.data.model.Playlist

class StoreChannels(
    private val repository: ChannelRepository,
    private val playlist: Playlist,
    private val channels: List<Channel>
) {
    suspend operator fun invoke() {
        repository.channelDao.deleteByPlaylistId(playlist.id)
        repository.channelDao.insertAll(channels)
        repository.playlistDao.markRefreshSuccess(playlist.id, System.currentTimeMillis(), channels.size)
    }
}
