// Declares R8's shortened names a..r in androidx.compose.animation.core: the private lambda bodies of
// VectorConvertersKt (converters to and from vectors), AnimationKt (identity), SuspendAnimationKt
// (empty AnimationScope blocks) and TransitionKt (seekable state observers), written against public API.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("AnimationLambdas")

package androidx.compose.animation.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

fun a(vector: AnimationVector): AnimationVector = vector
fun b(vector: AnimationVector): AnimationVector = vector
fun f(scope: AnimationScope<*, *>) = Unit
fun i(scope: AnimationScope<*, *>) = Unit
fun b(scope: AnimationScope<*, *>) = Unit
fun d(state: SeekableTransitionState<*>) = state.onTotalDurationChanged()
fun c(block: () -> Any?) { block() }
fun e(value: Float?) = AnimationVector1D(value!!)
fun l(value: Int?) = AnimationVector1D(value!!.toFloat())
fun f(vector: AnimationVector1D) = vector.value
fun b(dp: Dp) = AnimationVector1D(dp.value)
fun d(vector: AnimationVector1D) = Dp(vector.value)
fun g(offset: DpOffset) = AnimationVector2D(offset.x.value, offset.y.value)
fun i(vector: AnimationVector2D) = DpOffset(Dp(vector.v1), Dp(vector.v2))
fun c(size: Size) = AnimationVector2D(size.width, size.height)
fun o(vector: AnimationVector2D) = Size(vector.v1, vector.v2)
fun p(offset: Offset) = AnimationVector2D(offset.x, offset.y)
fun n(vector: AnimationVector2D) = Offset(vector.v1, vector.v2)
fun k(offset: IntOffset) = AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
fun m(vector: AnimationVector2D) = IntOffset(vector.v1.roundToInt(), vector.v2.roundToInt())
fun a(size: IntSize) = AnimationVector2D(size.width.toFloat(), size.height.toFloat())
fun h(vector: AnimationVector2D) = IntSize(maxOf(vector.v1.roundToInt(), 0), maxOf(vector.v2.roundToInt(), 0))
fun r(rect: Rect) = AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
