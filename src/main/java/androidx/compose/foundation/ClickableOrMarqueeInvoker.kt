@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.A_2
import function.UnaryFunction

/**
 * A single capture plus the argument; caseIndex selects the target and the types both must have.
 */
class ClickableOrMarqueeInvoker(
    val capture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                `ClickableNode$createPointerInputNodeIfNeeded$1`.a(
                    capture as ClickableNode,
                    value as Offset,
                )

            1 ->
                MarqueeModifierNode.b(
                    capture as ContentDrawScope,
                    value as DrawScope,
                )

            2 ->
                MarqueeModifierNode.a(
                    capture as Placeable,
                    value as Placeable.PlacementScope,
                )

            // Cases 3 and 5 both call the package-level a, told apart only by argument types.
            3 ->
                a(
                    capture as BasicTooltipState,
                    value as DisposableEffectScope,
                )

            4 ->
                BorderModifierNode.b(
                    capture as BorderModifierNode,
                    value as CacheDrawScope,
                )

            // A_2 and TraversableNode select a different overload of a from case 3.
            5 ->
                a(
                    capture as A_2,
                    value as TraversableNode,
                )

            else ->
                ScrollState.e(
                    capture as ScrollState,
                    value as Float,
                )
        }
}
