/*
 * Applies an edit to a TextFieldBuffer using two stored ints. For kind 0 they go to the
 * setComposingRegion helper in ImeEditCommand_androidKt, and for any other kind to the
 * deleteSurroundingTextInCodePoints helper.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import app.internal.PrivateLambda;

public final class l_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public final int c;

    public final int d;

    public l_2(final int first, final int second, final int kind) {
        // c and d go out first and second in both branches, ahead of the buffer, so the caller's
        // argument order carries straight through.
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.b) {
            case 0: {
                TextFieldBuffer buffer = (TextFieldBuffer) value;
                return PrivateLambda.call(ImeEditCommand_androidKt.class, "setComposingRegion$lambda$0", null, c, d, buffer);
            }
            default: {
                TextFieldBuffer buffer = (TextFieldBuffer) value;
                return PrivateLambda.call(ImeEditCommand_androidKt.class, "deleteSurroundingTextInCodePoints$lambda$0", null, c, d, buffer);
            }
        }
    }
}
