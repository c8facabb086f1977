// Declares R8's merged name b_2 used as a type for coil3.decode.ImageSource.Metadata, handing on to the real class.
package android.support.v4.media.session;

public abstract class b_2 extends coil3.decode.ImageSource.Metadata {
    public b_2(int unused) {
    }
}
