package app.bidi;

import android.text.SpannableStringBuilder;

/**
 * A utility class for formatting and determining the directionality of text.
 *
 * For formatting strings, there is API to determine the directionality of their estimated exit
 * or entrance, and to unicode-wrap or mark the string for bidi formatting.
 *
 * Directionality values used here: -1 is left-to-right, 1 is right-to-left, 0 is unknown.
 */
public final class BidiFormatter {
    /**
     * True when the surrounding text is right-to-left; this decides which mark and embedding
     * unicodeWrap adds.
     */
    public final boolean isRtlContext;

    /** Unicode "Right-To-Left Mark" (RLM) character. */
    public static final String RLM_MARK = Character.toString('\u200f');

    /** Unicode "Left-To-Right Mark" (LRM) character. */
    public static final String LRM_MARK = Character.toString('\u200e');

    /**
     * Shared instances for the two contexts; they hold only a final flag, so one instance can
     * serve every caller.
     */
    public static final BidiFormatter DEFAULT_LTR;
    public static final BidiFormatter DEFAULT_RTL;

    // Initialize DEFAULT_LTR and DEFAULT_RTL BidiFormatters.
    static {
        DirectionHeuristic firstStrongLtr = TextDirectionHeuristics.FIRST_STRONG_LTR;
        DEFAULT_LTR = new BidiFormatter(false);
        DEFAULT_RTL = new BidiFormatter(true);
    }

    /**
     * Wraps the input in Unicode embedding characters when its estimated direction differs from
     * the context, and adds an LRM or RLM mark before and after it where the context needs one.
     *
     * @param str The input string.
     * @return Input string after unicode-wrapping, or null for null input.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        if (str == null) return null;
        int length = str.length();
        // Estimated direction of the whole string from its first strong character, left-to-right
        // when there is none.
        boolean isRtl = TextDirectionHeuristics.FIRST_STRONG_LTR.isRtlText(str, length);
        SpannableStringBuilder result = new SpannableStringBuilder();
        // start by adding the lrmMark/rlmMark before str if required
        boolean isDirRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtlText(str, str.length());
        // A mark is added only when the string could otherwise change the direction of neutral
        // characters just before it. For example, an RTL string in an LTR context gets LRM in
        // front.
        result.append((!this.isRtlContext && (isDirRtl || getEntryDirectionality(str) == 1)) ? LRM_MARK :
                ((this.isRtlContext && (!isDirRtl || getEntryDirectionality(str) == -1)) ? RLM_MARK :
                ""));
        // Embedding is needed only when the string's direction differs from the context: RLE
        // (U+202B) or LRE (U+202A), closed by PDF (U+202C).
        if (isRtl != this.isRtlContext) {
            result.append(isRtl ? '\u202B' : '\u202A');
            result.append(str);
            result.append('\u202C');
        } else {
            result.append(str);
        }
        // finish by adding the lrmMark/rlmMark after str if required
        isDirRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtlText(str, str.length());
        // Same rule as the leading mark, but based on the direction at the end of the string.
        result.append((!this.isRtlContext && (isDirRtl || getExitDirectionality(str) == 1)) ? LRM_MARK :
                ((this.isRtlContext && (!isDirRtl || getExitDirectionality(str) == -1)) ? RLM_MARK :
                ""));
        return result;
    }

    public BidiFormatter(boolean isRtlContext) {
        DirectionHeuristic ltr = TextDirectionHeuristics.LTR;
        this.isRtlContext = isRtlContext;
    }

    /**
     * Returns the directionality of the first character with strong directionality in the
     * string, taking embeddings into account.
     *
     * @return -1 (LTR), 1 (RTL) or 0 (unknown).
     */
    public static int getEntryDirectionality(CharSequence str) {
        TextScanner scanner = new TextScanner(str);
        scanner.index = 0;
        int embeddingLevel = 0;
        int embeddingLevelDir = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        // Stops at the end of the string or at the first character that makes some embedding level
        // non-empty.
        while (scanner.index < scanner.length && firstNonEmptyEmbeddingLevel == 0) {
            byte directionality;
            scanner.currentChar = scanner.text.charAt(scanner.index);
            // A surrogate pair is read as one code point, so a supplementary character gets its
            // real directionality and the index advances by two.
            if (Character.isHighSurrogate(scanner.currentChar)) {
                int codePoint = Character.codePointAt(scanner.text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                // simple character
                scanner.index++;
                // Characters below 0x700 are looked up in the table
                if (scanner.currentChar < 0x700) {
                    directionality = TextScanner.DIRECTIONALITY_TABLE[scanner.currentChar];
                } else {
                    directionality = Character.getDirectionality(scanner.currentChar);
                }
            }
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    // We are at the beginning of an LTR run. If at embedding level zero, return LTR,
                    // otherwise remember the level of this non-empty embedding.
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    // We are at the beginning of an RTL run. If at embedding level zero, return RTL,
                    // otherwise remember the level of this non-empty embedding.
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // We have entered an LTR embedding
                    ++embeddingLevel;
                    // Tracks the direction of the embedding opened most recently. It is valid only
                    // when no pop has happened since then.
                    embeddingLevelDir = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    // We have entered an RTL embedding
                    ++embeddingLevel;
                    embeddingLevelDir = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    // We have exited an embedding
                    --embeddingLevel;
                    // After a pop, the enclosing embedding's direction is not known, so 0 forces
                    // the backward scan below.
                    embeddingLevelDir = 0;
                    break;
                // Boundary-neutral characters neither end the scan nor make an embedding
                // non-empty.
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    // Weak and neutral characters also make an embedding non-empty; at level 0
                    // this leaves the value 0, so the scan goes on.
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }
        // We have either found a non-empty embedding, or exhausted the string without finding text of
        // strong directionality outside an empty embedding. If in a non-empty embedding, return the
        // embedding direction.
        if (firstNonEmptyEmbeddingLevel == 0) {
            // No strong character at level 0 and no non-empty embedding; this includes the empty
            // string.
            return 0;
        }
        if (embeddingLevelDir != 0) {
            return embeddingLevelDir;
        }
        // The embedding direction is unknown (which in practice means we have only empty embeddings).
        // Scan backwards, and return the direction of the first non-empty embedding.
        while (scanner.index > 0) {
            switch (scanner.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // We have found a surrounding LTR embedding. If at the level of the first
                    // non-empty embedding, return LTR.
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    // We have found a surrounding RTL embedding. If at the level of the first
                    // non-empty embedding, return RTL.
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    // Moving backwards over a pop re-enters the embedding it closed.
                    ++embeddingLevel;
                    break;
                default:
                    break;
            }
        }
        // We have reached the beginning of the string.
        return 0;
    }

    /**
     * Returns the directionality of the last character with strong directionality in the string,
     * taking embeddings into account.
     *
     * @param str A character sequence from whose end to read the directionality characters.
     * @return -1 (LTR), 1 (RTL) or 0 (if no strong directionality characters are encountered).
     */
    public static int getExitDirectionality(CharSequence str) {
        TextScanner scanner = new TextScanner(str);
        // Scans from the end, so the last strong character or embedding decides the result.
        scanner.index = scanner.length;
        int embeddingLevel = 0, lastNonEmptyEmbeddingLevel = 0;
        while (scanner.index > 0) {
            switch (scanner.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    // We are at the end of an LTR run. If at embedding level zero, return LTR.
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    // Only the first value found from the end is kept, which is the embedding
                    // holding the string's last content.
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    // We are at the end of an RTL run. If at embedding level zero, return RTL.
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // We have exited an LTR embedding
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    // We have exited an RTL embedding
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    // We have entered an embedding
                    ++embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                // Weak and neutral characters also count as content of their embedding.
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        // We have reached the beginning of the string.
        return 0;
    }

}
