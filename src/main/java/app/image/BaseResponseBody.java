package app.image;

import java.io.Closeable;

public abstract class BaseResponseBody implements Closeable {
    public abstract Q1.m_2 bodySource();

    /**
     * May return null, and SourceBody always does.
     */
    public abstract android.support.v4.media.session.b_2 getControls();
}
