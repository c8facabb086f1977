package app.source

/** The online subscriptions every install starts with, and the URLs of those since retired. */
object DefaultPlaylists {
    /**
     * Empty, so no default URL is marked retired.
     */
    val retired: List<String> = emptyList()

    val defaults: List<DefaultSource> = listOf(
        DefaultSource("在线频道", "https://lists.example.com/channels.m3u", enabledByDefault = true)
    )
}
