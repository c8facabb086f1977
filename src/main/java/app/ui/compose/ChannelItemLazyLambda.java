/*
 * Supplies the item content for an indexed lazy list of channels. For each index it looks up the
 * Channel and marks it selected when the index equals the shared selectedIndex. It then builds or
 * reuses a remembered ChannelClickAction and draws HomeScreenKt.ChannelItem. The click action
 * writes that same selectedIndex, so a click moves the highlight on the next recomposition.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;

import com.lorleren.player.data.model.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChannelItemLazyLambda implements Function4 {
    public final List channels;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final MutableIntState selectedIndex;

    public ChannelItemLazyLambda(List channels, Function1 callback, Function1 secondCallback, MutableIntState selectedIndex) {
        this.channels = channels;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Bits 1–2 (mask 6) describe the scope. When the caller left them unknown, the composer is
        // asked, and 4 is recorded for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The index uses bits 4–5 (mask 48) the same way: 32 means changed and 16 means unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        boolean defaultChanged = true;
        // Mask 147 keeps bits 0, 1, 4 and 7, and only the result 146 lets the composer skip. For
        // example, flags 146 may skip, while 162 (index changed) gives 130 and runs.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, flags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // List.get throws when the index is past the end, so channels must match the item
            // count the lazy list was given.
            Channel channel = (Channel) this.channels.get(index);
            // The outer and inner replace groups are closed by the two endReplaceGroup calls below
            // in reverse order of opening.
            composer.startReplaceGroup(2022542005);
            boolean selected = index == this.selectedIndex.getIntValue();
            composer.startReplaceGroup(-350394907);
            // The index counts as changed when the caller marked it so or the composer reports a change.
            boolean indexChanged = (((flags & 112) ^ 48) <= 32 || !composer.changed(index)) ? (flags & 48) != 32 ? false : defaultChanged : true;
            // The click action is rebuilt when callback, index, the channel instance or
            // secondCallback changes, or when nothing is stored yet. selectedIndex is not
            // compared, and the same state object is captured each time.
            boolean invalid = composer.changed(this.callback) | indexChanged | composer.changedInstance(channel) | composer.changed(this.secondCallback);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChannelClickAction(index, this.callback, channel, this.secondCallback, this.selectedIndex);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // Passes 0 as the changed mask, so ChannelItem gets no precomputed change information.
            HomeScreenKt.ChannelItem(channel, selected, (Function0) remembered, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
