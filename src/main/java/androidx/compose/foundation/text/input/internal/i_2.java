/*
 * Static helpers that each wrap a single platform call.
 */
package androidx.compose.foundation.text.input.internal;

import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class i_2 {
    /**
     * Builds a grapheme-cluster segment finder over the text with the given paint.
     */
    public static GraphemeClusterSegmentFinder m(final CharSequence charSequence, final TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder n(final Object o) {
        // Unchecked cast that throws ClassCastException for anything that is not a SegmentFinder.
        return (SegmentFinder)o;
    }

    public static void s() {
    }

    public static void t(final UploadDataSink uploadDataSink) {
        // Tells the upload sink the read succeeded, passing false.
        uploadDataSink.onReadSucceeded(false);
    }

    public static void u(final UrlRequest.Builder builder, final String s) {
        // Sets the request's User-Agent header to s.
        builder.addHeader("User-Agent", s);
    }
}
