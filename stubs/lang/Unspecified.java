// Declares the made-up name lang.Unspecified for Compose's packed TextUnit.Unspecified (NaN, unit type 0).
package lang;

public final class Unspecified {
    public static final long VALUE = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
}
