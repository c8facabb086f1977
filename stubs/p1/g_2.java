// Declares R8's shortened name p1.g_2 for kotlin.jvm.functions.Function4, handing on to the real interface.
package p1;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
