/*
 * Carries an IME edit scope and two ints and applies one of two ImeEditCommand_androidKt helpers
 * to a TextFieldBuffer. The constructor's parameter order picks the kind. Scope first gives kind
 * 0, the setSelection helper, and ints first gives kind 1, the deleteSurroundingText helper.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import app.internal.PrivateLambda;

public final class m_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public final int c;

    public final int d;

    public final ImeEditCommandScope e;

    public m_2(final int first, final int second, final ImeEditCommandScope scope) {
        this.b = 1;
        this.c = first;
        this.d = second;
        this.e = scope;
    }

    public m_2(final ImeEditCommandScope scope, final int first, final int second) {
        this.b = 0;
        this.e = scope;
        this.c = first;
        this.d = second;
    }

    /**
     * The two helpers take the scope in different positions: before the ints for kind 0 and after
     * them for kind 1.
     */
    @Override
    public final Object invoke(final Object value) {
        switch (this.b) {
            case 0: {
                TextFieldBuffer buffer = (TextFieldBuffer) value;
                return PrivateLambda.call(ImeEditCommand_androidKt.class, "setSelection$lambda$0", null, e, c, d, buffer);
            }
            default: {
                TextFieldBuffer buffer = (TextFieldBuffer) value;
                return PrivateLambda.call(ImeEditCommand_androidKt.class, "deleteSurroundingText$lambda$0", null, c, d, e, buffer);
            }
        }
    }
}
