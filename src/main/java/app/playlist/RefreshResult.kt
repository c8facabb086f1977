package app.playlist

/** One playlist's refresh outcome: its channel count, or the error text when it failed. */
data class RefreshResult(
    val playlistId: Long,
    val name: String,
    val channelCount: Int = 0,
    val error: String? = null
)
