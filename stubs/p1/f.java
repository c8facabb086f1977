// Declares R8's shortened name p1.f for kotlin.jvm.functions.Function3, handing on to the real interface.
package p1;

public interface f<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
