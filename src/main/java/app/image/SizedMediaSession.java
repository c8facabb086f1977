/*
 * b_2 subclass that passes 0 to the super constructor and keeps a fixed size.
 */
package app.image;

public final class SizedMediaSession extends android.support.v4.media.session.b_2 {
    public final int size;

    public SizedMediaSession(int size) {
        super(0);
        this.size = size;
    }
}
