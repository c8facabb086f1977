/*
 * Holds a kind number and two captured values, and on invoke runs one of twenty one-argument
 * actions chosen by that number. Most kinds forward to PrivateLambda.call. Each passes a class, a
 * method name, null, the two captured values and the invoke argument, each cast to the type that
 * action expects. Kind 0 decodes a Bundle directly, kind 1 removes a Runnable from a handler, and
 * kind 2 unlocks a Mutex. All three fields are final and set once in the constructor, so one
 * instance always runs the same action with the same captured values.
 */
package app.compose.bridge;

import kotlinx.coroutines.CoroutineScope;

import app.internal.PrivateLambda;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;

import kotlin.Unit;

import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateDecoderKt;

import kotlinx.serialization.DeserializationStrategy;

import androidx.collection.MutableScatterSet;

import p1.c_2;
import p1.e_2;

public final class SwitchedFunction1 implements c_2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 19 pick their own case, and any other value,
     * negatives included, falls to the default EditProcessor branch.
     */
    public final int kind;
    /**
     * What these hold depends on kind. Each case casts them, so a wrongly typed value surfaces as
     * a ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg1, arg2;

    public SwitchedFunction1(int kind, Object arg1, Object arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0:
                // param must be a Bundle, arg1 the deserialization strategy and arg2 the
                // configuration. The decoded value is returned as is.
                return SavedStateDecoderKt.decodeFromSavedStateNullable((DeserializationStrategy) arg1, (Bundle) param, (SavedStateConfiguration) arg2);
            case 1: {
                Throwable error = (Throwable) param;
                ((android.os.Handler) PrivateLambda.field(kotlinx.coroutines.android.HandlerContext.class, "handler", arg1)).removeCallbacks((Runnable) arg2);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) param;
                // The owner is looked up on arg2's runtime class rather than a fixed class, then
                // handed to unlock on the Mutex in arg1. That unlock throws if the Mutex is not
                // locked or is held by a different owner.
                Object value = PrivateLambda.field(arg2.getClass(), "owner", arg2);
                ((kotlinx.coroutines.sync.Mutex) arg1).unlock(value);
                // Cases 1 and 2 return Unit whatever param holds.
                return Unit.INSTANCE;
            }
            case 3:
                // In kinds 3 and 5 through 8, param is a DisposableEffectScope placed after the
                // two captured values in the order shown.
                return PrivateLambda.call(InfiniteTransitionKt.class, "animateValue$lambda$2$0", null, (InfiniteTransition) arg1, (InfiniteTransition.TransitionAnimationState<?, ?>) arg2, (DisposableEffectScope) param);
            case 4:
                return PrivateLambda.call(SuspendAnimationKt.class, "animate$lambda$1", null, (kotlin.jvm.functions.Function2) arg1, (TwoWayConverter<?, ?>) arg2, (AnimationScope) param);
            case 5:
                return PrivateLambda.call(Transition.class, "animateTo$lambda$2$0", null, (CoroutineScope) arg1, (Transition) arg2, (DisposableEffectScope) param);
            case 6: {
                Transition<Object> thisTransition = (Transition<Object>) arg2;
                return PrivateLambda.call(TransitionKt.class, "createChildTransitionInternal$lambda$1$0", null, (Transition<Object>) arg1, thisTransition, (DisposableEffectScope) param);
            }
            case 7: {
                Transition.DeferredAnimation deferredAnimation = (Transition.DeferredAnimation) arg2;
                return PrivateLambda.call(TransitionKt.class, "createDeferredAnimation$lambda$1$0", null, (Transition<Object>) arg1, deferredAnimation, (DisposableEffectScope) param);
            }
            case 8: {
                Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) arg2;
                return PrivateLambda.call(TransitionKt.class, "createTransitionAnimation$lambda$1$0", null, (Transition<Object>) arg1, animation, (DisposableEffectScope) param);
            }
            case 9: {
                ContextMenuState state = (ContextMenuState) arg2;
                // Here param is an Offset rather than a scope. arg1 is a Function0 and arg2 the
                // menu state.
                return PrivateLambda.call(ContextMenuAreaKt.class, "ContextMenuArea$lambda$1$0", null, (kotlin.jvm.functions.Function0) arg1, state, (Offset) param);
            }
            case 10: {
                AnnotatedString clipText = (AnnotatedString) param;
                // The invoke argument is the text and goes last, after the scope and Clipboard
                // captured in arg1 and arg2.
                return PrivateLambda.call(SelectionContainerKt.class, "SelectionContainer$lambda$7$0", null, (CoroutineScope) arg1, (Clipboard) arg2, clipText);
            }
            case 11: {
                Selection newSelection = (Selection) param;
                return PrivateLambda.call(SelectionManager.class, "_set_onSelectionChange_$lambda$0", null, (SelectionManager) arg1, (kotlin.jvm.functions.Function1) arg2, newSelection);
            }
            case 12: {
                ContextMenuState state = (ContextMenuState) arg2;
                return PrivateLambda.call(SelectionManagerKt.class, "contextMenuBuilder$lambda$0", null, (SelectionManager) arg1, state, (ContextMenuScope) param);
            }
            case 13: {
                TextContextMenuBuilderScope contextMenuBuilder = (TextContextMenuBuilderScope) param;
                return PrivateLambda.call(SelectionManager_androidKt.class, "addSelectionContainerTextContextMenuComponents$lambda$0$1", null, (SelectionManager) arg1, (Context) arg2, contextMenuBuilder);
            }
            case 14:
                // Both arg2 and param are Throwables: arg2 is fixed when the instance is built and
                // param is supplied per call.
                return PrivateLambda.call(Recomposer.class, "effectJob$lambda$0$0$0$0", null, (Recomposer) arg1, (Throwable) arg2, (Throwable) param);
            case 15:
                // param is passed without a cast, so any value, null included, reaches the target.
                // Kind 16 does the same.
                return PrivateLambda.call(Recomposer.class, "writeObserverOf$lambda$0", null, (ControlledComposition) arg1, (MutableScatterSet) arg2, param);
            case 16:
                return PrivateLambda.call(Operations.class, "toCollectionString$lambda$0", null, (Operations) arg1, (String) arg2, param);
            case 17:
                // The class comes from SnapshotStateList.CREATOR at runtime. param must be an
                // Integer or null.
                return PrivateLambda.call(SnapshotStateList.CREATOR.getClass(), "createFromParcel$lambda$0", null, (Parcel) arg1, (ClassLoader) arg2, (Integer) param);
            case 18:
                return PrivateLambda.call(FontFamilyResolverImpl.class, "resolve$lambda$0", null, (FontFamilyResolverImpl) arg1, (TypefaceRequest) arg2, (kotlin.jvm.functions.Function1) param);
            case 19:
                return PrivateLambda.call(TypefaceRequestCache.class, "runCached$lambda$1", null, (TypefaceRequestCache) arg1, (TypefaceRequest) arg2, (TypefaceResult) param);
            default:
                // Reached for every kind outside 0 to 19. arg1 and param are both EditCommands,
                // with the EditProcessor from arg2 passed between them.
                return PrivateLambda.call(EditProcessor.class, "generateBatchErrorMessage$lambda$0$0", null, (EditCommand) arg1, (EditProcessor) arg2, (EditCommand) param);
        }
    }
}
