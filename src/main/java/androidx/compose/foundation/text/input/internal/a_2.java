/*
 * Performs one of eight single-argument actions chosen by kind. Kinds 0, 1, 4 and 5 ignore the
 * argument and return Unit. Kind 2 returns a ComposeInputMethodManager for a View, and kind 3
 * commits the buffer's composition. Kind 6 moves the cursor one character left.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.ui.text.input.ImeAction;

import java.util.List;

import kotlin.Unit;

public final class a_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public a_2(final int kind) {
        this.b = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.b) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ComposeInputMethodManager_androidKt.ComposeInputMethodManager((View) value);
            case 3:
                ((TextFieldBuffer) value).commitComposition$foundation(); return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                ((SelectionMovementDeletionContext) value).moveCursorLeftByChar(); return Unit.INSTANCE;
            // Every kind not matched above lands here, so the argument must then be a
            // SelectionMovementDeletionContext.
            default:
                ((SelectionMovementDeletionContext) value).moveCursorRightByChar(); return Unit.INSTANCE;
        }
    }
}
