package app.image;

/**
 * A suspending image decode: fetch runs (or resumes) it with the given continuation, as coil's
 * BitmapFactoryDecoder.decode.
 */
public interface FetchTask {
    /**
     * Returns the result, or COROUTINE_SUSPENDED when it suspends and later resumes continuation.
     */
    Object fetch(FetchContinuation continuation);
}
