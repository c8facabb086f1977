// Declares R8's shortened name c for the private DisposableEffect body of
// BasicTextContextMenuProviderKt.basicTextContextMenuProvider: on dispose it cancels the provider's menu.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ProviderLambdas")

package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.runtime.DisposableEffectScope

internal fun c(provider: BasicTextContextMenuProvider, scope: DisposableEffectScope) = scope.onDispose { provider.cancel() }
