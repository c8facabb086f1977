package app.bidi;

/**
 * Marks a {@link DirectionHeuristic} that estimates direction from the first strong character.
 */
public final class TextDirectionAlgorithm {
    /**
     * Single shared instance; DirectionHeuristic only checks whether it is null.
     */
    public static final TextDirectionAlgorithm INSTANCE = new TextDirectionAlgorithm();
}
