/*
 * Holds three one-argument callbacks that share a float capture and two object captures. Case 0
 * passes an UpdatableAnimationState step to PrivateLambda.call. Case 1 scrolls a lazy layout
 * toward a fixed distance as an animation runs. The else case draws a cursor handle image. The
 * secondary constructor fixes case 0 and reorders its arguments into the stored fields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.gestures.AnyAnimationScope as AnimationScope
import app.internal.PrivateLambda
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import function.UnaryFunction

class UpdatableOrScrollAnimationInvoker(
    val floatCapture: Float,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    constructor(state: UpdatableAnimationState, capture: Float, block: UnaryFunction) :
        this(capture, state, block, 0)

    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                PrivateLambda.call(UpdatableAnimationState::class.java, "animateToZero\$lambda\$1", null,
                    firstCapture as UpdatableAnimationState,
                    floatCapture,
                    secondCapture as UnaryFunction,
                    value as Long,
                )

            // Case 1 clamps the animated value so it never passes distance in distance's
            // direction. For example, a distance of 100 and a value of 120 gives 100, and a
            // distance of 0 always gives a target of 0.
            1 ->
                ({ distance: Float, previous: kotlin.jvm.internal.B_2, scope: LazyLayoutScrollScope, animation: AnimationScope ->
                    val target = if (distance > 0) (animation.value as Float).coerceAtMost(distance) else if (distance < 0) (animation.value as Float).coerceAtLeast(distance) else 0f
                    val delta = target - previous.element
                    // The animation is cancelled when the scope consumed less than requested or
                    // the value was clamped.
                    if (scope.scrollBy(delta) != delta || target != animation.value as Float) animation.cancelAnimation()
                    // previous advances by the requested delta, not by the amount actually
                    // consumed.
                    previous.element += delta
                })(
                    floatCapture,
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as LazyLayoutScrollScope,
                    value as AnimationScope,
                )

            else ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt"), "drawCursorHandle\$lambda\$0\$0\$0\$0", null,
                    floatCapture,
                    firstCapture as ImageBitmap,
                    secondCapture as ColorFilter,
                    value as ContentDrawScope,
                )
        }
}
