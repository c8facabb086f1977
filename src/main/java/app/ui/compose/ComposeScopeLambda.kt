/*
 * Adapts captured values to a one-argument function whose arity field picks what a call does.
 * Arity 0 takes a LazyListScope and adds one item per element of the list in f0, with a key taken
 * from each element and content built by ChannelItemLazyLambda from f0 to f3. Arities 1 to 3 and
 * any other value hand the four captured fields and the argument, each cast to a fixed type, to
 * PrivateLambda.call along with a class and a method name. The fields have no type of their own,
 * so a value of the wrong type only shows up as a ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import app.internal.PrivateLambda

internal class ComposeScopeLambda(
    private val f0: Any?,
    private val f1: Any?,
    private val f2: Any?,
    private val f3: Any?,
    private val arity: Int
) : (Any?) -> Any? {
    /**
     * Every value outside 0 to 3, negative ones included, reaches the else branch.
     */
    override fun invoke(p0: Any?): Any? = when (arity) {
        0 -> {
            // The function returned here maps a list element to its key; the lambda below applies
            // it to f0[index], so the keys must stay unique across the list, as LazyList requires.
            val itemKey = A1.x_2(8) as (Any?) -> Any
            (p0 as LazyListScope).items(
                (f0 as List<*>).size,
                { index -> itemKey((f0 as List<*>)[index]) },
                ListIndexLambda(f0 as List<*>, 0),
                composableLambdaInstance(
                    2039820996,
                    true,
                    ChannelItemLazyLambda(
                        f0 as List<Any?>,
                        f1 as (Any?) -> Unit,
                        f2 as (Any?) -> Unit,
                        f3 as MutableIntState
                    )
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        // Class.forName resolves the class by name on every call and throws ClassNotFoundException
        // if it cannot be found; in this branch the argument must be a DisposableEffectScope.
        1 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutKt"), "LazyLayout\$lambda\$1\$2\$0", null,
            f0 as LazyLayoutPrefetchState,
            f1 as LazyLayoutItemContentFactory,
            f2 as SubcomposeLayoutState,
            f3 as PrefetchScheduler,
            p0 as DisposableEffectScope
        )
        2 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.text.CoreTextFieldKt"), "CoreTextField\$lambda\$22\$0", null,
            f0 as LegacyTextFieldState,
            f1 as TextInputService,
            f2 as TextFieldValue,
            f3 as ImeOptions,
            p0 as DisposableEffectScope
        )
        3 -> PrivateLambda.call(Class.forName("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt"), "contextMenuBuilder\$lambda\$0", null,
            f0 as State<*>,
            f1 as androidx.compose.foundation.contextmenu.ContextMenuState,
            f2 as (Any?, Any?) -> Any?,
            f3 as TextFieldSelectionState,
            p0 as ContextMenuScope
        )
        else -> PrivateLambda.call(Class.forName("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt"), "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$textFieldItem\$0", null,
            f0 as () -> Unit,
            f1 as () -> Unit,
            f2 as TextFieldSelectionState,
            f3 as androidx.compose.foundation.text.input.internal.selection.TextToolbarState,
            p0 as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
        )
    }
}
