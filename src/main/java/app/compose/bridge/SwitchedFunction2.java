/*
 * Two-argument counterpart of SwitchedFunction1: a kind number picks one of six actions, and the
 * two captured values plus both invoke arguments are cast and passed on. Kind 0 encodes directly.
 * The rest forward to PrivateLambda.call, and any kind outside 0 to 4 takes the default branch.
 */
package app.compose.bridge;

import kotlinx.coroutines.CoroutineScope;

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

import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateEncoderKt;

import app.internal.PrivateLambda;

import kotlinx.serialization.SerializationStrategy;

import p1.e_2;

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
        switch (kind) {
            case 0:
                // Despite its name, config is the value encoded here. arg1 supplies the
                // serialization strategy and arg2 the configuration.
                return SavedStateEncoderKt.encodeToSavedStateNullable((SerializationStrategy) arg1, config, (SavedStateConfiguration) arg2);
            case 1:
                // Mind the order: config is cast to Context and passed before receiver, which must
                // be a TextContextMenuBuilderScope. Kind 3 uses the same layout with a
                // TextFieldSelectionManager.
                return PrivateLambda.call(TextFieldSelectionState_androidKt.class, "addBasicTextFieldTextContextMenuComponents$lambda$0$2", null, (TextFieldSelectionState) arg1, (CoroutineScope) arg2, (Context) config, ((TextContextMenuBuilderScope) receiver));
            case 2:
                // receiver is the Composer and config the Integer, in that order, matching kind 4.
                return PrivateLambda.call(SelectionContainerKt.class, "SelectionContainer$lambda$9$0$0", null, (kotlin.jvm.functions.Function2) arg1, (SelectionManager) arg2, (Composer) receiver, (Integer) config);
            case 3:
                return PrivateLambda.call(TextFieldSelectionManager_androidKt.class, "addBasicTextFieldTextContextMenuComponents$lambda$0$3", null, (TextFieldSelectionManager) arg1, (CoroutineScope) arg2, (Context) config, ((TextContextMenuBuilderScope) receiver));
            case 4:
                return PrivateLambda.call(ComposerImpl.class, "invokeMovableContentLambda$lambda$0", null, (MovableContent) arg1, arg2, (Composer) receiver, (Integer) config);
            default:
                // The roles flip here: receiver must be an Integer, and config goes through uncast
                // after the RememberManager and SlotWriter.
                return PrivateLambda.call(ComposerImplKt.class, "deactivateCurrentGroup$lambda$0", null, (RememberManager) arg1, (SlotWriter) arg2, (Integer) receiver, config);
        }
    }
}
