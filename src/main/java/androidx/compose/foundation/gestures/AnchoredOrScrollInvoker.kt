@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import java.io.Serializable
import function.BinaryFunction

/**
 * The serializable slot always holds a ref object; the scope slot holds the scope matching the
 * case.
 */
class AnchoredOrScrollInvoker(
    val serializableCapture: Serializable,
    val scopeCapture: Any?,
    val caseIndex: Int,
) : BinaryFunction {
    /**
     * Argument order differs from storage: the scope goes to scopeCapture and caseIndex is fixed
     * at 3.
     */
    constructor(scope: AnchoredDragScope, capture: kotlin.jvm.internal.B_2) : this(capture, scope, 3)

    override fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 ->
                `ScrollExtensionsKt$animateScrollBy$2`.e(
                    serializableCapture as kotlin.jvm.internal.B_2,
                    scopeCapture as ScrollScope,
                    first as Float,
                    second as Float,
                )
            // Cases 1 and 2 take Offset pairs, while 0 and the default take Float pairs.
            1 ->
                `ScrollExtensionsKt$animateScrollBy$4`.e(
                    serializableCapture as kotlin.jvm.internal.D,
                    scopeCapture as Scroll2DScope,
                    first as Offset,
                    second as Offset,
                )
            2 ->
                `Scrollable2DKt$semanticsScrollBy$2`.e(
                    serializableCapture as kotlin.jvm.internal.D,
                    scopeCapture as NestedScrollScope,
                    first as Offset,
                    second as Offset,
                )
            else ->
                f(
                    scopeCapture as AnchoredDragScope,
                    serializableCapture as kotlin.jvm.internal.B_2,
                    first as Float,
                    second as Float,
                )
        }
}
