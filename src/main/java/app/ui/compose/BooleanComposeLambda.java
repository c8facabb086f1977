/*
 * Reruns HomeScreenKt.HomeHeader with the captured int and boolean each time the composer invokes
 * it, passing on the Composer it receives.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanComposeLambda implements Function2 {
    public final int value;
    public final boolean flag;
    public final int changed;

    public BooleanComposeLambda(int value, boolean flag, int changed) {
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set on the captured changed mask before updateChangedFlags, and Compose reads
        // that bit as a forced recomposition, so the header is redrawn instead of skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.HomeHeader(this.value, this.flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
