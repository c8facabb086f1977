// Declares R8's shortened name androidx.compose.ui.unit.b_2 for FontScaling's default conversions
// (FontScaling.DefaultImpls), each handing on to the real FontScaling member.
@file:JvmName("b_2")

package androidx.compose.ui.unit

@JvmName("a") fun fontScalingToDp(scaling: FontScaling, value: TextUnit): Dp = with(scaling) { value.toDp() }

@JvmName("b") fun fontScalingToSp(scaling: FontScaling, value: Dp): TextUnit = with(scaling) { value.toSp() }
