@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.gestures.AnyAnimationScope as AnimationScope
import androidx.compose.ui.geometry.Offset
import app.internal.PrivateLambda
import function.UnaryFunction

/**
 * Dispatches seven one-argument callbacks, and this constructor takes caseIndex first, ahead of
 * the two captures. Cases 0 to 2 pass a drag delta with its scope and node to the drag lambdas,
 * and cases 5 and 6 call into a priority queue and an animation state. Cases 3 and 4 apply
 * animated transforms inline, keeping the last animated value in the first capture so each frame
 * applies only the change since the previous one.
 */
class DragEventInvoker(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.Draggable2DNode\$drag\$2"), "invokeSuspend\$lambda\$0", null,
                    firstCapture as Drag2DScope,
                    secondCapture as Draggable2DNode,
                    value as DragEvent.DragDelta,
                )

            1 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.DraggableNode\$drag\$2"), "invokeSuspend\$lambda\$0", null,
                    firstCapture as DragScope,
                    secondCapture as DraggableNode,
                    value as DragEvent.DragDelta,
                )

            2 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.ScrollableNode\$drag\$2\$1"), "invokeSuspend\$lambda\$0", null,
                    firstCapture as NestedScrollScope,
                    secondCapture as ScrollingLogic,
                    value as DragEvent.DragDelta,
                )

            3 ->
                ({ previous: kotlin.jvm.internal.E, scope: TransformScope, animation: AnimationScope ->
                    val last = previous.element as AnimationData
                    val current = animation.value as AnimationData
                    // Zoom is applied as the ratio of current to last, and a last zoom of 0 gives
                    // 1 so that no zoom is applied. For example, last 2 and current 3 gives 1.5.
                    // Offset and rotation are applied as differences.
                    scope.transformBy(if (last.zoom == 0f) 1f else current.zoom / last.zoom, current.offset - last.offset, current.degrees - last.degrees)
                    // The value is stored after transformBy so the next frame measures its change
                    // from this frame.
                    previous.element = animation.value
                })(
                    firstCapture as kotlin.jvm.internal.E,
                    secondCapture as TransformScope,
                    value as AnimationScope,
                )

            4 ->
                ({ previous: kotlin.jvm.internal.D, scope: TransformScope, animation: AnimationScope ->
                    scope.transformBy(panChange = (animation.value as Offset) - Offset(previous.element))
                    // Case 4 applies pan only and packs the new Offset into the Long element for
                    // the next difference.
                    previous.element = (animation.value as Offset).packedValue
                })(
                    firstCapture as kotlin.jvm.internal.D,
                    secondCapture as TransformScope,
                    value as AnimationScope,
                )

            // Case 5 receives a Throwable and passes it with the queue and the request.
            5 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue"), "enqueue\$lambda\$1", null,
                    firstCapture as BringIntoViewRequestPriorityQueue,
                    secondCapture as ContentInViewNode.Request,
                    value as Throwable,
                )

            else ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.gestures.UpdatableAnimationState"), "animateToZero\$lambda\$2", null,
                    firstCapture as UpdatableAnimationState,
                    secondCapture as UnaryFunction,
                    value as Long,
                )
        }
}
