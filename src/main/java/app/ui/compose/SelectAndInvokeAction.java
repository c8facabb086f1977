/*
 * Click handler that stores a fixed index in a shared MutableIntState, then passes a fixed String
 * to a callback.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAndInvokeAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final String value;
    public final MutableIntState selectedIndex;

    public SelectAndInvokeAction(int index, Function1 callback, String value, MutableIntState selectedIndex) {
        this.index = index;
        this.callback = callback;
        this.value = value;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        // The index is set before the callback runs, so a callback that reads selectedIndex
        // already sees this item as selected.
        this.selectedIndex.setIntValue(this.index);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
