/*
 * Coroutine body that writes the first entry of a channel list into a MutableState, finishing in
 * one step without suspending.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.lorleren.player.data.model.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FirstChannelSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List channels;
    public final MutableState channelState;

    public FirstChannelSuspend(List channels, MutableState channelState, Continuation continuation) {
        super(2, continuation);
        this.channels = channels;
        this.channelState = channelState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Creates a new instance over the same list and state, and the scope value is not used.
        return new FirstChannelSuspend(this.channels, this.channelState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstChannelSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // firstOrNull gives null for an empty list, so the state is cleared rather than left
        // holding an earlier channel.
        Channel channel = (Channel) kotlin.collections.CollectionsKt.firstOrNull(this.channels);
        this.channelState.setValue(channel);
        return Unit.INSTANCE;
    }
}
