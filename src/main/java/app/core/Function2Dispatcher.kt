/*
 * Puts many two-argument functions into one class, where caseId picks the branch and invoke casts
 * both arguments to that branch's types. Cases 0 to 7 are fold steps over a coroutine context's
 * elements: they detect copyable thread context elements, add elements back into a context, count
 * elements, find thread context elements and install them on a thread state. Case 8 builds a value
 * from a channel's name and first URL. Cases 9 to 17 save lazy list, grid, staggered grid and
 * selection state through their Savers, except case 12, which returns a fixed grid span. Cases
 * from 18 on pass a SaverScope and a text value to library functions, and any unlisted caseId
 * falls through to the TextDirection branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.n
import androidx.compose.ui.text.p
import androidx.compose.ui.text.g
import androidx.compose.ui.text.e
import androidx.compose.ui.text.W
import androidx.compose.ui.text.Y
import androidx.compose.ui.text.Z
import androidx.compose.ui.text.g0
import androidx.compose.ui.text.X
import androidx.compose.ui.text.v
import androidx.compose.ui.text.C
import androidx.compose.ui.text.h0
import app.internal.ThreadState
import com.lorleren.player.data.model.Channel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

// Several two-argument lambdas sharing one class; caseId selects which one runs.
class Function2Dispatcher(val caseId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (caseId) {
            // Becomes true once any element is a copyable thread context element, so folding from
            // false tells whether the context holds one.
            0 -> { val acc = p1 as Boolean; val element = p2 as CoroutineContext.Element; acc || element is CopyableThreadContextElement<*> }
            // Used as a fold step, this rebuilds a context element by element, and a later element
            // replaces an earlier one that has the same key.
            1 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            2 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Equality through equals, so two nulls compare equal.
            3 -> (p1 == p2)
            // Ignores the element and adds one, so folding from 0 counts the elements.
            4 -> { val acc = p1 as Int; val element = p2 as CoroutineContext.Element; acc + 1 }
            5 -> { val acc = p1; val element = p2 as CoroutineContext.Element;
            // Folding from 0, the first thread context element is returned as itself. A second one
            // finds a non-Int accumulator, treats it as 1 and gives 2, and each further one adds
            // one: 0, then the element, then 2, then 3. Other elements leave the accumulator
            // unchanged.
            if (element is ThreadContextElement<*>) { val i = acc as? Int; val c = (i ?: 1); if (c == 0) element else c + 1 } else acc }
            // Keeps the first thread context element seen, and later ones are ignored once the
            // accumulator is non-null.
            6 -> { val acc = p1 as ThreadContextElement<*>?; val element = p2 as CoroutineContext.Element; acc ?: element as? ThreadContextElement<*> }
            7 -> {
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Remember the previous value and the element so the context can be restored later.
                    val oldValue = element.updateThreadContext(state.context)
                    // The index moves forward only for thread context elements, so values and
                    // elements stay parallel, and both arrays must have room for every such
                    // element in the context.
                    val index = state.index
                    state.values[index] = oldValue
                    state.index = index + 1
                    state.elements[index] = element
                }
                // Returns the same mutable state so that it carries through the next fold step.
                state
            }
            8 -> {
                val channel = p2 as Channel
                val name = channel.name
                // The first of the channel's URLs, or null when it has none; an empty string is
                // passed in that case.
                val url = channel.allUrls().firstOrNull()
                androidx.compose.material3.b_2.l(name, url ?: "")
            }
            // Cases 9, 10 and 11 do the same thing: they save a LazyListState through its Saver in
            // the given scope.
            9 -> with(LazyListState.Saver) { (p1 as SaverScope).save(p2 as LazyListState) }
            10 -> with(LazyListState.Saver) { (p1 as SaverScope).save(p2 as LazyListState) }
            11 -> with(LazyListState.Saver) { (p1 as SaverScope).save(p2 as LazyListState) }
            // Every item spans one cell, whatever the index; the casts still reject wrong types,
            // though a null index is accepted.
            12 -> { p1 as LazyGridItemSpanScope; p2 as Int?; GridItemSpan(1) }
            13 -> with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
            14 -> with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
            15 -> with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
            // Saves the staggered grid state through its own Saver.
            16 -> with(LazyStaggeredGridState.Saver) { (p1 as SaverScope).save(p2 as LazyStaggeredGridState) }
            // Saves selection registrar state through its Saver, which is reachable because of the
            // file-level suppression of invisible references.
            17 -> with(SelectionRegistrarImpl.Saver) { (p1 as SaverScope).save(p2 as SelectionRegistrarImpl) }
            18 -> n(p1 as SaverScope, p2 as androidx.compose.ui.text.AnnotatedString)
            19 -> p(p1 as SaverScope, p2 as androidx.compose.ui.text.style.TextDecoration)
            20 -> g(p1 as SaverScope, p2 as androidx.compose.ui.text.style.TextGeometricTransform)
            21 -> e(p1 as SaverScope, p2 as androidx.compose.ui.text.style.TextIndent)
            22 -> W(p1 as SaverScope, p2 as androidx.compose.ui.text.font.FontWeight)
            23 -> Y(p1 as SaverScope, p2 as androidx.compose.ui.text.LinkAnnotation.Url)
            24 -> Z(p1 as SaverScope, p2 as androidx.compose.ui.text.style.BaselineShift)
            25 -> g0(p1 as SaverScope, p2 as List<androidx.compose.ui.text.Range<androidx.compose.ui.text.TtsAnnotation>>)
            26 -> X(p1 as SaverScope, p2 as TextRange)
            27 -> v(p1 as SaverScope, p2 as Shadow)
            28 -> C(p1 as SaverScope, p2 as TextAlign)
            else -> h0(p1 as SaverScope, p2 as TextDirection)
        }
    }
}
