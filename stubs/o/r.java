// Declares R8's shortened name o.r for androidx.collection.IntObjectMapKt; a stands for its shared empty map.
package o;

public final class r {
    public static final H a = new H();
}
