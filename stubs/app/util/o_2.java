// Declares R8's shortened name app.util.o_2 for kotlin.Unit: o_2.a is Unit.INSTANCE.
package app.util;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
