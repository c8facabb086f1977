/*
 * Data access for channel rows: suspend one-shot inserts, updates, deletes and reads, plus Flow
 * queries for observing.
 */
package com.lorleren.player.data.db

import com.lorleren.player.data.model.Channel
import kotlinx.coroutines.flow.Flow

interface ChannelDao {

    suspend fun insert(channel: Channel): Long

    suspend fun insertAll(channels: List<Channel>)

    suspend fun update(channel: Channel)

    suspend fun delete(channel: Channel)

    suspend fun deleteByPlaylistId(playlistId: Long)

    suspend fun getAll(): List<Channel>

    suspend fun getByPlaylistId(playlistId: Long): List<Channel>

    /**
     * The database test shows this re-emits when a playlist's enabled flag changes, listing only
     * enabled playlists' channels.
     */
    fun observeAll(): Flow<List<Channel>>

    fun observeGroups(): Flow<List<String>>

    fun observeByGroup(group: String): Flow<List<Channel>>
}
