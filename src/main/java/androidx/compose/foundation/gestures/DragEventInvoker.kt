@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import function.UnaryFunction

/**
 * caseIndex comes first in this constructor, unlike the other invokers.
 */
class DragEventInvoker(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            // Cases 0 to 2 expect a DragDelta; a different DragEvent subtype throws at the cast.
            0 ->
                `Draggable2DNode$drag$2`.e(
                    firstCapture as Drag2DScope,
                    secondCapture as Draggable2DNode,
                    value as DragEvent.DragDelta,
                )

            1 ->
                `DraggableNode$drag$2`.e(
                    firstCapture as DragScope,
                    secondCapture as DraggableNode,
                    value as DragEvent.DragDelta,
                )

            2 ->
                `ScrollableNode$drag$2$1`.e(
                    firstCapture as NestedScrollScope,
                    secondCapture as ScrollingLogic,
                    value as DragEvent.DragDelta,
                )

            3 ->
                `TransformableStateKt$animateBy$3`.e(
                    firstCapture as kotlin.jvm.internal.E,
                    secondCapture as TransformScope,
                    value as AnimationScope,
                )

            4 ->
                `TransformableStateKt$animatePanBy$2`.e(
                    firstCapture as kotlin.jvm.internal.D,
                    secondCapture as TransformScope,
                    value as AnimationScope,
                )

            // The argument is a Throwable here, which matches use as a completion or cancellation
            // handler.
            5 ->
                BringIntoViewRequestPriorityQueue.a(
                    firstCapture as BringIntoViewRequestPriorityQueue,
                    secondCapture as ContentInViewNode.Request,
                    value as Throwable,
                )

            else ->
                UpdatableAnimationState.a(
                    firstCapture as UpdatableAnimationState,
                    secondCapture as UnaryFunction,
                    value as Long,
                )
        }
}
