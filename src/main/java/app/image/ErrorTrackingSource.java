/*
 * okio Source that forwards reads to its delegate and records the exception a read throws before
 * rethrowing it unchanged.
 */
package app.image;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ErrorTrackingSource extends ForwardingSource {
    public Exception error;

    public ErrorTrackingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            // Only the latest failure is kept, and a later successful read does not clear it.
            error = e;
            throw e;
        }
    }
}
