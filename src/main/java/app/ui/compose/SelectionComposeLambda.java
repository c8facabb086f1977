/*
 * Reruns HomeScreenKt.NavigationItem with a String, a boxed Integer count, two booleans and a
 * click action, passing on the Composer it receives.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionComposeLambda implements Function2 {
    public final String text;
    /**
     * Held as a boxed Integer, so a null count is passed to NavigationItem as is.
     */
    public final Integer count;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final int changed;

    public SelectionComposeLambda(String text, Integer count, boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.text = text;
        this.count = count;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 on the captured mask forces the navigation item to recompose instead of being
        // skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.NavigationItem(this.text, this.count, this.firstFlag, this.secondFlag, this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
