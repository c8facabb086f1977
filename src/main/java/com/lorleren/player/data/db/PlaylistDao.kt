package com.lorleren.player.data.db

import com.lorleren.player.data.model.Playlist
import kotlinx.coroutines.flow.Flow

interface PlaylistDao {

    suspend fun insert(playlist: Playlist): Long

    suspend fun insertAll(playlists: List<Playlist>)

    suspend fun update(playlist: Playlist)

    suspend fun delete(playlist: Playlist)

    suspend fun getAll(): List<Playlist>

    fun observeAll(): Flow<List<Playlist>>

    /**
     * Per the tests, only a user-added row is removed. Builtin and default rows stay, and the user
     * row's channels go with it.
     */
    suspend fun deleteUserPlaylist(id: Long)

    /**
     * Takes the URLs of retired default playlists; the default rows with one of these URLs are
     * removed.
     */
    suspend fun deleteRetiredDefaults(urls: List<String>)

    suspend fun setEnabled(id: Long, enabled: Boolean)

    /**
     * Each refresh mark takes the playlist id and a time in milliseconds; success also records the
     * channel count and failure an error text.
     */
    suspend fun markRefreshStarted(id: Long, nowMs: Long)

    /**
     * Sets lastUpdated and lastAttempted to nowMs and clears lastError. markRefreshStarted touches
     * only lastAttempted.
     */
    suspend fun markRefreshSuccess(id: Long, nowMs: Long, channelCount: Int)

    /**
     * Sets lastAttempted and the error text but keeps lastUpdated and channelCount from the last
     * success.
     */
    suspend fun markRefreshFailed(id: Long, nowMs: Long, error: String)

    /**
     * Returns null for an unknown id rather than throwing.
     */
    suspend fun getById(id: Long): Playlist?

    suspend fun getByUrl(url: String): Playlist?

    suspend fun countByUrl(url: String): Int

    /**
     * Renames the default playlist stored under the given URL.
     */
    suspend fun updateDefaultName(url: String, name: String)
}
