package app.compose.bridge;

import A1.E;

import a1.t_2;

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
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;

import app.util.o_2;

import m0.d_2;

import o.Y_2;

import p1.c_2;
import p1.e_2;

/**
 * One-argument function whose behaviour is picked by kind. arg1 and arg2 are fixed at
 * construction, and their types must match what that kind casts them to, or the call throws
 * ClassCastException.
 */
public final class SwitchedFunction1 implements c_2 {
    public final int kind;
    public final Object arg1, arg2;

    public SwitchedFunction1(int kind, Object arg1, Object arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        // Kinds 0 to 19 have their own branch. 20 and any other value take the default branch.
        switch (kind) {
            case 0:
                return SerializableSaverKt.a((J1.a_2) arg1, (d_2) arg2, (Bundle) param);
            case 1: {
                // The cast only checks the type. The Throwable itself is unused, and null passes
                // the cast.
                Throwable error = (Throwable) param;
                ((B1.d_2) arg1).b.removeCallbacks((t_2) arg2);
                return o_2.a;
            }
            case 2: {
                Throwable error = (Throwable) param;
                // c is read when invoked, not at construction, so a later change to it is seen.
                Object value = ((I1.b_2) arg2).c;
                ((I1.c_2) arg1).g(value);
                // Cases 1 and 2 return the same o_2.a value whatever param holds.
                return o_2.a;
            }
            case 3:
                return InfiniteTransitionKt.b((InfiniteTransition) arg1, (InfiniteTransition.TransitionAnimationState<?, ?>) arg2, (DisposableEffectScope) param);
            case 4:
                return SuspendAnimationKt.c((e_2) arg1, (TwoWayConverter<?, ?>) arg2, (AnimationScope) param);
            case 5:
                return Transition.b((E) arg1, (Transition) arg2, (DisposableEffectScope) param);
            case 6: {
                Transition<Object> thisTransition = (Transition<Object>) arg2;
                return TransitionKt.e((Transition<Object>) arg1, thisTransition, (DisposableEffectScope) param);
            }
            case 7: {
                Transition.DeferredAnimation<Object, ? extends AnimationVector> deferredAnimation = (Transition.DeferredAnimation<Object, ?>) arg2;
                return TransitionKt.h((Transition<Object>) arg1, deferredAnimation, (DisposableEffectScope) param);
            }
            case 8: {
                Transition.TransitionAnimationState<Object, AnimationVector> animation = (Transition.TransitionAnimationState<Object, AnimationVector>) arg2;
                return TransitionKt.g((Transition<Object>) arg1, animation, (DisposableEffectScope) param);
            }
            case 9: {
                ContextMenuState state = (ContextMenuState) arg2;
                return ContextMenuAreaKt.c((p1.a_2) arg1, state, (Offset) param);
            }
            case 10: {
                AnnotatedString clipText = (AnnotatedString) param;
                return SelectionContainerKt.l((E) arg1, (Clipboard) arg2, clipText);
            }
            case 11: {
                Selection newSelection = (Selection) param;
                return SelectionManager.b((SelectionManager) arg1, (c_2) arg2, newSelection);
            }
            case 12: {
                ContextMenuState state = (ContextMenuState) arg2;
                return SelectionManagerKt.b((SelectionManager) arg1, state, (ContextMenuScope) param);
            }
            case 13: {
                TextContextMenuBuilderScope contextMenuBuilder = (TextContextMenuBuilderScope) param;
                return SelectionManager_androidKt.h((SelectionManager) arg1, (Context) arg2, contextMenuBuilder);
            }
            case 14:
                // arg2 is the Throwable captured at construction, and param is the one supplied at
                // call time.
                return Recomposer.g((Recomposer) arg1, (Throwable) arg2, (Throwable) param);
            case 15:
                // param is passed on uncast, so any value is accepted here.
                return Recomposer.b((ControlledComposition) arg1, (Y_2) arg2, param);
            case 16:
                return Operations.a((Operations) arg1, (String) arg2, param);
            case 17:
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) arg1, (ClassLoader) arg2, (Integer) param);
            case 18:
                // Here param is itself a one-argument function.
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) arg1, (TypefaceRequest) arg2, (c_2) param);
            case 19:
                return TypefaceRequestCache.a((TypefaceRequestCache) arg1, (TypefaceRequest) arg2, (TypefaceResult) param);
            default:
                // arg1 is an EditCommand fixed at construction and param is another supplied per
                // call. Both are handed on together with the processor.
                return EditProcessor.a((EditCommand) arg1, (EditProcessor) arg2, (EditCommand) param);
        }
    }
}
