package app.bidi;

/**
 * A collection of {@link DirectionHeuristic} instances.
 */
public abstract class TextDirectionHeuristics {
    /**
     * Always determines that text is in a left-to-right context.
     */
    public static final DirectionHeuristic LTR = new DirectionHeuristic(null, false);

    /**
     * Always determines that text is in a right-to-left context.
     */
    public static final DirectionHeuristic RTL = new DirectionHeuristic(null, true);

    /**
     * Uses the first strong character, falling back to left-to-right.
     */
    public static final DirectionHeuristic FIRST_STRONG_LTR = new DirectionHeuristic(
            TextDirectionAlgorithm.INSTANCE, false);
}
