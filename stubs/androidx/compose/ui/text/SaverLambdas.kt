// Declares R8's shortened names for the private save lambdas of androidx.compose.ui.text.SaversKt, handing on to
// the library's savers (n AnnotatedString, p TextDecoration, g TextGeometricTransform, e TextIndent, W FontWeight,
// Y LinkAnnotation.Url, Z BaselineShift, g0 list of annotation ranges, X TextRange, v Shadow, C TextAlign,
// h0 TextDirection); Y and g0 stand for savers private to the library, written against its other savers.
// Range is the made-up name of AnnotatedString.Range.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SaverLambdas")

package androidx.compose.ui.text

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent

typealias Range<T> = AnnotatedString.Range<T>

private fun <T : Any> SaverScope.saveWith(saver: Saver<T, Any>, value: T): Any? = with(saver) { save(value) }

fun n(scope: SaverScope, value: AnnotatedString) = scope.saveWith(AnnotatedStringSaver, value)
fun p(scope: SaverScope, value: TextDecoration) = scope.saveWith(TextDecoration.Saver, value)
fun g(scope: SaverScope, value: TextGeometricTransform) = scope.saveWith(TextGeometricTransform.Saver, value)
fun e(scope: SaverScope, value: TextIndent) = scope.saveWith(TextIndent.Saver, value)
fun W(scope: SaverScope, value: FontWeight) = scope.saveWith(FontWeight.Saver, value)
fun Y(scope: SaverScope, value: LinkAnnotation.Url): Any = arrayListOf(save(value.url), save(value.styles, TextLinkStylesSaver, scope))
fun Z(scope: SaverScope, value: BaselineShift) = scope.saveWith(BaselineShift.Saver, value)
// The annotated string saver stores its annotation ranges, saved by the private list saver, second.
fun g0(scope: SaverScope, value: List<Range<out AnnotatedString.Annotation>>) =
    (scope.saveWith(AnnotatedStringSaver, AnnotatedString("", value)) as List<*>)[1]
fun X(scope: SaverScope, value: TextRange) = scope.saveWith(TextRange.Saver, value)
fun v(scope: SaverScope, value: Shadow) = scope.saveWith(Shadow.Saver, value)
fun C(scope: SaverScope, value: TextAlign) = scope.saveWith(TextAlign.Saver, value)
fun h0(scope: SaverScope, value: TextDirection) = scope.saveWith(TextDirection.Saver, value)
