/*
 * Wraps one captured object as a no-argument function. Kind 0 passes the Density and 125.0f to
 * a_2.g, kind 1 polls a channel, and every other kind reports whether a Scrollable2DNode is
 * attached.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

import kotlinx.coroutines.channels.Channel;
import functions.NullaryFunction;

public final class WheelAndAttachInvoker implements NullaryFunction {

    public final int b;
    public final Object c;

    /**
     * c must match what kind expects: Density for 0, Channel for 1, otherwise
     * Scrollable2DNode.
     */
    public WheelAndAttachInvoker(Object value, int kind) {
        this.b = kind;
        this.c = value;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            return androidx.compose.ui.unit.a_2.g((Density) this.c, 125.0f);
        case 1:
            // poll takes an element without waiting and yields null when nothing is queued.
            return ((Channel) this.c).poll();
        default:
            return ((Scrollable2DNode) this.c).isAttached();
        }
    }
}
