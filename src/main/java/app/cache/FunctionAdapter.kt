/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor stores a
 * captured value and an arity code, and invoke casts both the captured value and its argument to
 * the types that branch expects, then runs that branch. If arity and the captured value's type
 * don't match, the first cast throws a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.cache

import android.content.Context
import app.channel.categoryOf
import app.channel.CATEGORIES
import app.internal.PrivateLambda
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.a as contextMenuGestures
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.c as basicTextContextMenuProvider
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.b as snapshotKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.a as platformFontVariationSettings
import androidx.compose.ui.unit.Density
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lorleren.player.data.model.Channel
import java.io.IOException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One-argument function over a captured [function] value; [arity] selects which body [invoke] runs.
 */
internal class FunctionAdapter(public val function: Any, public val arity: Int) : (Any?) -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // Codes 0 to 17 each pick a branch, and any other value falls through to the final branch.
        return when (arity) {
            0 -> {
                // The cast only checks the argument's type. The exception is dropped, the cache's
                // hasFailed flag is set, and Unit is returned.
                p1 as IOException
                (function as DiskCache).let { it.hasFailed = true }
            }
            1 -> {
                // Lays out a polymorphic value as two elements: a string type tag, then a
                // contextual value whose serial name holds the base class's simple name, for
                // example Polymorphic<Shape>.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (function as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                Unit
            }
            // Both codes show element p1 of the descriptor as its name and its element
            // descriptor's serial name, for example id: kotlin.Int.
            2, 3 -> (function as SerialDescriptor).let {
                val f = it.getElementName(p1 as Int)
                "$f: ${it.getElementDescriptor(p1).serialName}"
            }
            4 -> {
                (p1 as Channel).let { function as String ;if (function == "全部"){
                    // Only the one captured filter string ranks a channel by its category's index
                    // in CATEGORIES, which is -1 if the category is missing. Any other filter
                    // gives 0, so all channels rank equally.
                    val g = CATEGORIES.indexOf(categoryOf(p1))
                    g
                }else{
                    0
                } }
            }
            5 -> {
                val context = (p1 as Context)
                // The view wraps the captured player with its controls hidden and the screen kept
                // on. It keeps the last frame visible when the player resets.
                PlayerView(context).apply {
                    setPlayer(function as ExoPlayer)
                    useController = false
                    keepScreenOn = true
                    setKeepContentOnPlayerReset(true)
                    isClickable = true
                }
            }
            6 -> contextMenuGestures(function as ContextMenuState, p1 as Offset)
            7 -> {
                // The index is only type-checked, so every item gets the same captured span.
                p1 as Int; function as StaggeredGridItemSpan
            }
            8 -> {
                (function as LazyStaggeredGridState).dispatchRawDelta(p1 as Float)
            }
            9 -> basicTextContextMenuProvider(
                function as BasicTextContextMenuProvider,
                p1 as DisposableEffectScope
            )
            // The !! throws when there are no composing annotations, and an index outside the list
            // also throws.
            10 -> (function as TextFieldCharSequence).composingAnnotations!![p1 as Int]
            11 -> snapshotKt(function as (Any?) -> Any?, p1 as SnapshotIdSet)
            // Reads the captured observer's private readObserver field through PrivateLambda and
            // calls it with p1.
            12 -> {
                (PrivateLambda.field(SnapshotStateObserver::class.java, "readObserver", function) as (Any?) -> Unit)(p1)
            }
            13 -> {
                platformFontVariationSettings(function as Density, p1 as FontVariation.Setting)
            }
            14 -> {
                // The collection itself is printed as a placeholder, so its own toString doesn't
                // recurse into itself without end.
                if (p1 === (function as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            15 -> {
                (p1 as Map.Entry<*, *>)
                (function as AbstractMap<*, *>).let {
                    // Maps get the same guard: a key or value that is the map itself would
                    // otherwise recurse without end.
                    val str = if (p1.key === it) "(this Map)" else p1.key.toString()
                    val str2 = if (p1.value === it) "(this Map)" else p1.value.toString()
                    "$str=$str2"
                }
            }
            16 -> {
                (function as ReceiveContentNode).dragAndDropRequestPermission(p1 as DragAndDropEvent)
            }
            // Ignores p1 and calls the captured no-argument function.
            17 -> {
                (function as () -> Any?)()
            }
            else -> {
                (function as y1.g_2).a(p1 as Int)
            }
        }
    }
}
