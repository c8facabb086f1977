// Declares R8's shortened name kotlin.jvm.internal.A_2 for kotlin.jvm.internal.Ref.BooleanRef (a captured mutable local):
// the same shape, one mutable element.
package kotlin.jvm.internal;

/**
 * Lacks Ref.BooleanRef's toString, which returns String.valueOf(element).
 */
public final class A_2 implements java.io.Serializable {
    public boolean element;
}
