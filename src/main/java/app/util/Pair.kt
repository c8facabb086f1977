/*
 * Holds two values as a serializable data class that prints as "(first, second)".
 */
package app.util

import java.io.Serializable

data class Pair<out A, out B>(
    @JvmField
    public val first: A,
    @JvmField
    public val second: B
): Serializable {
    override fun toString(): String = "($first, $second)"
}
