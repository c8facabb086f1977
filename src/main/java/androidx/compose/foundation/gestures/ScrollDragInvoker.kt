@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import function.BinaryFunction

/**
 * Case 0 gets a pointer change and Offset; the default gets two Floats.
 */
class ScrollDragInvoker(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 ->
                `DragGestureNode$initializePointerInputNode$1`.c(
                    firstCapture as DragGestureNode,
                    secondCapture as kotlin.jvm.internal.D,
                    thirdCapture as VelocityTracker,
                    first as PointerInputChange,
                    second as Offset,
                )

            else ->
                `ScrollableKt$semanticsScrollBy$2`.e(
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as ScrollingLogic,
                    thirdCapture as NestedScrollScope,
                    first as Float,
                    second as Float,
                )
        }
}
