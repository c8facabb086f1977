/*
 * Fills in the defaulted transform amounts chosen by a bit mask, then applies them through
 * GestureBodies.transformBy.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

public abstract class I_2 {

    // Bits 0, 1 and 2 of mask select the default zoom, pan and rotation.
    public static void a(TransformScope receiver, float zoomChange,
            long panChange, float rotationChange, int mask, Object handler) {
        // A non-null handler throws before anything is applied.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        // For example, mask 5 uses zoom 1.0, keeps the given pan and uses rotation 0.0; a
        // defaulted pan is passed as the raw long 0.
        GestureBodies.transformBy(receiver,
                (mask & 1) != 0 ? 1.0f : zoomChange,
                (mask & 2) != 0 ? 0L : panChange,
                (mask & 4) != 0 ? 0.0f : rotationChange);
    }
}
