// Declares R8's shortened name app.util.n_2 for the stdlib's internal UNINITIALIZED_VALUE marker of a lazy value.
package app.util

object n_2
