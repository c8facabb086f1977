// Declares the made-up name comparison.Ints, handing on to Integer.compare.
package comparison;

public final class Ints {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
