// Declares the made-up name functions.UnaryFunction for kotlin.jvm.functions.Function1, handing on to the real interface.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
