package app.ui.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import C1.k_2
import o.Y_2

// Zero-argument actions, selected by kind
internal class DeferredActions(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {
    /**
     * The kind field selects the action; first and second are cast to the types expected by that
     * branch, and a mismatch throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Focus is requested only when the list has items, so an empty screen does not take
            // focus onto nothing.
            if ((first as List<*>).isNotEmpty()) {
                        (second as FocusRequester).requestFocus()
                    }
            // Unit is returned explicitly so this branch yields a value like the others.
            Unit
                }
        1 -> androidx.compose.animation.core.AnimateAsStateKt.a(first as k_2, second)
        2 -> androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt.a(
            first as State<*>,
            second as LazyStaggeredGridState
        )
        3 -> androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState.f(
            first as TextFieldSelectionState,
            second as Handle
        )
        4 -> androidx.compose.foundation.text.selection.SelectionManager_androidKt.f(
            first as androidx.compose.foundation.text.selection.SelectionManager,
            second as MutableState<Boolean>
        )
        5 -> androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt.k(
            first as TextFieldSelectionManager,
            second as MutableState<Handle?>
        )
        6 -> androidx.compose.runtime.ComposerImpl.f(
            first as androidx.compose.runtime.ComposerImpl,
            second as MovableContentStateReference
        )
        7 -> androidx.compose.runtime.NextFrameEndCallbackQueue.a(
            first as androidx.compose.runtime.NextFrameEndCallbackQueue,
            second as Function0<Unit>
        )
        8 -> androidx.compose.runtime.Recomposer.e(
            first as Y_2,
            second as androidx.compose.runtime.ControlledComposition
        )
        9 -> androidx.compose.runtime.retain.RetainKt.a(
            first as androidx.compose.runtime.retain.RetainedValueHolder,
            second as androidx.compose.runtime.retain.RetainedValuesStore
        )
        else -> androidx.compose.runtime.tooling.CompositionErrorContextImpl.a(
            first as androidx.compose.runtime.tooling.CompositionErrorContextImpl,
            second
        )
    }
}
