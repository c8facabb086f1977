// Declares R8's shortened name p1.a_2 for kotlin.jvm.functions.Function0, handing on to the real interface.
package p1;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
