// Declares R8's shortened name a for the private lambda of PlatformFontVariationSettings_androidKt.toAndroidString
// that writes one variation setting as 'axis' followed by its value.
@file:JvmName("FontLambdas")

package androidx.compose.ui.text.font

import androidx.compose.ui.unit.Density

fun a(density: Density, setting: FontVariation.Setting): CharSequence =
    "'" + setting.axisName + "'" + setting.toVariationValue(density)
