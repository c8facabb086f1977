@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import function.NullaryFunction
import function.UnaryFunction

/**
 * Five captures, all typed by caseIndex; case 0 expects a Float argument while the default passes
 * the argument through uncast.
 */
class FlingSpecInvoker(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.e(
                    firstCapture as MouseWheelScrollingLogic,
                    secondCapture as kotlin.jvm.internal.E,
                    thirdCapture as kotlin.jvm.internal.B_2,
                    fourthCapture as ScrollingLogic,
                    fifthCapture as kotlin.jvm.internal.A_2,
                    value as Float,
                )

            else ->
                AnchoredDraggableState.h(
                    firstCapture as UnaryFunction,
                    secondCapture as NullaryFunction,
                    thirdCapture as AnimationSpec<*>,
                    fourthCapture as DecayAnimationSpec<*>,
                    fifthCapture as UnaryFunction,
                    value,
                )
        }
}
