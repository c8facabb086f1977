// Declares R8's merged name y1.g_2: a function of an index, a(index).
package y1

fun interface g_2 {
    fun a(index: Int): Any?
}
