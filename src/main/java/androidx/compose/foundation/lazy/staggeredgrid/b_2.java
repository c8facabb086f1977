/*
 * Holds every argument of one of two LazyStaggeredGridDslKt methods and replays that call with a
 * composer and a changed-flags integer. The constructor taking a Horizontal arrangement sets b to
 * 1, and the one taking a Vertical arrangement sets b to 0. Both store the arrangement in the
 * shared Object field n, so invoke casts n according to b.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import p1.e_2;

import app.internal.PrivateLambda;

public final class b_2 implements e_2 {
    // Selects which call invoke makes: 0 for the vertical arrangement, otherwise the horizontal one.
    public final int b;

    public final StaggeredGridCells c;

    public final Modifier d;

    public final LazyStaggeredGridState e;

    public final PaddingValues f;

    public final boolean g;

    public final float h;

    /**
     * Holds a Vertical arrangement when b is 0 and a Horizontal one when b is 1.
     */
    public final Object n;

    public final FlingBehavior i;

    public final boolean j;

    public final p1.c_2 k;

    /**
     * The size bounds follow the content as the last captured values. This holder carries no
     * overscroll effect or flags field.
     */
    public final int l;

    public final int m;

    /**
     * Spacing comes before the arrangement here, mirroring the argument order of the mode-1 call.
     */
    public b_2(final StaggeredGridCells cells, final Modifier modifier, final LazyStaggeredGridState state, final PaddingValues contentPadding, final boolean reverseLayout, final float spacing, final Arrangement.Horizontal arrangement, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final p1.c_2 content, final int minCrossAxisSize, final int maxCrossAxisSize) {
        this.b = 1;
        this.c = cells;
        this.d = modifier;
        this.e = state;
        this.f = contentPadding;
        this.g = reverseLayout;
        this.h = spacing;
        this.n = arrangement;
        this.i = flingBehavior;
        this.j = userScrollEnabled;
        this.k = content;
        this.l = minCrossAxisSize;
        this.m = maxCrossAxisSize;
    }

    /**
     * The arrangement comes before spacing, which tells this overload apart from the Horizontal
     * one and matches the mode-0 call.
     */
    public b_2(final StaggeredGridCells cells, final Modifier modifier, final LazyStaggeredGridState state, final PaddingValues contentPadding, final boolean reverseLayout, final Arrangement.Vertical arrangement, final float spacing, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final p1.c_2 content, final int minCrossAxisSize, final int maxCrossAxisSize) {
        this.b = 0;
        this.c = cells;
        this.d = modifier;
        this.e = state;
        this.f = contentPadding;
        this.g = reverseLayout;
        this.n = arrangement;
        this.h = spacing;
        this.i = flingBehavior;
        this.j = userScrollEnabled;
        this.k = content;
        this.l = minCrossAxisSize;
        this.m = maxCrossAxisSize;
    }

    /**
     * Both branches unbox changedObject, so it must be a non-null Integer. The composer and that
     * int always follow the captured values.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.b) {
            case 0: {
                int intValue = (Integer) changedObject;
                return PrivateLambda.call(LazyStaggeredGridDslKt.class, "LazyHorizontalStaggeredGrid_cJHQLPU$lambda$0", null, c, d, e, f, g, (Arrangement.Vertical) n, h, i, j, k, l, m, composer, intValue);
            }
            default: {
                int intValue = (Integer) changedObject;
                return PrivateLambda.call(LazyStaggeredGridDslKt.class, "LazyVerticalStaggeredGrid_zadm560$lambda$0", null, c, d, e, f, g, h, (Arrangement.Horizontal) n, i, j, k, l, m, composer, intValue);
            }
        }
    }
}
