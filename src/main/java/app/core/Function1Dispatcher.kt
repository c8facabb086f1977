/*
 * Puts many unrelated one-argument functions into one callable class, where the fixed caseId picks
 * which branch invoke runs. Each branch casts the argument to the type it expects, so a value of
 * the wrong type throws ClassCastException. Cases 0 to 6 deal with coroutine context elements and
 * channels, giving sort keys and a normalized name. Cases from 7 on pass animation vectors, scopes
 * and geometry values to library functions. Any caseId that is not listed, including negative
 * ones, falls through to the Rect branch.
 */
package app.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.a
import androidx.compose.animation.core.b
import androidx.compose.animation.core.c
import androidx.compose.animation.core.d
import androidx.compose.animation.core.e
import androidx.compose.animation.core.f
import androidx.compose.animation.core.g
import androidx.compose.animation.core.h
import androidx.compose.animation.core.i
import androidx.compose.animation.core.k
import androidx.compose.animation.core.l
import androidx.compose.animation.core.m
import androidx.compose.animation.core.n
import androidx.compose.animation.core.o
import androidx.compose.animation.core.p
import androidx.compose.animation.core.r
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import app.channel.CCTV_NUMBERED_PATTERN
import com.lorleren.player.data.model.Channel
import kotlin.coroutines.CoroutineContext

// Several one-argument lambdas sharing one class; caseId selects which one runs.
class Function1Dispatcher(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (caseId) {
            // Yields the element only when it is a KeyedElement and null otherwise, but a
            // non-element argument still throws on the first cast.
            0 -> { val it = p1 as CoroutineContext.Element; it as? KeyedElement }
            // Identity: returns the argument unchanged.
            1 -> p1
            // Cases 2 and 3 ignore the argument and return Unit, so they act as no-op callbacks.
            2 -> Unit
            3 -> Unit
            4 -> {
                // Sort key: the number from the name times two, plus one for a "+" suffix; no match sorts last.
                val channel = p1 as Channel
                // Trimming first lets names with leading or trailing spaces match the pattern as
                // well.
                val match = CCTV_NUMBERED_PATTERN.find(channel.name.trim())
                // The default of Int.MAX_VALUE places names with no match, or with a number that
                // does not parse, after every numbered channel.
                var order = Int.MAX_VALUE
                if (match != null) {
                    // toIntOrNull gives null when the captured group cannot be read as an Int, and
                    // the order then stays at the default.
                    val number = match.groupValues[1].toIntOrNull()
                    if (number != null) {
                        // Doubling leaves a slot for the "+" variant right after its base number:
                        // "5" gives 10, "5+" gives 11 and "6" gives 12.
                        order = number * 2 + (if (match.groupValues[2] == "+") 1 else 0)
                    }
                }
                order
            }
            // Sorts by the channel's stored sortOrder instead of anything parsed from its name.
            5 -> (p1 as Channel).sortOrder
            6 -> app.channel.normalizeName((p1 as Channel).name)
            7 -> b(p1 as AnimationVector)
            8 -> a(p1 as AnimationVector)
            9 -> f(p1 as AnimationScope<*, *>)
            10 -> i(p1 as AnimationScope<*, *>)
            11 -> b(p1 as AnimationScope<*, *>)
            12 -> d(p1 as SeekableTransitionState<*>)
            13 -> c(p1 as () -> Any?)
            14 -> e(p1 as Float?)
            15 -> l(p1 as Int?)
            16 -> f(p1 as AnimationVector1D)
            17 -> b(p1 as androidx.compose.ui.unit.Dp)
            18 -> d(p1 as AnimationVector1D)
            19 -> g(p1 as androidx.compose.ui.unit.DpOffset)
            20 -> i(p1 as AnimationVector2D)
            21 -> c(p1 as androidx.compose.ui.geometry.Size)
            22 -> o(p1 as AnimationVector2D)
            23 -> p(p1 as Offset)
            24 -> n(p1 as AnimationVector2D)
            25 -> k(p1 as IntOffset)
            26 -> m(p1 as AnimationVector2D)
            27 -> a(p1 as androidx.compose.ui.unit.IntSize)
            28 -> h(p1 as AnimationVector2D)
            else -> r(p1 as Rect)
        }
    }
}
