package app.image;

import Q1.L_2;
import Q1.k_2;
import Q1.t_2;

/**
 * Keeps the last exception thrown by read, then rethrows it unchanged.
 */
public final class ErrorTrackingSource extends t_2 {
    public Exception error;

    public ErrorTrackingSource(L_2 delegate) {
        super(delegate);
    }

    @Override
    public final long read(k_2 sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            error = e;
            throw e;
        }
    }
}
