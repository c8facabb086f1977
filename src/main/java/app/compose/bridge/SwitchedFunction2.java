package app.compose.bridge;

import A1.E;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerImplKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;

import m0.d_2;

import p1.e_2;

/**
 * One two-argument function whose behaviour is picked by kind. arg1 and arg2 are fixed at
 * construction and get the same casts on every call.
 */
public final class SwitchedFunction2 implements e_2 {
    public final int kind;
    public final Object arg1, arg2;

    public SwitchedFunction2(int kind, Object arg1, Object arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object config) {
        // Any kind outside 0 to 4 takes the default branch. An argument of the wrong type for its
        // kind fails with ClassCastException only when invoked.
        switch (kind) {
            case 0:
                return SerializableSaverKt.b((J1.a_2) arg1, (d_2) arg2, (SaverScope) receiver, config);
            case 1:
                // Here and in case 3, config is passed before receiver.
                return TextFieldSelectionState_androidKt.b((TextFieldSelectionState) arg1, (E) arg2, (Context) config, ((TextContextMenuBuilderScope) receiver));
            case 2:
                return SelectionContainerKt.g((e_2) arg1, (SelectionManager) arg2, (Composer) receiver, (Integer) config);
            case 3:
                return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager) arg1, (E) arg2, (Context) config, ((TextContextMenuBuilderScope) receiver));
            case 4:
                return ComposerImpl.c((MovableContent) arg1, arg2, (Composer) receiver, (Integer) config);
            default:
                // Here receiver must be an Integer, and config is passed last.
                return ComposerImplKt.b((RememberManager) arg1, (SlotWriter) arg2, (Integer) receiver, config);
        }
    }
}
