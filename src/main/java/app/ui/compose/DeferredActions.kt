/*
 * Wraps a pair of captured values in a zero-argument function whose kind field picks the action
 * run on invoke. Kind 0 asks the FocusRequester in second for focus, but only when the list in
 * first has elements, and returns Unit. Every other kind passes a class, a method name, null and
 * the two values, cast to that kind's types, to PrivateLambda.call and returns its result. Since
 * first and second are untyped, the kind given at construction must match the values, or the cast
 * throws ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.channels.Channel
import androidx.collection.MutableScatterSet
import app.internal.PrivateLambda

// Zero-argument actions, selected by kind
internal class DeferredActions(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // With an empty list nothing is requested, so focus stays where it was; with one or
            // more elements the request is made again on every invoke.
            if ((first as List<*>).isNotEmpty()) {
                        (second as FocusRequester).requestFocus()
                    }
            Unit
                }
        // Only first must be a coroutine Channel here; second is passed on without a cast.
        1 -> PrivateLambda.call(Class.forName("androidx.compose.animation.core.AnimateAsStateKt"), "animateValueAsState\$lambda\$7\$0", null, first as Channel<Any?>, second)
        2 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt"), "rememberStaggeredGridItemProviderLambda\$lambda\$0\$1", null,
            first as State<*>,
            second as LazyStaggeredGridState
        )
        // This branch names its class with a class literal, so no lookup by name happens; kinds 6,
        // 7, 8 and the else branch do the same.
        3 -> PrivateLambda.call(TextFieldSelectionState::class.java, "detectSelectionHandleDragGestures\$lambda\$4", null,
            first as TextFieldSelectionState,
            second as Handle
        )
        4 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.text.selection.SelectionManager_androidKt"), "selectionMagnifier\$lambda\$0\$3\$0", null,
            first as androidx.compose.foundation.text.selection.SelectionManager,
            second as MutableState<Boolean>
        )
        5 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt"), "textFieldMagnifier\$lambda\$0\$3\$0", null,
            first as TextFieldSelectionManager,
            second as MutableState<Handle?>
        )
        6 -> PrivateLambda.call(androidx.compose.runtime.ComposerImpl::class.java, "insertMovableContentGuarded\$lambda\$0\$0\$1\$0\$0\$0\$0", null,
            first as androidx.compose.runtime.ComposerImpl,
            second as MovableContentStateReference
        )
        7 -> PrivateLambda.call(androidx.compose.runtime.NextFrameEndCallbackQueue::class.java, "onNewAwaiters\$lambda\$0", null,
            first as androidx.compose.runtime.NextFrameEndCallbackQueue,
            second as Function0<Unit>
        )
        8 -> PrivateLambda.call(androidx.compose.runtime.Recomposer::class.java, "performRecompose\$lambda\$0\$0", null,
            first as MutableScatterSet<Any>,
            second as androidx.compose.runtime.ControlledComposition
        )
        // Negative kinds and kinds above 9 all fall through to the else branch below.
        9 -> PrivateLambda.call(Class.forName("androidx.compose.runtime.retain.RetainKt"), "retainImpl\$lambda\$1\$0", null,
            first as androidx.compose.runtime.retain.RetainedValueHolder<*>,
            second as androidx.compose.runtime.retain.RetainedValuesStore
        )
        else -> PrivateLambda.call(androidx.compose.runtime.tooling.CompositionErrorContextImpl::class.java, "attachComposeStackTrace\$lambda\$0", null,
            first as androidx.compose.runtime.tooling.CompositionErrorContextImpl,
            second
        )
    }
}
