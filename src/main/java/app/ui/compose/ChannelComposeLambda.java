/*
 * One Function2 class serves three composables, and the constructor used picks which. Variant 0
 * reruns HomeScreenKt.ChannelItem, variant 1 reruns the selection handle icon, and variant 2
 * reruns the text field selection handle. The two Object fields are cast back to the types each
 * constructor stored, so a variant and its field contents must stay paired.
 */
package app.ui.compose;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.lorleren.player.data.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelComposeLambda implements Function2 {
    /**
     * Fixed by the constructor: the Modifier constructor sets 1, the Channel constructor sets 0,
     * and the ResolvedTextDirection constructor sets 2.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changed;

    public ChannelComposeLambda(Modifier modifier, Function0 action, boolean flag, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.second = action;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        return switch (this.variant) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Bit 0 on the captured mask forces ChannelItem to rerun rather than be skipped.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.ChannelItem((Channel) this.first, this.flag, (Function0) this.second, composer, changedFlags);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                { AndroidSelectionHandles_androidKt.SelectionHandleIcon((Modifier) this.first, (Function0) this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); yield Unit.INSTANCE; }
            }
            // Reached for every variant other than 0 and 1, and only the third constructor sets
            // such a value.
            default -> {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                { TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, (ResolvedTextDirection) this.first, (TextFieldSelectionManager) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); yield Unit.INSTANCE; }
            }
        };
    }

    /**
     * The boolean comes before the action here, unlike in the Modifier constructor, yet both
     * constructors store the action in second.
     */
    public ChannelComposeLambda(Channel channel, boolean flag, Function0 action, int changed) {
        this.variant = 0;
        this.first = channel;
        this.flag = flag;
        this.second = action;
        this.changed = changed;
    }

    public ChannelComposeLambda(boolean flag, ResolvedTextDirection direction, TextFieldSelectionManager manager, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.first = direction;
        this.second = manager;
        this.changed = changed;
    }
}
