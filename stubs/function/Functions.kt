// Declares the made-up names function.NullaryFunction, UnaryFunction and BinaryFunction for Kotlin's function types
// (kotlin.jvm.functions.Function0/1/2), handing on to them.
package function

typealias NullaryFunction = () -> Any?

typealias UnaryFunction = (Any?) -> Any?

typealias BinaryFunction = (Any?, Any?) -> Any?
