/*
 * Dispatches eleven callbacks that each close over three captured values, chosen by caseIndex.
 * Cases 0 to 2, 4, 5 and 7 to 9 pass the captures and the argument to PrivateLambda.call on a
 * class loaded with Class.forName, so a missing class only shows up as ClassNotFoundException when
 * that case runs. Cases 3 and 6 run inline and keep state in captured element fields between
 * calls. The default branch rebuilds Coil AsyncImagePainter states with captured painters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.lifecycle.LiveData
import app.internal.PrivateLambda
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import kotlinx.coroutines.CoroutineScope
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import function.NullaryFunction
import function.UnaryFunction

class MixedCaseInvoker(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.BasicTooltipKt"), "anchorSemantics\$lambda\$0", null,
                    firstCapture as String,
                    secondCapture as CoroutineScope,
                    thirdCapture as BasicTooltipState,
                    value as SemanticsPropertyReceiver,
                )

            // Cases 1 and 2 call two nested staggered-grid measure lambdas with different capture
            // orders. Case 1 expects the list first and case 2 the context first, so constructor
            // arguments must follow the chosen case.
            1 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt"), "measure\$lambda\$0\$37\$0", null,
                    firstCapture as List<*>,
                    secondCapture as LazyStaggeredGridMeasureContext,
                    thirdCapture as LazyLayoutMeasureScope,
                    value as Placeable.PlacementScope,
                )

            2 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt"), "measure\$lambda\$0\$37", null,
                    firstCapture as LazyStaggeredGridMeasureContext,
                    secondCapture as ArrayList<*>,
                    thirdCapture as LazyLayoutMeasureScope,
                    value as Placeable.PlacementScope,
                )

            // Case 3 begins a cursor-handle drag and ignores the Offset it receives. The begin
            // position comes from the adjusted bottom center of the cursor rect, not from the
            // touch point.
            3 ->
                ({ dragBeginPosition: kotlin.jvm.internal.D, state: TextFieldSelectionState, dragTotalDistance: kotlin.jvm.internal.D, _: Offset ->
                    dragBeginPosition.element = getAdjustedCoordinates(state.getCursorRect().bottomCenter).packedValue
                    dragTotalDistance.element = Offset.Zero.packedValue
                    state.isInTouchMode = true
                    // This call passes the selection state as the receiver, unlike the null
                    // receivers used elsewhere in this class.
                    PrivateLambda.call(TextFieldSelectionState::class.java, "markStartContentVisibleOffset", state)
                    // The begin position is unpacked from the Long stored at the top of this case,
                    // so dragging starts at the cursor, not at the touch.
                    state.updateHandleDragging(Handle.Cursor, Offset(dragBeginPosition.element))
                })(
                    firstCapture as kotlin.jvm.internal.D,
                    secondCapture as TextFieldSelectionState,
                    thirdCapture as kotlin.jvm.internal.D,
                    value as Offset,
                )

            // Case 4 passes the selection state between two NullaryFunction captures to the
            // default tap-gesture lambda.
            4 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt"), "defaultDetectTextFieldTapGestures\$lambda\$0", null,
                    firstCapture as NullaryFunction,
                    secondCapture as TextFieldSelectionState,
                    thirdCapture as NullaryFunction,
                    value as Offset,
                )

            // Case 5 needs an Android Context to add the context-menu components.
            5 ->
                PrivateLambda.call(Class.forName("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt"), "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$2", null,
                    firstCapture as TextFieldSelectionState,
                    secondCapture as CoroutineScope,
                    thirdCapture as Context,
                    value as TextContextMenuBuilderScope,
                )

            // Case 6 keeps result following whichever LiveData the transform returns for each new
            // x. When the returned instance differs by identity from the current one, the old
            // source is removed, the new one is stored, and its emissions are forwarded into
            // result. Returning the same instance does nothing, and a null return leaves result
            // with no source.
            6 ->
                ({ transform: UnaryFunction, liveData: kotlin.jvm.internal.E, result: MediatorLiveData<*>, x: Any? ->
                    val newLiveData = transform(x) as LiveData<*>?
                    @Suppress("UNCHECKED_CAST")
                    if (liveData.element !== newLiveData) {
                        (liveData.element as LiveData<*>?)?.let { result.removeSource(it) }
                        // The element is updated before addSource, so the next call compares
                        // against the source that is now attached.
                        liveData.element = newLiveData
                        // The cast only widens the generic type so that each emitted y can be
                        // written to result.value, and every emission overwrites the previous
                        // value.
                        newLiveData?.let { (result as MediatorLiveData<Any?>).addSource(it as LiveData<Any?>) { y -> result.value = y } }
                    }
                })(
                    firstCapture as UnaryFunction,
                    secondCapture as kotlin.jvm.internal.E,
                    thirdCapture as MediatorLiveData<*>,
                    value,
                )

            // Cases 7 to 9 pass a LifecycleOwner and two more captures to the lifecycle effect
            // lambdas, with the DisposableEffectScope as the argument.
            7 ->
                PrivateLambda.call(Class.forName("androidx.lifecycle.compose.LifecycleEffectKt"), "LifecycleEventEffect\$lambda\$1\$0", null,
                    firstCapture as LifecycleOwner,
                    secondCapture as Lifecycle.Event,
                    thirdCapture as State<*>,
                    value as DisposableEffectScope,
                )

            // Cases 8 and 9 differ only in the scope type and the target method name.
            8 ->
                PrivateLambda.call(Class.forName("androidx.lifecycle.compose.LifecycleEffectKt"), "LifecycleStartEffectImpl\$lambda\$0\$0", null,
                    firstCapture as LifecycleOwner,
                    secondCapture as LifecycleStartStopEffectScope,
                    thirdCapture as UnaryFunction,
                    value as DisposableEffectScope,
                )

            9 ->
                PrivateLambda.call(Class.forName("androidx.lifecycle.compose.LifecycleEffectKt"), "LifecycleResumeEffectImpl\$lambda\$0\$0", null,
                    firstCapture as LifecycleOwner,
                    secondCapture as LifecycleResumePauseEffectScope,
                    thirdCapture as UnaryFunction,
                    value as DisposableEffectScope,
                )

            else -> {
                // Loading and success states take the captured painter when one is present
                val state = value as AsyncImagePainter.State
                // Any index outside 0 to 9 lands here, and a value that is not an AsyncImagePainter.State
                // throws.
                when {
                    // Of the non-error states, only Loading is rebuilt, using the first capture as
                    // its painter. A null capture returns the incoming state itself, and any other
                    // state falls through to the last branch unchanged.
                    state is AsyncImagePainter.State.Loading ->
                        (firstCapture as Painter?)?.let { painter ->
                            AsyncImagePainter.State.Loading(painter)
                        } ?: state

                    // The second capture is used when the request's data was null and the
                    // third otherwise; either one being null returns the error state unchanged,
                    // keeping its result.
                    state is AsyncImagePainter.State.Error -> {
                        // Each rebuilt Error keeps the original result, so its throwable and
                        // request stay intact.
                        when (state.result.throwable) {
                            is NullRequestDataException ->
                                (secondCapture as Painter?)?.let { painter ->
                                    AsyncImagePainter.State.Error(painter, state.result)
                                } ?: state

                            else ->
                                (thirdCapture as Painter?)?.let { painter ->
                                    AsyncImagePainter.State.Error(painter, state.result)
                                } ?: state
                        }
                    }

                    else -> state
                }
            }
        }
}
