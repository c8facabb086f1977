// Declares R8's shortened name app.util.d_2 for kotlin.Lazy.
package app.util

typealias d_2<T> = Lazy<T>
