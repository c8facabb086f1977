/*
 * One shared Paint with anti-aliasing and bitmap filtering on, so any change to it is seen by
 * every user.
 */
package app.image;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
