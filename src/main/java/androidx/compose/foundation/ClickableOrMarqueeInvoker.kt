/*
 * Routes seven callbacks through one UnaryFunction using a single capture and a caseIndex. invoke
 * casts the capture and its argument to the types that case expects and passes them on. Most cases
 * hand the pair to PrivateLambda.call with an owner class and a method name, while case 5 is
 * written inline. Any index above 5 goes to the ScrollState branch, and a capture or argument of
 * the wrong type throws ClassCastException.
 */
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
import androidx.compose.foundation.gestures.ScrollableContainerNode
import app.internal.AnonymousClass
import app.internal.PrivateLambda

class ClickableOrMarqueeInvoker(
    val capture: Any?,
    val caseIndex: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? =
        when (caseIndex) {
            0 ->
                PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.ClickableNode\$createPointerInputNodeIfNeeded\$1"), "invoke\$lambda\$0", null,
                    capture as ClickableNode,
                    value as Offset,
                )

            // Cases 1 and 2 both target MarqueeModifierNode. One passes the two draw scopes, the
            // other a Placeable with its placement scope.
            1 ->
                PrivateLambda.call(MarqueeModifierNode::class.java, "draw\$lambda\$0\$0", null,
                    capture as ContentDrawScope,
                    value as DrawScope,
                )

            2 ->
                PrivateLambda.call(MarqueeModifierNode::class.java, "measure_3p2s80s\$lambda\$0", null,
                    capture as Placeable,
                    value as Placeable.PlacementScope,
                )

            3 ->
                PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.BasicTooltipKt"), "BasicTooltipBox\$lambda\$1\$0", null,
                    capture as BasicTooltipState,
                    value as DisposableEffectScope,
                )

            4 ->
                PrivateLambda.call(BorderModifierNode::class.java, "drawWithCacheModifierNode\$lambda\$0", null,
                    capture as BorderModifierNode,
                    value as CacheDrawScope,
                )

            // Case 5 ORs each visited ScrollableContainerNode's enabled flag into the captured
            // element and returns the negation. After the first enabled container, the result is
            // false on every later call, because nothing here sets the element back to false. A
            // node of another type fails the cast.
            5 ->
                ({ r: A_2, n: TraversableNode -> r.element = r.element || (n as ScrollableContainerNode).enabled; !r.element })(
                    capture as A_2,
                    value as TraversableNode,
                )

            else ->
                PrivateLambda.call(ScrollState::class.java, "scrollableState\$lambda\$0", null,
                    capture as ScrollState,
                    value as Float,
                )
        }
}
