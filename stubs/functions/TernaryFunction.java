// Declares the made-up name functions.TernaryFunction for kotlin.jvm.functions.Function3, handing on to the real interface.
package functions;

public interface TernaryFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
