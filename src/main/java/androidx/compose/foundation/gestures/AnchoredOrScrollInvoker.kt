/*
 * Adapts four scroll or drag callbacks to a BinaryFunction that takes a target value and a second
 * value. Cases 0 to 2 scroll toward an absolute target by the gap from the last applied position,
 * which is kept in the serializable capture, and they add back only what the scope consumed. The
 * else case drags an anchored state and records the value. The secondary constructor fixes case 3
 * and swaps its arguments into the stored fields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import function.BinaryFunction

class AnchoredOrScrollInvoker(
    val serializableCapture: Serializable,
    val scopeCapture: Any?,
    val caseIndex: Int,
) : BinaryFunction {
    constructor(scope: AnchoredDragScope, capture: kotlin.jvm.internal.B_2) : this(capture, scope, 3)

    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            // Example: with the element at 10 and a target of 25, scrollBy(15) might consume 12,
            // leaving the element at 22, so the next call asks for the rest. The second Float is
            // ignored.
            0 ->
                ({ ref: kotlin.jvm.internal.B_2, scope: ScrollScope, value: Float, _: Float -> ref.element += scope.scrollBy(value - ref.element) })(
                    serializableCapture as kotlin.jvm.internal.B_2,
                    scopeCapture as ScrollScope,
                    first as Float,
                    second as Float,
                )
            // Case 1 does the same tracking in two dimensions with packed Offsets.
            1 ->
                ({ ref: kotlin.jvm.internal.D, scope: Scroll2DScope, value: Offset, _: Offset -> ref.element = (Offset(ref.element) + scope.scrollBy(value - Offset(ref.element))).packedValue })(
                    serializableCapture as kotlin.jvm.internal.D,
                    scopeCapture as Scroll2DScope,
                    first as Offset,
                    second as Offset,
                )
            // Case 2 additionally tags each scroll as user input.
            2 ->
                ({ ref: kotlin.jvm.internal.D, scope: NestedScrollScope, value: Offset, _: Offset -> ref.element = (Offset(ref.element) + scope.scrollBy(value - Offset(ref.element), NestedScrollSource.UserInput)).packedValue })(
                    serializableCapture as kotlin.jvm.internal.D,
                    scopeCapture as NestedScrollScope,
                    first as Offset,
                    second as Offset,
                )
            else ->
                ({ scope: AnchoredDragScope, ref: kotlin.jvm.internal.B_2, value: Float, velocity: Float -> scope.dragTo(value, velocity); ref.element = value })(
                    scopeCapture as AnchoredDragScope,
                    serializableCapture as kotlin.jvm.internal.B_2,
                    first as Float,
                    second as Float,
                )
        }
}
