/*
 * Holds one of two callbacks behind a single UnaryFunction, and caseIndex picks which one runs.
 * Case 0 draws the node content and then a bitmap offset to a rect's top-left corner. Case 1
 * writes the bounding boxes of one paragraph's part of a text range into a shared float array. The
 * primary constructor is private, so each instance comes from one of the two secondary
 * constructors, and each of those fixes caseIndex to match the captures that invoke casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import java.io.Serializable
import function.UnaryFunction

class BorderOrParagraphInvoker private constructor(
    val longCapture: Long,
    val firstCapture: Any?,
    val secondCapture: Serializable,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    /**
     * Case 0 uses the packed Long as the source size for IntSize. The ColorFilter may be null.
     */
    constructor(rect: Rect, ref: kotlin.jvm.internal.E, longValue: Long, colorFilter: ColorFilter?) :
        this(longValue, rect, ref, colorFilter, 0)

    /**
     * Case 1 treats longValue as a packed TextRange over the whole text. The values array takes
     * four floats per character box, so it must have room for four times the clipped range length
     * past the current start.
     */
    constructor(
        longValue: Long,
        values: FloatArray,
        firstRef: kotlin.jvm.internal.C_2,
        secondRef: kotlin.jvm.internal.B_2,
    ) :
        this(longValue, values, firstRef, secondRef, 1)

    /**
     * Case 1 clips the range to the paragraph's start and end and converts it to local indices. It
     * fills boxes from start, then moves each box's top and bottom down by the height of earlier
     * paragraphs; with a prior height of 20, a top of 3 becomes 23. It then moves start forward by
     * four per character and adds this paragraph's height, so calls must come once per paragraph,
     * in order.
     */
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            // The content is drawn first so the image paints over it, and only the image is
            // translated.
            0 ->
                ({ rect: Rect, ref: kotlin.jvm.internal.E, size: Long, colorFilter: ColorFilter?, scope: ContentDrawScope -> scope.drawContent(); scope.translate(rect.left, rect.top) { drawImage(ref.element as ImageBitmap, srcSize = IntSize(size), colorFilter = colorFilter) } })(
                    firstCapture as Rect,
                    secondCapture as kotlin.jvm.internal.E,
                    longCapture,
                    thirdCapture as ColorFilter?,
                    value as ContentDrawScope,
                )

            else ->
                ({ range: Long, array: FloatArray, start: kotlin.jvm.internal.C_2, height: kotlin.jvm.internal.B_2, info: ParagraphInfo -> val local = with(info) { TextRange(maxOf(startIndex, TextRange(range).min).toLocalIndex(), minOf(endIndex, TextRange(range).max).toLocalIndex()) }; info.paragraph.fillBoundingBoxes(local, array, start.element); val end = start.element + local.length * 4; for (i in start.element until end step 4) { array[i + 1] += height.element; array[i + 3] += height.element }; start.element = end; height.element += info.paragraph.height })(
                    longCapture,
                    firstCapture as FloatArray,
                    secondCapture as kotlin.jvm.internal.C_2,
                    thirdCapture as kotlin.jvm.internal.B_2,
                    value as ParagraphInfo,
                )
        }
}
