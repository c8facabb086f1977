// Declares R8's shortened name C1.k_2 for kotlinx.coroutines.channels.Channel.
package C1

typealias k_2 = kotlinx.coroutines.channels.Channel<Any?>
