/*
 * Six untyped slots serve two calls chosen by variant. Variant 0 reruns
 * HomeScreenKt.NavigationPane with a String, a Map, a FocusRequester, a Function1, a Function0 and
 * a Modifier, in slot order. Any other variant passes the second to sixth slots plus the composer
 * to the ComposableLambdaImpl held in first.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapComposeLambda implements Function2 {
    /**
     * The fields are declared out of order, but the constructor assigns first through sixth by
     * name, so the casts in invoke follow constructor argument order.
     */
    public final int variant;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final Object sixth;

    public MapComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return switch (this.variant) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Bit 0 is set before updateChangedFlags, forcing the navigation pane to rerun.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.NavigationPane((String) this.first, (Map) this.second, (FocusRequester) this.third, (Function1) this.fourth, (Function0) this.fifth, (Modifier) this.sixth, composer, changedFlags);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                // Bit 0 is added after updateChangedFlags on the raw mask rather than before, and
                // the lambda's own return value is passed back instead of Unit.
                yield ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
            }
        };
    }
}
