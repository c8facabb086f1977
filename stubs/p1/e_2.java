// Declares R8's shortened name p1.e_2 for kotlin.jvm.functions.Function2, handing on to the real interface.
package p1;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
