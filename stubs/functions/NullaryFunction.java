// Declares the made-up name functions.NullaryFunction for kotlin.jvm.functions.Function0, handing on to the real interface.
package functions;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
