/*
 * b_2 subclass that passes 0 to the super constructor and adds no fields.
 */
package app.image;

public final class EmptyMediaSession extends android.support.v4.media.session.b_2 {
    public EmptyMediaSession() {
        super(0);
    }
}
