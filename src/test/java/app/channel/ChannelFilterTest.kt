/*
 * Checks filterByCategory and categoryOf on plain channels: names of one channel merge into one
 * entry with its sources ordered by quality, and the 全部 view orders channels by category and CCTV
 * number.
 */
package app.channel

import com.lorleren.player.data.model.Channel
import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelFilterTest {
    private fun channel(name: String, group: String, url: String) = Channel(name = name, group = group, url = url)

    @Test
    fun namesOfOneChannelMergeWithBetterQualitySourcesFirst() {
        val merged = filterByCategory(
            listOf(channel("CCTV-5 HD", "体育", "http/hd"), channel("CCTV5", "央视", "http/plain"), channel("CCTV-5 4K", "央视", "http/4k")),
            "央视",
        )

        assertEquals(1, merged.size)
        // The 4K source leads, then HD, then the plain one, and the 体育 entry still merges under
        // 央视.
        assertEquals(listOf("http/4k", "http/hd", "http/plain"), merged[0].allUrls())
    }

    @Test
    fun cctvNumbersSortNumericallyAndAllFollowsCategoryOrder() {
        val channels = listOf(
            channel("凤凰中文", "香港", "u1"), channel("湖南卫视", "地方", "u2"), channel("CCTV-10", "科教", "u3"),
            channel("北京新闻", "地方", "u4"), channel("CCTV-2", "财经", "u5"),
        )

        // Categories come as 央视, 卫视, 地方, 港澳台, and CCTV numbers compare numerically, so 2 comes
        // before 10.
        assertEquals(listOf("CCTV-2", "CCTV-10", "湖南卫视", "北京新闻", "凤凰中文"), filterByCategory(channels, "全部").map { it.name })
        assertEquals(listOf("港澳台", "卫视", "央视", "地方", "央视"), channels.map(::categoryOf))
    }
}
