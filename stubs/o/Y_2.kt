// Declares R8's shortened name o.Y_2 for androidx.collection.MutableScatterSet.
package o

typealias Y_2 = androidx.collection.MutableScatterSet<Any>
