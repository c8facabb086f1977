/*
 * Handles one argument with a stored target, chosen by kind. Kind 0 forwards an EditCommand to
 * RecordingInputConnection, and kind 1 forwards layout coordinates to TextFieldCoreModifierNode.
 * Kind 2 forwards a drag-and-drop event with the target to TextFieldDragAndDropNode_androidKt. Any
 * other kind places the target Placeable.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.EditCommand;

import app.internal.PrivateLambda;
import kotlin.Unit;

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
                return PrivateLambda.call(RecordingInputConnection.class, "performHandwritingGesture$lambda$0", null, c, (EditCommand) value);
            case 1:
                return PrivateLambda.call(TextFieldCoreModifierNode.class, "textContextMenuToolbarHandlerNode$lambda$0", null, c, (LayoutCoordinates) value);
            case 2:
                return PrivateLambda.call(TextFieldDragAndDropNode_androidKt.class, "textFieldDragAndDropNode$lambda$0", null, (p1.a_2) c, (DragAndDropEvent) value);
            // Places the target at offset 0,0 with zIndex 0f. Because place is used rather than
            // placeRelative, there is no right-to-left mirroring.
            default:
                ((Placeable.PlacementScope) value).place((Placeable) c, 0, 0, 0f); return Unit.INSTANCE;
        }
    }
}
