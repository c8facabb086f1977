// Declares R8's merged lambda class A1.x_2; kind 8 is the channel list's item key of a channel, the same key that
// Function2Dispatcher's case 8 builds (the channel's name followed by its first URL).
package A1

import app.core.Function2Dispatcher

class x_2(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = Function2Dispatcher(kind)(null, item)!!
}
