/*
 * Dispatches a four-argument call by kind. Kind 0 casts the arguments to an item scope, an index,
 * a composer and an int, then forwards them with the target to LazyStaggeredGridIntervalContent.
 * Any other kind treats them as font family, weight, style and synthesis and forwards them with
 * the target to AndroidParagraphIntrinsics.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import p1.f;

import app.internal.PrivateLambda;

public final class d_2 implements p1.g_2 {
    // Selects which call invoke makes.
    public final int b;

    /**
     * Cast to f for kind 0 and to AndroidParagraphIntrinsics otherwise, so the target's type must
     * match the kind or invoke throws ClassCastException.
     */
    public final Object c;

    public d_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third, final Object fourth) {
        switch (this.b) {
            case 0: {
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) first;
                int intValue = (Integer) second;
                Composer composer = (Composer) third;
                int intValue1 = (Integer) fourth;
                return PrivateLambda.call(LazyStaggeredGridIntervalContent.class, "item$lambda$3", null, (f) c, scope, intValue, composer, intValue1);
            }
            default: {
                FontFamily family = (FontFamily) first;
                FontWeight weight = (FontWeight) second;
                FontStyle style = (FontStyle) third;
                FontSynthesis synthesis = (FontSynthesis) fourth;
                return PrivateLambda.call(AndroidParagraphIntrinsics.class, "_init_$lambda$0", null, (AndroidParagraphIntrinsics) c, family, weight, style, synthesis);
            }
        }
    }
}
