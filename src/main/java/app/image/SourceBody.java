package app.image;

import Q1.C_2;
import Q1.F_2;

import java.io.Closeable;

public final class SourceBody extends BaseResponseBody {
    public final C_2 source;
    public final Q1.r contentType;
    public final Closeable resource;
    public final String key;
    public F_2 bufferedSource;
    public boolean closed;

    public SourceBody(C_2 source, Q1.r contentType, String key, Closeable resource) {
        this.source = source;
        this.contentType = contentType;
        this.key = key;
        this.resource = resource;
    }

    /**
     * Creates the buffered source once and returns that same instance afterwards. Any call after
     * close throws IllegalStateException.
     */
    @Override
    public synchronized Q1.m_2 bodySource() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (bufferedSource != null) {
            return bufferedSource;
        }
        return this.bufferedSource = Q1.b_2.c(contentType.i(source));
    }

    @Override
    public android.support.v4.media.session.b_2 getControls() {
        return null;
    }

    /**
     * Only the buffered source and resource are handed to L0.f.a. source itself is never passed
     * there directly.
     */
    @Override
    public synchronized void close() {
        closed = true;
        if (bufferedSource != null) {
            L0.f.a(bufferedSource);
        }
        if (resource != null) {
            L0.f.a(resource);
        }
    }
}
