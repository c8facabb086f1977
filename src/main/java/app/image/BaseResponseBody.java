/*
 * Closeable body contract: an okio BufferedSource for the content, plus a b_2 from getControls.
 */
package app.image;

import java.io.Closeable;

public abstract class BaseResponseBody implements Closeable {
    public abstract okio.BufferedSource bodySource() throws java.io.IOException;

    public abstract android.support.v4.media.session.b_2 getControls();
}
