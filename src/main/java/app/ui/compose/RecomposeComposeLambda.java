/*
 * Reruns HomeScreenKt.Divider with the Composer it receives and the captured changed mask.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeComposeLambda implements Function2 {
    public final int changed;

    public RecomposeComposeLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Setting bit 0 before updateChangedFlags makes Compose treat the divider call as forced.
        HomeScreenKt.Divider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
