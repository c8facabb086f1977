/*
 * Immutable pair of a ready flag and a sample size. EMPTY is the not-ready state with sample size
 * 0.
 */
package app.image;

public final class ImageState {
    public final int sampleSize;
    public final boolean ready;

    public ImageState(boolean ready, int sampleSize) {
        this.ready = ready;
        this.sampleSize = sampleSize;
    }

    public static final ImageState EMPTY = new ImageState(false, 0);
}
