/*
 * Returns the stored target for any input, whatever kind was given. The argument is unboxed first,
 * so it must be a non-null Integer.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

public final class c_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public final Object c;

    public c_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(final Object value) {
        int intValue = (Integer) value;
        switch (this.b) {
            case 0:
                return c;
            default:
                return c;
        }
    }
}
