// Declares AnyAnimationScope, the star-projected androidx.compose.animation.core.AnimationScope that the project's
// Invoker classes name without type arguments; they import it under the name AnimationScope.
package androidx.compose.foundation.gestures

typealias AnyAnimationScope = androidx.compose.animation.core.AnimationScope<*, *>
