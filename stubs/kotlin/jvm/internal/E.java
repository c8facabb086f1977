// Declares R8's shortened name kotlin.jvm.internal.E for kotlin.jvm.internal.Ref.ObjectRef (a captured mutable local):
// the same shape, one mutable element.
package kotlin.jvm.internal;

/**
 * Not generic, unlike Ref.ObjectRef<T>, and lacks its toString.
 */
public final class E implements java.io.Serializable {
    public Object element;
}
