/*
 * Runs per-frame animation callbacks for flings and mouse-wheel scrolling, chosen by caseIndex.
 * Case 1 turns each frame into a scroll delta against the last value, keeps the remaining
 * velocity, and counts frames on the fling behavior. Case 2 dispatches wheel deltas through
 * MouseWheelScrollingLogic and reports the running total to a callback. The secondary constructor
 * fixes case 2 and stores the block third and the scope fourth, which the else branch reads back
 * in that order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.gestures.AnyAnimationScope as AnimationScope
import app.internal.PrivateLambda
import kotlinx.coroutines.Job
import function.UnaryFunction

class FlingAndWheelInvoker(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    constructor(
        state: kotlin.jvm.internal.B_2,
        logic: MouseWheelScrollingLogic,
        scope: NestedScrollScope,
        block: UnaryFunction,
    ) : this(state, logic, block, scope, 2)

    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1"), "invokeSuspend\$lambda\$0", null,
                    firstCapture as ContentInViewNode,
                    secondCapture as UpdatableAnimationState,
                    thirdCapture as Job,
                    fourthCapture as NestedScrollScope,
                    value as Float,
                )

            1 ->
                ({ lastValue: kotlin.jvm.internal.B_2, scope: ScrollScope, velocityLeft: kotlin.jvm.internal.B_2, behavior: DefaultFlingBehavior, animation: AnimationScope ->
                    val delta = animation.value as Float - lastValue.element
                    val consumed = scope.scrollBy(delta)
                    lastValue.element = animation.value as Float
                    velocityLeft.element = animation.velocity as Float
                    // The animation stops when more than 0.5 of the delta went unconsumed. For
                    // example, a delta of 10 with 9.2 consumed cancels, because 0.8 exceeds 0.5.
                    if (Math.abs(delta - consumed) > 0.5f) animation.cancelAnimation()
                    // The counter increases on every frame, including the one that cancels.
                    behavior.lastAnimationCycleCount++
                })(
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as ScrollScope,
                    thirdCapture as kotlin.jvm.internal.B_2,
                    fourthCapture as DefaultFlingBehavior,
                    value as AnimationScope,
                )

            else ->
                ({ previous: kotlin.jvm.internal.B_2, logic: MouseWheelScrollingLogic, scope: NestedScrollScope, onScroll: UnaryFunction, animation: AnimationScope ->
                    val delta = animation.value as Float - previous.element
                    val isLow = { d: Float -> PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt"), "isLowScrollingDelta", null, d) as Boolean }
                    // dispatchMouseWheelScroll is looked up through Java reflection and made
                    // accessible on every frame.
                    val dispatch = MouseWheelScrollingLogic::class.java.getDeclaredMethod("dispatchMouseWheelScroll", NestedScrollScope::class.java, Float::class.javaPrimitiveType).apply { isAccessible = true }
                    // Because of the short-circuit, a low delta is never dispatched. The animation
                    // cancels only when the delta is not low and the part left after dispatch is
                    // not low either.
                    if (!isLow(delta) && !isLow(delta - dispatch.invoke(logic, scope, delta) as Float)) {
                        animation.cancelAnimation()
                    } else {
                        // previous advances only for dispatched deltas, so low deltas add up into
                        // a later frame's difference.
                        if (!isLow(delta)) previous.element += delta
                        // onScroll receives the running total, and a true result stops the
                        // animation.
                        if (onScroll(previous.element) as Boolean) animation.cancelAnimation()
                    }
                })(
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as MouseWheelScrollingLogic,
                    fourthCapture as NestedScrollScope,
                    thirdCapture as UnaryFunction,
                    value as AnimationScope,
                )
        }
}
