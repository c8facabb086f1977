// Declares R8's merged name androidx.compose.material3.b_2: l(a, b) is the outlined string concatenation a + b
// with which the channel list builds an item key.
package androidx.compose.material3;

public final class b_2 {
    public static String l(String a, String b) {
        return a + b;
    }
}
