// Finds a real library class by its binary name: for Kotlin's anonymous classes (Outer$member$1), which javac cannot
// name in source, whose private lambdas the merged lambda classes call through PrivateLambda.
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
