/*
 * Runs one text field action on a semantics node, chosen by kind. Kinds 0 and 3 request autofill
 * and return Unit. The other kinds return true after cutting, pasting, running the IME action
 * callback, tapping to focus, entering selection mode or copying.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f implements p1.a_2 {
    // Selects which call invoke makes.
    public final int b;

    public final CoreTextFieldSemanticsModifierNode c;

    public f(final CoreTextFieldSemanticsModifierNode node, final int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                DelegatableNodeKt.requestAutofill(c); return Unit.INSTANCE;
            case 1:
                c.getManager().cut$foundation(); return true;
            case 2:
                c.getManager().paste$foundation(); return true;
            case 3:
                DelegatableNodeKt.requestAutofill(c); return Unit.INSTANCE;
            case 4:
                ((Function1) c.getState().getOnImeActionPerformed()).invoke(TextFieldBodies.imeActionOf(c.getImeOptions())); return true;
            case 5:
                // The negated read-only flag is passed, so that argument is true only for an
                // editable field.
                CoreTextFieldKt.tapToFocus(c.getState(), c.getFocusRequester(), !c.getReadOnly()); return true;
            case 6:
                c.getManager().enterSelectionMode$foundation(true); return true;
            default:
                c.getManager().copy$foundation(true); return true;
        }
    }
}
