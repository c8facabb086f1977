/*
 * Coroutine body that keeps a selection consistent with a list of names. If the current name has
 * dropped out of a non-empty list, it reports the first name through onChange. It also clamps the
 * shared selectedIndex into the list's bounds, and it finishes in one step without suspending.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClampSelectionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List names;
    public final String current;
    public final Function1 onChange;
    public final MutableIntState selectedIndex;

    public ClampSelectionSuspend(List names, String current, Function1 onChange, MutableIntState selectedIndex, Continuation continuation) {
        super(2, continuation);
        this.names = names;
        this.current = current;
        this.onChange = onChange;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 onChange = this.onChange;
        MutableIntState selectedIndex = this.selectedIndex;
        return new ClampSelectionSuspend(this.names, this.current, onChange, selectedIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClampSelectionSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before any callback or state write.
        kotlin.ResultKt.throwOnFailure(result);
        List list = this.names;
        // An empty list leaves both the name and the index untouched.
        if (!list.isEmpty() && !list.contains(this.current)) {
            this.onChange.invoke(kotlin.collections.CollectionsKt.first(list));
        }
        if (!list.isEmpty()) {
            MutableIntState selectedIndex = this.selectedIndex;
            // With three names, index 5 becomes 2 and -1 becomes 0, while 1 stays 1.
            selectedIndex.setIntValue(kotlin.ranges.RangesKt.coerceIn(selectedIndex.getIntValue(), new kotlin.ranges.IntRange(0, list.size() - 1)));
        }
        return Unit.INSTANCE;
    }
}
