/*
 * Wraps an InputStream and passes reads, skip and close straight through. Only available()
 * differs: it reports a fixed starting count until some read returns -1, and 0 from then on.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

public final class EofTrackingInputStream extends InputStream {
    public final InputStream wrapped;
    public int remaining;

    public EofTrackingInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        // Returned by available() until end of stream is seen. It is not decremented as bytes are
        // read.
        remaining = 1073741824;
    }

    @Override
    public int read() throws IOException {
        int b = wrapped.read();
        if (b == -1) {
            remaining = 0;
        }
        return b;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // skip leaves remaining alone, so skipping to the end keeps available() at its starting
        // value until a read returns -1.
        return wrapped.skip(byteCount);
    }

    @Override
    public int read(byte[] b) throws IOException {
        int ret = wrapped.read(b);
        if (ret == -1) {
            remaining = 0;
        }
        return ret;
    }

    @Override
    public int available() {
        return remaining;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int ret = wrapped.read(b, off, len);
        if (ret == -1) {
            remaining = 0;
        }
        return ret;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }
}
