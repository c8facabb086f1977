/*
 * Feeds an animated rotation (case 0) or zoom (any other index) into a TransformScope frame by
 * frame, keeping the last animated value in the captured element. Rotation is applied as the
 * difference from that value and zoom as the ratio to it. For example, a last zoom of 2 and a new
 * value of 3 gives a zoom change of 1.5, and a last value of 0 gives 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.gestures.AnyAnimationScope as AnimationScope
import function.UnaryFunction

class TransformAnimationInvoker(
    val stateCapture: kotlin.jvm.internal.B_2,
    val transformScope: TransformScope,
    val caseIndex: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                ({ ref: kotlin.jvm.internal.B_2, scope: TransformScope, anim: AnimationScope -> scope.transformBy(rotationChange = anim.value as Float - ref.element); ref.element = anim.value as Float })(
                    stateCapture,
                    transformScope,
                    value as AnimationScope,
                )

            else ->
                ({ ref: kotlin.jvm.internal.B_2, scope: TransformScope, anim: AnimationScope -> scope.transformBy(zoomChange = if (ref.element == 0f) 1f else anim.value as Float / ref.element); ref.element = anim.value as Float })(
                    stateCapture,
                    transformScope,
                    value as AnimationScope,
                )
        }
}
