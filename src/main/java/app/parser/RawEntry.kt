/*
 * Holds one parsed playlist row before merging; extraUrls collects URLs from the #backup: lines
 * that follow it.
 */
package app.parser

data class RawEntry(
    val name: String,
    val group: String,
    val logo: String,
    val url: String,
    val playlistId: Long,
    val isHd: Boolean,
    val isBackup: Boolean,
    val extraUrls: List<String> = emptyList()
)
