package androidx.compose.foundation.text.input.internal;

/**
 * No-argument callback; c must have the type that the branch for kind casts it to.
 */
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
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3.f((TransformedTextFieldState) c);
            case 1:
                return CursorAnchorInfoController$startOrStopMonitoring$1.e((CursorAnchorInfoController) c);
            case 2:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) c);
            case 3:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) c);
            default:
                return TextLayoutState.a((TextLayoutState) c);
        }
    }
}
