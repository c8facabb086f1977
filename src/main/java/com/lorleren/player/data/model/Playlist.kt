/*
 * A subscription row: its source URL, kind flags, enabled switch, and refresh bookkeeping (times
 * from the nowMs the DAO is given, channel count, last error).
 */
package com.lorleren.player.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playlists")
data class Playlist(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val url: String,
    val isBuiltin: Boolean = false,
    val isUserAdded: Boolean = false,
    val isEnabled: Boolean = true,
    val lastUpdated: Long = 0,
    val lastAttempted: Long = 0,
    val channelCount: Int = 0,
    val lastError: String = ""
)
