/*
 * Merges channel entries whose names normalize alike into one channel carrying all their URLs,
 * best quality first, then keeps those in a chosen category and sorts them. categoryOf labels a
 * channel by ordered keyword rules over name and group, and the first rule that matches wins.
 */
@file:JvmName("ChannelFilterKt")

package app.channel

import com.lorleren.player.data.model.Channel

val CATEGORIES = listOf("全部", "央视", "卫视", "地方", "港澳台", "其他", "英语")

/**
 * The tests run in order, so a title with both 4K and 1080P tags ranks 2.
 */
fun resolveQuality(title: String): Int =
    when {
        Regex("""4K|UHD|2160[Pp]?""", RegexOption.IGNORE_CASE).containsMatchIn(title) -> 2
        Regex("""1080[Pp]?|FHD|高清|超清""", RegexOption.IGNORE_CASE).containsMatchIn(title) -> 1
        else -> 0
    }

val CCTV_PATTERN = Regex("""^CCTV[-\s]?\d""")

val CCTV_NUMBERED_PATTERN = Regex("""^CCTV[-\s]?(\d+)(\+)?""")

fun categoryOf(channel: Channel): String {
    val name = channel.name.trim()
    val title = "${channel.group} $name".lowercase()
    return when {
        CCTV_PATTERN.containsMatchIn(name) || title.contains("央视") -> "央视"
        name.contains("卫视") || channel.group.contains("卫视") -> "卫视"
        channel.group.contains("英语") -> "英语"
        title.contains(Regex("""香港|澳门|台湾|港澳台|hk|tw|mo""")) -> "港澳台"
        title.contains(Regex("""地方|省台|市台|北京|上海|广东|浙江|江苏""")) -> "地方"
        else -> "其他"
    }
}

fun filterByCategory(channels: List<Channel>, category: String): List<Channel> {
    val filtered = channels
        .groupBy { normalizeName(it.name) }
        .values
        .map { group ->
            val primary = group.firstOrNull { it.logoUrl.isNotBlank() } ?: group.first()
            // URLs from higher-quality entries come first, and distinct keeps only the first place
            // of a URL that repeats across entries.
            val urls = group
                .sortedByDescending { resolveQuality(it.name) }
                .flatMap { it.allUrls() }
                .distinct()
            primary.copy(
                urls = urls,
                logoUrl = group
                    .firstOrNull { it.logoUrl.isNotBlank() }
                    ?.logoUrl ?: ""
            )
        }
        .filter { category == "全部" || categoryOf(it) == category }

    // Keys in order are category rank (only for 全部), then CCTV number compared as a number with
    // non-CCTV names last, then plain before "+", then normalized name. This gives CCTV5, CCTV5+,
    // CCTV13 in that order.
    return filtered.sortedWith(
        compareBy<Channel>(
            { if (category == "全部") CATEGORIES.indexOf(categoryOf(it)) else 0 },
            { CCTV_NUMBERED_PATTERN.find(it.name.trim())?.groupValues?.get(1)?.toIntOrNull() ?: Int.MAX_VALUE },
            { CCTV_NUMBERED_PATTERN.find(it.name.trim())?.groupValues?.get(2).orEmpty() },
            { normalizeName(it.name) },
        )
    )
}

fun normalizeName(name: String): String {
    // Example: "cctv-1 综合" becomes "CCTV-1 综合", loses its space, and the CCTV rule then reduces it
    // to "CCTV1". Only one trailing quality tag is stripped.
    var normalized = name.uppercase()
        .replace(Regex("""[-_\s]*(4K|UHD|2160[P]?|1080[P]?|FHD|HD|高清|超清)$"""), "")
        .replace(Regex("""\s+"""), "")
        .replace("频道", "")
    // A leading CCTV number reduces the whole name to e.g. "CCTV5+".
    val match = Regex("""^CCTV-?(\d+)(\+)?""").find(normalized)
    if (match != null) {
        normalized = "CCTV${match.groupValues[1]}${match.groupValues[2]}"
    }
    return normalized
}
