/*
 * Builds a callback that consumes a pointer change once touch slop is passed and stores the
 * over-slop distance in the captured element. Both case indices run the same body, so caseIndex
 * does not change behavior.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange
import function.BinaryFunction

class DragDirectionInvoker(
    val stateCapture: kotlin.jvm.internal.B_2,
    val caseIndex: Int,
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 ->
                ({ ref: kotlin.jvm.internal.B_2, change: PointerInputChange, overSlop: Float -> change.consume(); ref.element = overSlop })(
                    stateCapture,
                    first as PointerInputChange,
                    second as Float,
                )

            else ->
                ({ ref: kotlin.jvm.internal.B_2, change: PointerInputChange, overSlop: Float -> change.consume(); ref.element = overSlop })(
                    stateCapture,
                    first as PointerInputChange,
                    second as Float,
                )
        }
}
