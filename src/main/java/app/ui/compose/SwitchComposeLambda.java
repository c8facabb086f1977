/*
 * One Function2 with two Object slots and an int dispatches on variant to fourteen different
 * calls. They are the home screen, channel detail pane, player screen and playback error, a
 * transition animation, a canvas, context menu content and a lazy layout item. The rest are three
 * CompositionLocalProvider overloads, a composable lambda, an n-ary composable lambda and a
 * retained-values provider. In most variants the int is the caller's changed mask. In variant 7 it
 * is an item index, and in variant 12 it is an array position, so the meaning of value depends on
 * variant.
 */
package app.ui.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;

import com.lorleren.player.data.model.Channel;
import com.lorleren.player.ui.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import player.screen.PlayerScreenOverlays;

public final class SwitchComposeLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final int value;
    public final Object second;

    /**
     * The two constructors differ only in where the int and the second Object sit in the parameter
     * list, and both assign all four fields alike.
     */
    public SwitchComposeLambda(Object first, int value, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    // Dispatches to the composable selected by the variant.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Unboxed once up front; variant 7 is the only branch that reads these incoming flags.
        int flags = ((Integer) flagsArg).intValue();
        return switch (this.variant) {
            case 0 -> {
                ((Integer) flagsArg).intValue();
                // This pattern sets bit 0 before updateChangedFlags, which Compose reads as a
                // forced rerun. It repeats in variants 0–6, 8–10 and the default branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                HomeScreenKt.HomeScreen((MainViewModel) this.first, (Function1) this.second, (Composer) composerArg, changedFlags);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ((Integer) flagsArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                HomeScreenKt.ChannelDetailPane((Channel) this.first, (Modifier) this.second, (Composer) composerArg, changedFlags);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                ((Integer) flagsArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                PlayerScreenOverlays.PlayerScreen((MainViewModel) this.first, (Function0) this.second, (Composer) composerArg, changedFlags);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ((Integer) flagsArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                PlayerScreenOverlays.PlaybackError((String) this.first, (Modifier) this.second, (Composer) composerArg, changedFlags);
                yield Unit.INSTANCE;
            }
            // The second slot is the target state the transition is driven toward.
            case 4 -> { ((Transition) this.first).animateTo$animation_core(this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
            case 5 -> { CanvasKt.Canvas((Modifier) this.first, (Function1) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
            case 6 -> { ((ContextMenuScope) this.first).Content$foundation((ContextMenuColors) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
            // Here value is the item index and second is its key, and 0 is passed as the changed
            // mask. The item runs unless the low two bits of flags equal 2. For example, flags 2
            // may skip, while 0, 1 or 3 run.
            case 7 -> { if (((Composer) composerArg).shouldExecute((flags & 3) != 2, flags & 1)) ((LazyLayoutItemProvider) this.first).Item(this.value, this.second, (Composer) composerArg, 0); else ((Composer) composerArg).skipToGroupEnd(); yield Unit.INSTANCE; }
            case 8 -> { CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
            case 9 -> { CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
            case 10 -> { CompositionLocalKt.CompositionLocalProvider((CompositionLocalContext) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
            // Bit 0 is added after updateChangedFlags on the raw mask, unlike the forced pattern
            // above, and the lambda in first is invoked with second as its one argument.
            case 11 -> { ((ComposableLambdaImpl) this.first).invoke(this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value) | 1); yield Unit.INSTANCE; }
            // first is an argument template that is cloned, so the template itself is never
            // written. value is the slot for the composer, and every later slot must hold an
            // Integer mask or the cast fails. Example with value 2 and length 5: args[2] gets the
            // composer, args[3] gets its updated mask OR 1, and args[4] gets its updated mask with
            // bit 0 left as is.
            case 12 -> { Object[] args = ((Object[]) this.first).clone(); args[this.value] = composerArg; for (int i = this.value + 1; i < args.length; i++) args[i] = RecomposeScopeImplKt.updateChangedFlags((Integer) args[i]) | (i == this.value + 1 ? 1 : 0); ((ComposableLambdaNImpl) this.second).invoke(args); yield Unit.INSTANCE; }
            // Reached for variant 13 and any other unlisted value, providing the
            // RetainedValuesStore in first around the content in second.
            default -> { LocalRetainedValuesStoreKt.LocalRetainedValuesStoreProvider((RetainedValuesStore) this.first, (Function2) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1)); yield Unit.INSTANCE; }
        };
    }

    /**
     * Same four assignments as the other constructor, with the int and the second Object swapped
     * in the parameter order.
     */
    public SwitchComposeLambda(Object first, Object second, int value, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
