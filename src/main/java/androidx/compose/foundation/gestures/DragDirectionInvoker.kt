@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import function.BinaryFunction

/**
 * The same ref capture serves both horizontal and vertical drags; only the target changes.
 */
class DragDirectionInvoker(
    val stateCapture: kotlin.jvm.internal.B_2,
    val caseIndex: Int,
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 ->
                `DragGestureDetectorKt$detectHorizontalDragGestures$5`.e(
                    stateCapture,
                    first as PointerInputChange,
                    second as Float,
                )

            else ->
                `DragGestureDetectorKt$detectVerticalDragGestures$5`.e(
                    stateCapture,
                    first as PointerInputChange,
                    second as Float,
                )
        }
}
