// Declares R8's shortened name kotlin.jvm.internal.C_2 for kotlin.jvm.internal.Ref.IntRef (a captured mutable local):
// the same shape, one mutable element.
package kotlin.jvm.internal;

/**
 * Lacks Ref.IntRef's toString, which returns String.valueOf(element).
 */
public final class C_2 implements java.io.Serializable {
    public int element;
}
