// Declares R8's shortened name I1.j_2 for kotlinx.coroutines.sync.SemaphoreKt, whose static field a is read to load it.
package I1;

public final class j_2 {
    public static int a;
}
