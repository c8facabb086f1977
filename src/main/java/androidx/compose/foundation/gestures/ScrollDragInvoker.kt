/*
 * Holds two BinaryFunction callbacks chosen by caseIndex. Case 0 handles each drag movement of a
 * DragGestureNode: it shifts the node offset by how far the node moved on screen since the
 * previous event, adds the change to the velocity tracker using that offset, and sends a DragDelta
 * to the node's channel. The else case scrolls a nested scroll scope toward an absolute value and
 * remembers how far it got.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import app.internal.PrivateLambda
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import function.BinaryFunction

class ScrollDragInvoker(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : BinaryFunction {
    /**
     * The else case reverses the gap with reverseIfNeeded, sends it as a user-input scroll, and
     * adds back the consumed amount reversed again, so previousValue stays in the caller's
     * direction. The second Float is ignored.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 ->
                ({ node: DragGestureNode, last: kotlin.jvm.internal.D, tracker: VelocityTracker, change: PointerInputChange, delta: Offset ->
                    val position = node.requireLayoutCoordinates().positionOnScreen()
                    // The offset is read through a function so that the read below sees any value
                    // set in between.
                    val nodeOffset = { PrivateLambda.call(DragGestureNode::class.java, "access\$getNodeOffset\$p", null, node) as Long }
                    // Example: if the node was at (100, 50) and is now at (100, 40), the node
                    // offset gains (0, -10), so the tracker's positions include the node's own
                    // movement.
                    if (position.packedValue != last.element) {
                        PrivateLambda.call(DragGestureNode::class.java, "access\$setNodeOffset\$p", null, node, (Offset(nodeOffset()) + (position - Offset(last.element))).packedValue)
                    }
                    // The position is stored on every event, so the next comparison uses this
                    // event's screen position.
                    last.element = position.packedValue
                    tracker.addPointerInputChange(change, Offset(nodeOffset()))
                    // trySend never suspends. A full or closed channel drops the delta, and a null
                    // channel sends nothing.
                    @Suppress("UNCHECKED_CAST")
                    (PrivateLambda.call(DragGestureNode::class.java, "access\$getChannel\$p", null, node) as Channel<DragEvent>?)?.trySend(DragEvent.DragDelta(delta, false))
                    Unit
                })(
                    firstCapture as DragGestureNode,
                    secondCapture as kotlin.jvm.internal.D,
                    thirdCapture as VelocityTracker,
                    first as PointerInputChange,
                    second as Offset,
                )

            else ->
                ({ previousValue: kotlin.jvm.internal.B_2, logic: ScrollingLogic, scope: NestedScrollScope, currentValue: Float, _: Float ->
                    with(logic) { previousValue.element += scope.scrollBy((currentValue - previousValue.element).reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded() }
                })(
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as ScrollingLogic,
                    thirdCapture as NestedScrollScope,
                    first as Float,
                    second as Float,
                )
        }
}
