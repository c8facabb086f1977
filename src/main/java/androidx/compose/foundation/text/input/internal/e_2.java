/*
 * Wraps an IntConsumer and one int as a Runnable, so the call can run later through any Runnable
 * API. run hands the stored value to the consumer, and both kinds do the same.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class e_2 implements Runnable {
    // Selects which call run makes.
    public final int b;

    public final IntConsumer c;

    public final int d;

    public e_2(final IntConsumer consumer, final int value, final int kind) {
        this.b = kind;
        this.c = consumer;
        this.d = value;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                c.accept(d);
                return;
            default:
                c.accept(d);
                return;
        }
    }
}
