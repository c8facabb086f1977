/*
 * Produces a value from its stored target with no arguments, and the kind decides how c is cast.
 * Kind 0 builds a string holding the visual text, and kind 1 calls calculateCursorAnchorInfo. Kind
 * 2 calls into InputMethodManagerImpl, and kind 3 creates a BaseInputConnection on the request's
 * view with fullEditor false. Any other kind returns the layout result.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.BaseInputConnection;
import app.internal.PrivateLambda;

public final class c_2 implements p1.a_2 {
    // Selects which call invoke makes.
    public final int b;

    public final Object c;

    public c_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return "createInputConnection(value=\"" + ((TransformedTextFieldState) c).getVisualText() + "\")";
            case 1:
                return PrivateLambda.call(CursorAnchorInfoController.class, "calculateCursorAnchorInfo", c);
            case 2:
                return PrivateLambda.call(InputMethodManagerImpl.class, "imm_delegate$lambda$0", null, c);
            case 3:
                return new BaseInputConnection(((LegacyTextInputMethodRequest) c).getView(), false);
            default:
                return ((TextLayoutState) c).getLayoutResult();
        }
    }
}
