package com.lorleren.player.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign one on insert. allUrls drops blanks, so a blank url with no urls
 * gives an empty list.
 */
@Entity(tableName = "channels")
data class Channel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val group: String,
    val url: String,
    val urls: List<String> = emptyList(),
    val logoUrl: String = "",
    val playlistId: Long = 0,
    val sortOrder: Int = 0
) {
    // The sources in play order: the merged list, or the single url when there is none.
    fun allUrls(): List<String> = urls.ifEmpty { listOf(url) }.filter { it.isNotBlank() }
}
