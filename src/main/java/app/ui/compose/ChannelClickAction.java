/*
 * Click handler for one channel row. It records the row's position in a shared MutableIntState,
 * then hands the row's Channel to two callbacks.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;

import com.lorleren.player.data.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final Channel channel;
    public final Function1 secondCallback;
    public final MutableIntState selectedIndex;

    public ChannelClickAction(int index, Function1 callback, Channel channel, Function1 secondCallback, MutableIntState selectedIndex) {
        this.index = index;
        this.callback = callback;
        this.channel = channel;
        this.secondCallback = secondCallback;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        // Selection is written first, so either callback that reads selectedIndex already sees the
        // new value. For example, clicking row 3 stores 3, then calls callback and then
        // secondCallback with that row's channel.
        this.selectedIndex.setIntValue(this.index);
        this.callback.invoke(this.channel);
        this.secondCallback.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
