/*
 * Robolectric tests of M3uParser.parseEntries on an #EXTM3U list and on the plain-text
 * "group,#genre#" format, checking names, groups, logos, merged sources and the playlist id given
 * as the second argument.
 */
package app.parser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class M3uParserTest {

    @Test
    fun extM3uMergesSourcesAndDropsFilteredChannels() {
        val text = """
            #EXTM3U
            #EXTINF:-1 tvg-name="CCTV1" tvg-logo="http://logo.example.com/1.png" group-title="央视",CCTV-1 综合
            http://a.example.com/cctv1.m3u8
            #backup:http://b.example.com/cctv1.m3u8
            #EXTINF:-1 group-title="卫视",湖南卫视 备用1
            http://backup.example.com/hunan.m3u8
            #EXTINF:-1 group-title="卫视",湖南卫视
            http://plain.example.com/hunan.m3u8
            #EXTINF:-1 group-title="卫视",湖南卫视 高清
            http://hd.example.com/hunan.m3u8
            #EXTINF:-1 group-title="游戏",电竞频道
            http://game.example.com/live.m3u8
            #EXTINF:-1 group-title="地方",北京新闻 标清
            http://sd.example.com/live.m3u8
        """.trimIndent()

        // 7 is the playlist id every parsed channel carries.
        val channels = M3uParser.parseEntries(text, 7)

        // tvg-name wins over the display name; the three 湖南卫视 variants collapse into one channel,
        // and the 游戏 and 标清 entries do not appear.
        assertEquals(listOf("CCTV1", "湖南卫视"), channels.map { it.name })
        val cctv1 = channels[0]
        assertEquals("央视", cctv1.group)
        assertEquals("http://logo.example.com/1.png", cctv1.logoUrl)
        // A #backup: line after a URL adds a second source to the same channel.
        assertEquals(listOf("http://a.example.com/cctv1.m3u8", "http://b.example.com/cctv1.m3u8"), cctv1.allUrls())
        assertEquals(7L, cctv1.playlistId)
        val hunan = channels[1]
        // The sources sort 高清 first, then the plain name, then 备用1, the reverse of the file's
        // order; url becomes the first of them.
        assertEquals(
            listOf("http://hd.example.com/hunan.m3u8", "http://plain.example.com/hunan.m3u8", "http://backup.example.com/hunan.m3u8"),
            hunan.allUrls()
        )
        assertEquals("http://hd.example.com/hunan.m3u8", hunan.url)
        // The merged channel takes sortOrder 1, following CCTV1's 0.
        assertEquals(1, hunan.sortOrder)
    }

    @Test
    fun plainTextUsesGenreLinesAsGroups() {
        val text = "央视频道,#genre#\nCCTV2,http://a.example.com/2.m3u8\n卫视频道,#genre#\n东方卫视,http://a.example.com/df.m3u8\n没有地址,notaurl"

        val channels = M3uParser.parseEntries(text, 1)

        // Each #genre# line sets the group for the lines after it; "没有地址,notaurl" yields no
        // channel.
        assertEquals(listOf("CCTV2" to "央视频道", "东方卫视" to "卫视频道"), channels.map { it.name to it.group })
    }
}
