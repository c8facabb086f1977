/*
 * Supplies the default BringIntoViewSpec behavior by forwarding to the spec's companion; the
 * receiver is never read.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationSpec;

public abstract class h_2 {

    static {
        // Reads BringIntoViewSpec.Companion once, when h_2 is first initialized.
        BringIntoViewSpec.Companion companion = BringIntoViewSpec.Companion;
    }

    public static AnimationSpec b(BringIntoViewSpec receiver) {
        return BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec$foundation();
    }

    public static float a(BringIntoViewSpec receiver, float offset,
            float size, float containerSize) {
        // offset, size and containerSize pass through in that order, and the companion's result is
        // returned unchanged.
        return BringIntoViewSpec.Companion.defaultCalculateScrollDistance$foundation(offset, size,
                containerSize);
    }

    /**
     * c does nothing.
     */
    public static void c() {}
}
