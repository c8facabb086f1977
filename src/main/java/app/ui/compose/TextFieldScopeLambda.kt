/*
 * Adapts five captured values to a one-argument function whose arity field picks the action. Arity
 * 0 adds one item per string in f0 to a LazyListScope, drawn by GroupItemContent from f0 to f4.
 * Arity 1 and any other value pass the five fields and the argument, each cast to a fixed type, to
 * PrivateLambda.call with a class and a method name. A field of the wrong type for the chosen
 * arity throws ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.internal.PrivateLambda

internal class TextFieldScopeLambda(
    private val f0: Any?,
    private val f1: Any?,
    private val f2: Any?,
    private val f3: Any?,
    private val f4: Any?,
    private val arity: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (arity) {
        // Passing null as the key lets LazyList key each item by its position, so an item's
        // remembered state follows its index rather than its string.
        0 -> (p0 as androidx.compose.foundation.lazy.LazyListScope).items(
            (f0 as List<*>).size,
            null,
            ListIndexLambda(f0 as List<*>, 1),
            composableLambdaInstance(
                2039820996,
                true,
                GroupItemContent(
                    f0 as List<String>,
                    f1 as Map<String, Int>,
                    f2 as String,
                    f3 as (String) -> Unit,
                    f4 as MutableIntState
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // Here the argument must be a ContentDrawScope, so this branch runs while drawing.
        1 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.text.TextFieldCursorKt"), "cursor\$lambda\$0\$2\$0", null,
            f0 as CursorAnimationState,
            f1 as OffsetMapping,
            f2 as TextFieldValue,
            f3 as LegacyTextFieldState,
            f4 as Brush,
            p0 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
        )
        else -> PrivateLambda.call(AndroidLegacyPlatformTextInputServiceAdapter::class.java, "startInput\$lambda\$0", null,
            f0 as TextFieldValue,
            f1 as AndroidLegacyPlatformTextInputServiceAdapter,
            f2 as ImeOptions,
            f3 as kotlin.jvm.functions.Function1<Any?, Any?>,
            f4 as kotlin.jvm.functions.Function1<Any?, Unit>,
            p0 as LegacyTextInputMethodRequest
        )
    }
}
