package app.bidi;

/**
 * Determines whether text is in a right-to-left or left-to-right direction.
 */
public final class DirectionHeuristic {
    public final TextDirectionAlgorithm algorithm;
    public final boolean defaultRtl;

    /**
     * Constructor.
     *
     * @param algorithm The {@link TextDirectionAlgorithm} used to estimate direction, or null to
     *     always use the default.
     * @param defaultRtl Whether text should be assumed to be RTL when no strong directionality
     *     characters are present.
     */
    public DirectionHeuristic(TextDirectionAlgorithm algorithm, boolean defaultRtl) {
        this.algorithm = algorithm;
        this.defaultRtl = defaultRtl;
    }

    /**
     * Returns the direction assumed when the text gives no strong direction.
     */
    public final boolean isDefaultRtl() {
        return defaultRtl;
    }

    /**
     * Returns true if the range of text is in a right-to-left context according to the algorithm.
     *
     * @param str The text to scan.
     * @param end The end of the range within the text.
     * @return True if the text should be displayed RTL.
     */
    public final boolean isRtlText(CharSequence str, int end) {
        // Rejects null text, a negative end, and an end beyond the text length.
        if (str == null || end < 0 || str.length() - end < 0) {
            throw new IllegalArgumentException();
        }
        // With no algorithm the text is never read; this is how LTR and RTL always give a fixed
        // answer.
        if (this.algorithm == null) {
            return isDefaultRtl();
        }
        // 0: right-to-left found, 1: left-to-right found, 2: no strong character yet
        int state = 2;
        // Only [0, end) is scanned, one UTF-16 unit at a time, stopping at the first strong
        // character.
        for (int i = 0; i < end && state == 2; i++) {
            byte directionality = Character.getDirectionality(str.charAt(i));
            DirectionHeuristic ltr = TextDirectionHeuristics.LTR;
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                // Embedding and override controls decide the direction themselves, without looking
                // at the text inside them.
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    state = 1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    state = 0;
                    break;
                default:
                    // Weak and neutral characters keep the scan going.
                    state = 2;
                    break;
            }
        }
        if (state == 0) {
            return true;
        }
        if (state == 1) {
            return false;
        }
        // An empty range or text with no strong character gets the default; for example, "123" is
        // LTR under FIRST_STRONG_LTR.
        return isDefaultRtl();
    }

}
