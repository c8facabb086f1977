/*
 * Holds every argument of one of two LazyStaggeredGridDslKt methods and replays that call when
 * invoked with a composer and a changed-flags integer. Each constructor fixes the mode in b and
 * stores its own arrangement type in the shared field p, so invoke casts p back to the type that
 * constructor took. The captured values go out in a fixed order, followed by the composer and the
 * unboxed integer.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import p1.e_2;

import app.internal.PrivateLambda;

public final class a_2 implements e_2 {
    // Selects which call invoke makes: 0 for the horizontal arrangement, otherwise the vertical one.
    public final int b;

    public final StaggeredGridCells c;

    public final Modifier d;

    public final LazyStaggeredGridState e;

    public final PaddingValues f;

    public final boolean g;

    public final float h;

    /**
     * Holds a Horizontal arrangement when b is 0 and a Vertical one when b is 1. It is typed
     * Object so one field serves both constructors.
     */
    public final Object p;

    public final FlingBehavior i;

    public final boolean j;

    public final OverscrollEffect k;

    public final p1.c_2 l;

    /**
     * The two size bounds and the flags are forwarded unchanged, right after the content and
     * before the composer.
     */
    public final int m;

    public final int n;

    public final int o;

    /**
     * Horizontal-arrangement form, which sets b to 0. Spacing precedes the arrangement here,
     * matching the order the mode-0 call passes them.
     */
    public a_2(final StaggeredGridCells cells, final Modifier modifier, final LazyStaggeredGridState state, final PaddingValues contentPadding, final boolean reverseLayout, final float spacing, final Arrangement.Horizontal arrangement, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final OverscrollEffect overscrollEffect, final p1.c_2 content, final int minCrossAxisSize, final int maxCrossAxisSize, final int flags) {
        this.b = 0;
        this.c = cells;
        this.d = modifier;
        this.e = state;
        this.f = contentPadding;
        this.g = reverseLayout;
        this.h = spacing;
        this.p = arrangement;
        this.i = flingBehavior;
        this.j = userScrollEnabled;
        this.k = overscrollEffect;
        this.l = content;
        this.m = minCrossAxisSize;
        this.n = maxCrossAxisSize;
        this.o = flags;
    }

    /**
     * Vertical-arrangement form, which sets b to 1. The arrangement comes before spacing, which
     * both separates this overload from the first and matches the order of the mode-1 call.
     */
    public a_2(final StaggeredGridCells cells, final Modifier modifier, final LazyStaggeredGridState state, final PaddingValues contentPadding, final boolean reverseLayout, final Arrangement.Vertical arrangement, final float spacing, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final OverscrollEffect overscrollEffect, final p1.c_2 content, final int minCrossAxisSize, final int maxCrossAxisSize, final int flags) {
        this.b = 1;
        this.c = cells;
        this.d = modifier;
        this.e = state;
        this.f = contentPadding;
        this.g = reverseLayout;
        this.p = arrangement;
        this.h = spacing;
        this.i = flingBehavior;
        this.j = userScrollEnabled;
        this.k = overscrollEffect;
        this.l = content;
        this.m = minCrossAxisSize;
        this.n = maxCrossAxisSize;
        this.o = flags;
    }

    /**
     * changedObject must be a non-null Integer, because each branch unboxes it. The cast of p
     * cannot fail, because b and p are always set together by the same constructor.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.b) {
            case 0: {
                int intValue = (Integer) changedObject;
                return PrivateLambda.call(LazyStaggeredGridDslKt.class, "LazyVerticalStaggeredGrid_6qCrX9Q$lambda$0", null, c, d, e, f, g, h, (Arrangement.Horizontal) p, i, j, k, l, m, n, o, composer, intValue);
            }
            default: {
                int intValue = (Integer) changedObject;
                return PrivateLambda.call(LazyStaggeredGridDslKt.class, "LazyHorizontalStaggeredGrid_121YqSk$lambda$0", null, c, d, e, f, g, (Arrangement.Vertical) p, h, i, j, k, l, m, n, o, composer, intValue);
            }
        }
    }
}
