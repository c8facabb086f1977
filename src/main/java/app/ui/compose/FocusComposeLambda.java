/*
 * Reruns HomeScreenKt.ChannelPane with the captured channel list, focus requester, two Function1
 * handlers, the action and the modifier, passing on the Composer it receives. Both variant
 * branches make the identical call, so the variant value does not change behaviour.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusComposeLambda implements Function2 {
    public final int variant;
    public final List channels;
    public final FocusRequester focusRequester;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;

    /**
     * The variant is the last argument and comes after changed, and since both are ints, swapping
     * them still compiles.
     */
    public FocusComposeLambda(List channels, FocusRequester focusRequester, Function1 firstHandler, Function1 secondHandler, Function0 action, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.channels = channels;
        this.focusRequester = focusRequester;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return switch (this.variant) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags, which Compose
                // treats as forcing the pane to recompose instead of skipping it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.ChannelPane(this.channels, this.focusRequester, this.firstHandler, this.secondHandler, this.action, this.modifier, composer, changedFlags);
                yield Unit.INSTANCE;
            }
            // Reached for every variant except 0.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.ChannelPane(this.channels, this.focusRequester, this.firstHandler, this.secondHandler, this.action, this.modifier, composer, changedFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
