package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.EditCommand;

/**
 * The type of c must match kind: RecordingInputConnection, TextFieldCoreModifierNode, a no-arg
 * callback, or a Placeable, for 0 through 3.
 */
public final class o_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public final Object c;

    public o_2(final Object target, final int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.b) {
            case 0:
                return RecordingInputConnection.a((RecordingInputConnection) c, (EditCommand) value);
            case 1:
                return TextFieldCoreModifierNode.a((TextFieldCoreModifierNode) c, (LayoutCoordinates) value);
            case 2:
                return TextFieldDragAndDropNode_androidKt.a((p1.a_2) c, (DragAndDropEvent) value);
            default:
                return TextFieldTextLayoutModifierNode.a((Placeable) c, (Placeable.PlacementScope) value);
        }
    }
}
