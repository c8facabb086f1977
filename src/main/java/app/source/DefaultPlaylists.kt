package app.source

/** The online subscriptions every install starts with, and the URLs of those since retired. */
object DefaultPlaylists {
    val retired: List<String> = emptyList()

    val defaults: List<DefaultSource> = listOf(
        DefaultSource("iptv-org 中国", "https://iptv-org.github.io/iptv/countries/cn.m3u", enabledByDefault = true)
    )
}
