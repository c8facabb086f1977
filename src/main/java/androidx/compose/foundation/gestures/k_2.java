/*
 * Supplies no-argument functions whose result depends only on the kind. Kinds 0 to 7 and 9 return
 * Unit, while 8 and every other value, including negatives, return true.
 */
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import functions.NullaryFunction;

public final class k_2 implements NullaryFunction {

    /**
     * No range check is made; an unknown kind falls through to the default branch.
     */
    public final int b;

    public k_2(int kind) {
        this.b = kind;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            return Unit.INSTANCE;
        case 1:
            return Unit.INSTANCE;
        case 2:
            return Unit.INSTANCE;
        case 3:
            return Unit.INSTANCE;
        case 4:
            return Unit.INSTANCE;
        case 5:
            return Unit.INSTANCE;
        case 6:
            return Unit.INSTANCE;
        case 7:
            return Unit.INSTANCE;
        case 8:
            return true;
        case 9:
            return Unit.INSTANCE;
        default:
            return true;
        }
    }
}
