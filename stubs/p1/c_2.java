// Declares R8's shortened name p1.c_2 for kotlin.jvm.functions.Function1, handing on to the real interface.
package p1;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
