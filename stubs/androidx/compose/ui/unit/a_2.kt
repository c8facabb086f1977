// Declares R8's shortened name androidx.compose.ui.unit.a_2 for Density's default conversions (Density.DefaultImpls),
// each handing on to the real Density member.
@file:JvmName("a_2")

package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

@JvmName("a") fun roundToPxOf(density: Density, value: TextUnit): Int = with(density) { value.roundToPx() }

@JvmName("b") fun roundToPxOf(density: Density, value: Dp): Int = with(density) { value.roundToPx() }

@JvmName("c") fun toDpOf(density: Density, value: Float): Dp = with(density) { value.toDp() }

@JvmName("d") fun toDpOf(density: Density, value: Int): Dp = with(density) { value.toDp() }

@JvmName("e") fun toDpSizeOf(density: Density, value: Size): DpSize = with(density) { value.toDpSize() }

@JvmName("f") fun toPxOf(density: Density, value: TextUnit): Float = with(density) { value.toPx() }

@JvmName("g") fun toPxOf(density: Density, value: Dp): Float = with(density) { value.toPx() }

@JvmName("h") fun toRectOf(density: Density, value: DpRect): Rect = with(density) { value.toRect() }

@JvmName("i") fun toSizeOf(density: Density, value: DpSize): Size = with(density) { value.toSize() }

@JvmName("j") fun toSpOf(density: Density, value: Float): TextUnit = with(density) { value.toSp() }

@JvmName("k") fun toSpOf(density: Density, value: Int): TextUnit = with(density) { value.toSp() }
