// Declares the made-up name ranking.RankedItem: an item sorted ascending by its int rank.
package ranking;

public class RankedItem {
    public int rank;
}
