/*
 * Turns playlist text into merged Channel objects for one playlist. parseEntries uses the extended
 * M3U reader when the first line starts with #EXTM3U, and otherwise reads "name,url" lines grouped
 * by "#genre#" headers. Both readers drop gaming, low-quality and test rows and emit RawEntry rows
 * in file order. mergeRawEntriesToChannels then folds rows that share a normalized name and group
 * into one Channel whose URL list runs HD sources, then plain sources, then "备用"-suffixed sources.
 */
package app.parser

import android.util.Log
import com.lorleren.player.data.model.Channel

internal object M3uParser {

    private const val TAG = "M3uParser"

    /**
     * Matches a trailing whitespace plus 备用 plus digits, so "CCTV1 备用2" becomes "CCTV1" and is
     * flagged as a backup.
     */
    private val backupSuffixPattern = Regex("""\s+备用\d+$""")

    private val GAMING_KEYWORDS = setOf(
        "游戏", "电竞", "esport", "esports", "gaming", "game",
        "lol", "dota", "斗鱼", "虎牙", "bilibili游戏"
    )
    /**
     * Applied case-sensitively to the raw name plus group: "SD" must stand alone as a word, and
     * "test" matches only in lower case.
     */
    private val LOW_QUALITY_PATTERN = Regex("""流畅|标清|\bSD\b|720[Pp]|测试|test|直播测试""")
    private val HD_PATTERN = Regex("""4K|UHD|2160[Pp]?|1080[Pp]?|FHD|高清|超清""")

    fun parseEntries(content: String, playlistId: Long): List<Channel> {
        val lines = content.lines()
        // Only the first line decides the format, so a leading blank line sends an M3U file down
        // the plain-text branch.
        val isExtM3u = lines.firstOrNull()?.trimStart()?.startsWith("#EXTM3U") == true

        val rawEntries = if (isExtM3u) {
            buildList {
                // Header state carries over to every later URL line until the next #EXTINF, so two
                // URLs under one header yield two entries with the same name.
                var currentName = ""
                var currentGroup = "其他"
                var currentLogo = ""
                lines.forEach { rawLine ->
                    val line = rawLine.trim()
                    when {
                        line.startsWith("#EXTINF") -> {
                            // The name is the text after the first comma; with no comma it is
                            // empty, and the following URLs are skipped unless tvg-name supplies a
                            // name.
                            currentName = line.substringAfter(',', "").trim()
                            currentGroup = extractAttribute(line, "group-title") ?: "其他"
                            currentLogo = extractAttribute(line, "tvg-logo") ?: ""
                            val tvgName = extractAttribute(line, "tvg-name")
                            if (!tvgName.isNullOrBlank()) currentName = tvgName
                        }
                        isStreamUrl(line) -> {
                            if (currentName.isNotBlank()) {
                                val hasBackupSuffix = backupSuffixPattern.containsMatchIn(currentName)
                                val displayName = if (hasBackupSuffix) currentName.replace(backupSuffixPattern, "").trim() else currentName
                                if (!isGamingChannel(displayName, currentGroup)) {
                                    add(RawEntry(
                                        name = displayName,
                                        group = currentGroup.ifBlank { "其他" },
                                        logo = currentLogo,
                                        url = line,
                                        playlistId = playlistId,
                                        isHd = HD_PATTERN.containsMatchIn(displayName),
                                        isBackup = hasBackupSuffix
                                    ))
                                }
                            }
                        }
                        // A #backup: line adds its URL to the entry just added, and only when that
                        // entry's normalized name and group match the current header; otherwise
                        // the URL is dropped.
                        line.startsWith("#backup:") -> {
                            val backupUrl = line.removePrefix("#backup:").trim()
                            val targetName = currentName.replace(backupSuffixPattern, "").trim()
                            if (isStreamUrl(backupUrl) && targetName.isNotBlank() && isNotEmpty()) {
                                val last = last()
                                if (normalizeName(last.name) == normalizeName(targetName) && last.group == currentGroup) {
                                    this[lastIndex] = last.copy(extraUrls = last.extraUrls + backupUrl)
                                }
                            }
                        }
                    }
                }
            }.also {
                Log.d(TAG, "parseExtM3u: ${it.size} raw entries from playlistId=$playlistId")
            }
        } else {
            buildList {
                var currentGroup = "其他"
                lines.forEach { rawLine ->
                    val line = rawLine.trim()
                    // Blank lines and lines starting with # are skipped; #genre# is recognized
                    // only in the part after the comma.
                    if (line.isBlank() || line.startsWith("#")) return@forEach
                    val parts = line.split(",", limit = 2)
                    if (parts.size == 2) {
                        var name = parts[0].trim()
                        val url = parts[1].trim()
                        if (url.equals("#genre#", ignoreCase = true)) { currentGroup = name; return@forEach }
                        // Here the filters see the name before the backup tag is stripped.
                        if (isStreamUrl(url) && name.isNotBlank() && !isGamingChannel(name, currentGroup)) {
                            val isBackup = backupSuffixPattern.containsMatchIn(name)
                            if (isBackup) name = name.replace(backupSuffixPattern, "").trim()
                            add(RawEntry(name = name, group = currentGroup, logo = "", url = url,
                                playlistId = playlistId, isHd = HD_PATTERN.containsMatchIn(name), isBackup = isBackup))
                        }
                    }
                }
            }
        }

        // ── 多源合并 ────────
        return mergeRawEntriesToChannels(rawEntries)
    }

    private fun mergeRawEntriesToChannels(rawEntries: List<RawEntry>): List<Channel> {
        // Keys are kept in first-appearance order across both maps, and this order becomes each
        // Channel's sortOrder.
        val keyOrder = mutableListOf<Key>()
        val primaryEntries = LinkedHashMap<Key, MutableList<RawEntry>>()
        val backupEntries = LinkedHashMap<Key, MutableList<RawEntry>>()
        for (entry in rawEntries) {
            // normalizeName uppercases, strips one trailing quality tag, then a trailing 频道, then
            // all whitespace: "cctv1 高清" and "CCTV1HD" both become "CCTV1", but "CCTV1 HD频道"
            // becomes "CCTV1HD" because the tag is checked first.
            val key = Key(normalizeName(entry.name), entry.group)
            // The check runs before insertion, so a key first seen as a backup keeps that earlier
            // position when its primary appears later.
            if (!primaryEntries.containsKey(key) && !backupEntries.containsKey(key)) keyOrder.add(key)
            if (entry.isBackup) {
                backupEntries.getOrPut(key) { mutableListOf() }.add(entry)
            } else {
                val entries = primaryEntries.getOrPut(key) { mutableListOf() }
                // 同一 URL 只保留一次
                if (entries.none { it.url == entry.url }) entries.add(entry)
            }
        }

        return keyOrder.mapIndexed { index, key ->
            val primary = primaryEntries[key] ?: mutableListOf()
            val backups = backupEntries[key] ?: mutableListOf()
            val representative = primary.firstOrNull() ?: backups.first()

            // 顺序：高清源 → 普通源 → 带“备用”后缀的源
            val urls = mutableListOf<String>()
            // Each source's extraUrls follow it directly, and a URL that is already listed is
            // skipped wherever it reappears.
            for (entry in primary.filter { it.isHd }) {
                if (entry.url !in urls) urls.add(entry.url)
                for (extra in entry.extraUrls) {
                    if (extra !in urls) urls.add(extra)
                }
            }
            for (entry in primary.filter { !it.isHd }) {
                if (entry.url !in urls) urls.add(entry.url)
                for (extra in entry.extraUrls) {
                    if (extra !in urls) urls.add(extra)
                }
            }
            for (entry in backups) {
                if (entry.url !in urls) urls.add(entry.url)
                for (extra in entry.extraUrls) {
                    if (extra !in urls) urls.add(extra)
                }
            }

            // Name, group, logo and playlist come from the first primary row, not from the HD row
            // that is placed first in urls.
            Channel(
                name = representative.name,
                group = representative.group,
                url = urls.firstOrNull() ?: representative.url,
                urls = urls,
                logoUrl = representative.logo,
                playlistId = representative.playlistId,
                sortOrder = index
            )
        }
    }

    /**
     * Takes the first match, whose value sits between quotes of either kind and cannot itself
     * contain a quote.
     */
    private fun extractAttribute(line: String, attribute: String): String? =
        Regex("$attribute=[\"']([^\"']*)[\"']").find(line)?.groupValues?.get(1)

    /**
     * Needs one of four scheme prefixes and rejects any line containing '[', '{' or "***".
     */
    private fun isStreamUrl(line: String): Boolean =
        (line.startsWith("http://") || line.startsWith("https://") ||
            line.startsWith("rtmp://") || line.startsWith("rtsp://")) &&
            !line.contains('[') && !line.contains('{') && !line.contains("***")

    // 去掉清晰度后缀、"频道"后缀和空白，用于同名频道合并
    private fun normalizeName(name: String): String =
        name.trim().uppercase()
            .replace(Regex("""[-_\s]*(4K|UHD|2160[Pp]?|1080[Pp]?|FHD|高清|超清|HD)$""", RegexOption.IGNORE_CASE), "")
            .replace(Regex("频道$"), "")
            .replace(Regex("""\s+"""), "")

    // 过滤游戏类频道以及低画质/测试频道
    private fun isGamingChannel(name: String, group: String): Boolean {
        // Name and group are joined without a separator, so name "CCTV5" with group "体育游戏" is
        // dropped because of 游戏.
        val text = name + group
        return GAMING_KEYWORDS.any { text.lowercase().contains(it) } ||
            LOW_QUALITY_PATTERN.containsMatchIn(text)
    }

}
