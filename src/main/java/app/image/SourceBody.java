/*
 * Body backed by a file. bodySource opens the Path through the given okio FileSystem on first use
 * and caches the buffered source. close marks the body closed and quietly closes that source and
 * the optional resource. Both are synchronized on the instance, so concurrent callers share one
 * source and read position.
 */
package app.image;

import okio.BufferedSource;
import okio.Path;

import java.io.Closeable;

public final class SourceBody extends BaseResponseBody {
    public final Path source;
    public final okio.FileSystem contentType;
    public final Closeable resource;
    public final String key;
    public BufferedSource bufferedSource;
    public boolean closed;

    public SourceBody(Path source, okio.FileSystem contentType, String key, Closeable resource) {
        this.source = source;
        this.contentType = contentType;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public synchronized BufferedSource bodySource() throws java.io.IOException {
        // Calling bodySource after close throws IllegalStateException, not IOException.
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (bufferedSource != null) {
            return bufferedSource;
        }
        // If opening throws IOException, for example for a missing path, nothing is cached, so the
        // next call tries again.
        return this.bufferedSource = okio.Okio.buffer(contentType.source(source));
    }

    @Override
    public android.support.v4.media.session.b_2 getControls() {
        return null;
    }

    /**
     * Only the buffered source and resource are handed to closeQuietly. source itself is never passed
     * there directly.
     */
    @Override
    public synchronized void close() {
        // close may run more than once. A second call quietly closes the same source and resource
        // again.
        closed = true;
        if (bufferedSource != null) {
            coil3.util.UtilsKt.closeQuietly(bufferedSource);
        }
        if (resource != null) {
            coil3.util.UtilsKt.closeQuietly(resource);
        }
    }
}
