// Declares the made-up name functions.BinaryFunction for kotlin.jvm.functions.Function2, handing on to the real interface.
package functions;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
