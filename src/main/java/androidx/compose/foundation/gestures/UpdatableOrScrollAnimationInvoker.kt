@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import function.UnaryFunction

/**
 * The float is stored first regardless of case; the meaning of the two object slots changes with
 * the index.
 */
class UpdatableOrScrollAnimationInvoker(
    val floatCapture: Float,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    /**
     * Reorders the state, float and block into the stored layout and fixes case 0.
     */
    constructor(state: UpdatableAnimationState, capture: Float, block: UnaryFunction) :
        this(capture, state, block, 0)

    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            // The argument here is a Long, not an animation scope as in case 1.
            0 ->
                UpdatableAnimationState.b(
                    firstCapture as UpdatableAnimationState,
                    floatCapture,
                    secondCapture as UnaryFunction,
                    value as Long,
                )

            1 ->
                androidx.compose.foundation.lazy.layout.b(
                    floatCapture,
                    firstCapture as kotlin.jvm.internal.B_2,
                    secondCapture as LazyLayoutScrollScope,
                    value as AnimationScope,
                )

            else ->
                androidx.compose.foundation.text.a(
                    floatCapture,
                    firstCapture as ImageBitmap,
                    secondCapture as ColorFilter,
                    value as ContentDrawScope,
                )
        }
}
