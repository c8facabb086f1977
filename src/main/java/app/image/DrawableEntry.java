/*
 * Pairs a BitmapDrawable with a flag for whether it came from cache, as a value type with equality
 * over both fields.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {
    public final BitmapDrawable drawable;
    public final boolean fromCache;

    public DrawableEntry(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DrawableEntry) {
            DrawableEntry de = (DrawableEntry) o;
            // drawable must be non-null, because equals and hashCode both call methods on it
            // directly.
            return (drawable.equals(de.drawable)) && (fromCache == de.fromCache);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = drawable.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (fromCache ? 1231 : 1237);
        return result;
    }
}
