@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import function.UnaryFunction

/**
 * Both cases share the same captures and differ only in whether rotation or zoom is animated.
 */
class TransformAnimationInvoker(
    val stateCapture: kotlin.jvm.internal.B_2,
    val transformScope: TransformScope,
    val caseIndex: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                `TransformableStateKt$animateRotateBy$2`.e(
                    stateCapture,
                    transformScope,
                    value as AnimationScope,
                )

            else ->
                `TransformableStateKt$animateZoomBy$3`.e(
                    stateCapture,
                    transformScope,
                    value as AnimationScope,
                )
        }
}
