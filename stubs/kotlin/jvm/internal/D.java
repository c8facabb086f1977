// Declares R8's shortened name kotlin.jvm.internal.D for kotlin.jvm.internal.Ref.LongRef (a captured mutable local):
// the same shape, one mutable element.
package kotlin.jvm.internal;

/**
 * Lacks Ref.LongRef's toString, which returns String.valueOf(element).
 */
public final class D implements java.io.Serializable {
    public long element;
}
