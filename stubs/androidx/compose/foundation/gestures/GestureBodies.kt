// Bodies of the library's private gesture lambdas that the project's merged lambda classes (F_2, I_2,
// NonCapturingInvoker, l_2, n_2) call, written against public API: Java cannot spell the '-' names they use (Offset,
// positionChange, transformBy, PointerType.Mouse, AnimationData's constructor) nor reach ScrollableNode's focus target
// delegate.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("GestureBodies")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.getFocusedRect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange

/** ScrollableNode's getFocusedRect lambda: the focused rect of its focus target delegate. */
fun focusedRect(node: ScrollableNode): Rect? {
    var rect: Rect? = null
    node.forEachImmediateDelegate { if (it is FocusTargetModifierNode) rect = it.getFocusedRect() }
    return rect
}

/** TransformScope.transformBy with the pan as a packed Offset. */
fun transformBy(scope: TransformScope, zoomChange: Float, panChange: Long, rotationChange: Float) =
    scope.transformBy(zoomChange, Offset(panChange), rotationChange)

/** detectDragGestures' onDragStart adapter: hands on the slop-triggering change's position. */
fun dragStart(onDragStart: (Any?) -> Any?, down: PointerInputChange, slopTriggerChange: PointerInputChange, overSlop: Any?): Any {
    onDragStart(slopTriggerChange.position)
    return Unit
}

/** detectDragGesturesAfterLongPress' drag body. */
fun afterLongPressDrag(onDrag: (Any?, Any?) -> Any?, change: PointerInputChange): Any {
    onDrag(change, change.positionChange())
    change.consume()
    return Unit
}

/** detectHorizontalDragGestures' drag body. */
fun horizontalDrag(onDrag: (Any?, Any?) -> Any?, change: PointerInputChange): Any {
    onDrag(change, change.positionChange().x)
    change.consume()
    return Unit
}

/** detectVerticalDragGestures' drag body. */
fun verticalDrag(onDrag: (Any?, Any?) -> Any?, change: PointerInputChange): Any {
    onDrag(change, change.positionChange().y)
    change.consume()
    return Unit
}

/** AnimationDataConverter's convertToVector. */
fun toVector(data: Any) = (data as AnimationData).let { AnimationVector4D(it.zoom, it.offset.x, it.offset.y, it.degrees) }

/** AnimationDataConverter's convertFromVector. */
fun fromVector(vector: AnimationVector4D): Any = AnimationData(vector.v1, Offset(vector.v2, vector.v3), vector.v4)

/** ScrollableKt's CanDragCalculation: anything but a mouse may drag. */
fun isNotMouse(type: Any?) = type != PointerType.Mouse
