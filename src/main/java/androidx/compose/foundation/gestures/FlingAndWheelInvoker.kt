@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import core.ViewportScope
import function.UnaryFunction

/**
 * Four captures whose types depend on caseIndex; the constructor below fills them in a non-obvious
 * order.
 */
class FlingAndWheelInvoker(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    /**
     * The scope goes to the fourth slot and the block to the third, matching the casts in case 2.
     */
    constructor(
        state: kotlin.jvm.internal.B_2,
        logic: MouseWheelScrollingLogic,
        scope: NestedScrollScope,
        block: UnaryFunction,
    ) : this(state, logic, block, scope, 2)

    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                `ContentInViewNode$launchAnimation$2$1`.f(
                    firstCapture as ContentInViewNode,
                    secondCapture as UpdatableAnimationState,
                    thirdCapture as ViewportScope,
                    fourthCapture as NestedScrollScope,
                    value as Float,
                )

            1 ->
                `DefaultFlingBehavior$performFling$2`.e(
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as ScrollScope,
                    thirdCapture as kotlin.jvm.internal.B_2,
                    fourthCapture as DefaultFlingBehavior,
                    value as AnimationScope,
                )

            else ->
                MouseWheelScrollingLogic.a(
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as MouseWheelScrollingLogic,
                    fourthCapture as NestedScrollScope,
                    thirdCapture as UnaryFunction,
                    value as AnimationScope,
                )
        }
}
