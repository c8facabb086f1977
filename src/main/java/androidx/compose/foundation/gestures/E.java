package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

public abstract class E {

    // The default implementation does nothing.
    public static void a(ScrollableDefaultFlingBehavior behavior, Density density) {}
}
