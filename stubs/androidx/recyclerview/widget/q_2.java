// Declares R8's shortened name q_2 for recyclerview's package-private GapWorker.Task
// (a = immediate, b = viewVelocity, c = distanceToItem, d = view).
package androidx.recyclerview.widget;

/**
 * Lacks GapWorker.Task's position field and its clear() method.
 */
public class q_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
