/*
 * Holds five captures for two callbacks chosen by caseIndex. Case 0 drains pending mouse-wheel
 * input during an animation frame. It adds any pending delta to the captured target, recomputes
 * the target scroll value, flags whether that value is far enough from lastValue to still need
 * animation, and returns whether a delta was found. Any other index passes the five captures and
 * the argument to the Saver lambda of AnchoredDraggableState.Companion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ComposeFoundationFlags
import app.internal.PrivateLambda
import function.NullaryFunction
import function.UnaryFunction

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
                ({ logic: MouseWheelScrollingLogic, targetScrollDelta: kotlin.jvm.internal.E, targetValue: kotlin.jvm.internal.B_2, scrolling: ScrollingLogic, requiresAnimation: kotlin.jvm.internal.A_2, lastValue: Float ->
                    val owner = MouseWheelScrollingLogic::class.java
                    // sumOrNull receives the logic's channel. A null result leaves every captured
                    // value as it was, and the case returns false.
                    val delta = PrivateLambda.call(owner, "sumOrNull", logic, PrivateLambda.call(owner, "access\$getChannel\$p", null, logic)) as MouseWheelScrollingLogic.MouseWheelScrollDelta?
                    if (delta != null) {
                        PrivateLambda.call(owner, "trackVelocity", logic, delta)
                        // Deltas add to the running target rather than replacing it.
                        targetScrollDelta.element = (targetScrollDelta.element as MouseWheelScrollingLogic.MouseWheelScrollDelta) + delta
                        val value = with(scrolling) { (targetScrollDelta.element as MouseWheelScrollingLogic.MouseWheelScrollDelta).value.reverseIfNeeded() }
                        // With the axis-locking flag on, the two-axis value collapses to one axis
                        // by its angle; otherwise toFloat is used.
                        targetValue.element = with(scrolling) { if (ComposeFoundationFlags.isMouseWheel1DAxisLockingEnabled) value.toSingleAxisDeltaFromAngle() else value.toFloat() }
                        // requiresAnimation is true only when isLowScrollingDelta rejects the gap
                        // between the new target and lastValue.
                        requiresAnimation.element = !(PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt"), "isLowScrollingDelta", null, targetValue.element - lastValue) as Boolean)
                    }
                    delta != null
                })(
                    firstCapture as MouseWheelScrollingLogic,
                    secondCapture as kotlin.jvm.internal.E,
                    thirdCapture as kotlin.jvm.internal.B_2,
                    fourthCapture as ScrollingLogic,
                    fifthCapture as kotlin.jvm.internal.A_2,
                    value as Float,
                )

            else ->
                PrivateLambda.call(AnchoredDraggableState.Companion::class.java, "Saver\$lambda\$7", null,
                    firstCapture as UnaryFunction,
                    secondCapture as NullaryFunction,
                    thirdCapture as AnimationSpec<*>,
                    fourthCapture as DecayAnimationSpec<*>,
                    fifthCapture as UnaryFunction,
                    value,
                )
        }
}
