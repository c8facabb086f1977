// Finds a real library class by its binary name: for classes that source cannot name (Kotlin's anonymous classes,
// Outer$member$1, in Java; file facades, FooKt, in Kotlin) whose private lambdas the merged lambda classes call
// through PrivateLambda.
package app.internal;

public final class AnonymousClass {
    public static Class<?> named(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(name);
        }
    }
}
