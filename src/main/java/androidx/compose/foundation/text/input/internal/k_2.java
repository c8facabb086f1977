/*
 * Clears a highlight when a cancellation signal fires, and the kind decides which target is used.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;

public final class k_2 implements CancellationSignal.OnCancelListener {
    // Selects which call onCancel makes.
    public final int a;

    public final Object b;

    public k_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onCancel() {
        switch(this.a) {
            case 0: {
                ((TransformedTextFieldState)this.b).editUntransformedTextAsUser(true, buffer -> { buffer.clearHighlight$foundation(); return Unit.INSTANCE; });
                return;
            }
            default: {
                // A null target is skipped without error. Otherwise the selection manager's
                // preview highlight is cleared.
                if (this.b != null) ((TextFieldSelectionManager)this.b).clearPreviewHighlight$foundation();
                return;
            }
        }
    }
}
