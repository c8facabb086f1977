/*
 * Single-argument lambda whose behaviour depends on variant. Variants 0 and 1 treat target as a
 * List and read the element at the given index. Any other value treats target as a Continuation
 * and resumes it with Unit.
 */
package app.ui.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListIndexLambda implements Function1 {
    public final int variant;
    public final Object target;

    public ListIndexLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                int index = ((Number) argument).intValue();
                ((List) this.target).get(index);
                return null;
            case 1:
                int position = ((Number) argument).intValue();
                ((List) this.target).get(position);
                return null;
            default:
                ((kotlin.coroutines.Continuation) this.target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
