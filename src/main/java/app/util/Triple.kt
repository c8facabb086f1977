/*
 * Holds three values as a serializable data class that prints as "(first, second, third)".
 */
package app.util

import java.io.Serializable

data class Triple<out A, out B, out C>(
    @JvmField
    public val first: A,
    @JvmField
    public val second: B,
    @JvmField
    public val third: C
) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
