package app.parser

// 合并用的键：规范化后的频道名 + 分组
data class Key(
    val name: String,
    val group: String
)
