/*
 * Both methods ignore their arguments: a always returns false and b always returns true.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerEvent;

public abstract class z {

    public static boolean a(ScrollConfig receiver, PointerEvent pointerEvent) {
        return false;
    }

    public static boolean b(ScrollConfig receiver) {
        return true;
    }
}
