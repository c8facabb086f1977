/*
 * Captures every argument of one LazyStaggeredGridKt call and replays it when invoked with a
 * composer and a changed-flags integer. There is a single target, so invoke needs no switch. The
 * captured values go out in field order b through p, then the composer and the unboxed integer.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import p1.e_2;

import app.internal.PrivateLambda;

public final class h_2 implements e_2 {
    public final LazyStaggeredGridState b;

    public final Orientation c;

    public final LazyGridStaggeredGridSlotsProvider d;

    public final Modifier e;

    public final PaddingValues f;

    public final boolean g;

    public final FlingBehavior h;

    public final boolean i;

    public final OverscrollEffect j;

    /**
     * Main-axis and cross-axis spacing are kept as separate floats, so each axis gets its own
     * value.
     */
    public final float k;

    public final float l;

    public final p1.c_2 m;

    public final int n;

    public final int o;

    public final int p;

    public h_2(final LazyStaggeredGridState state, final Orientation orientation, final LazyGridStaggeredGridSlotsProvider slotsProvider, final Modifier modifier, final PaddingValues contentPadding, final boolean reverseLayout, final FlingBehavior flingBehavior, final boolean userScrollEnabled, final OverscrollEffect overscrollEffect, final float mainAxisSpacing, final float crossAxisSpacing, final p1.c_2 content, final int minSize, final int maxSize, final int flags) {
        this.b = state;
        this.c = orientation;
        this.d = slotsProvider;
        this.e = modifier;
        this.f = contentPadding;
        this.g = reverseLayout;
        this.h = flingBehavior;
        this.i = userScrollEnabled;
        this.j = overscrollEffect;
        this.k = mainAxisSpacing;
        this.l = crossAxisSpacing;
        this.m = content;
        // The size bounds and flags go last before the composer, in the same order as the
        // constructor's parameters.
        this.n = minSize;
        this.o = maxSize;
        this.p = flags;
    }

    /**
     * changedObject must be a non-null Integer, or unboxing throws before the call is made.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        return PrivateLambda.call(LazyStaggeredGridKt.class, "LazyStaggeredGrid_w41Enmo$lambda$0", null, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, composer, intValue);
    }
}
