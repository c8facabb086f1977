package app.bidi;

/**
 * Walks a string by code point and reports each character's directionality, as androidx.core's
 * BidiFormatter.DirectionalityEstimator does.
 */
final class TextScanner {
    /**
     * Filled once at class load, so chars below 0x700 skip Character.getDirectionality.
     */
    static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    final CharSequence text;
    final int length;
    int index;
    char currentChar;

    TextScanner(CharSequence text) {
        this.text = text;
        length = text.length();
    }

    /** Steps back one code point and returns its directionality. */
    byte previousDirectionality() {
        // Precondition: index > 0. At index 0 charAt(-1) throws.
        currentChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(currentChar)) {
            // A paired surrogate moves index back by 2. An unpaired low surrogate moves it back by
            // 1.
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return currentChar < 0x700 ? DIRECTIONALITY_TABLE[currentChar] : Character.getDirectionality(currentChar);
    }
}
