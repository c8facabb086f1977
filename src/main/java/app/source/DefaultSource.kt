/*
 * Pairs a source name with its URL, which is off unless enabledByDefault is set.
 */
package app.source

data class DefaultSource(
    val name: String,
    val url: String,
    val enabledByDefault: Boolean = false
)
