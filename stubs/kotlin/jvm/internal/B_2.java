// Declares R8's shortened name kotlin.jvm.internal.B_2 for kotlin.jvm.internal.Ref.FloatRef (a captured mutable local):
// the same shape, one mutable element.
package kotlin.jvm.internal;

public final class B_2 implements java.io.Serializable {
    public float element;
}
