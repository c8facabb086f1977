package app.playlist

import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import androidx.compose.runtime.tooling.InspectionTablesKt
import androidx.compose.ui.text.SpanStyleKt
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import okhttp3.OkHttpClient

/** 按索引分派的零参工厂。 */
class DependencyProvider(@JvmField val index: Int) : () -> Any? {

    /**
     * Maps a fixed index to one lazily built value. Each call creates a fresh instance, and any
     * index outside 0..22 yields null rather than throwing.
     */
    override fun invoke(): Any? =
        when (index) {
            // Slot 0 is a configured client, while slot 22 is a default OkHttpClient with none of
            // these timeouts.
            0 -> buildHttpClient()
            1 -> mutableStateOf(false)
            2 -> TransitionKt.a()
            3 -> ReceiveContentConfigurationKt.a()
            4 -> ContextMenuAreaKt.a()
            5 -> TextContextMenuProviderKt.a()
            6 -> TextContextMenuProviderKt.b()
            7 -> PlatformSelectionBehaviors_androidKt.a()
            8 -> SelectionContainerKt.e()
            9 -> SelectionRegistrarKt.a()
            10 -> TextSelectionColorsKt.a()
            11 -> LocalRetainedValuesStoreKt.b()
            12 -> ManagedRetainedValuesStoreKt.a()
            13 -> RetainedValuesStoreRegistryKt.a()
            14 -> CompositionErrorContextKt.a()
            15 -> InspectionTablesKt.a()
            16 -> SpanStyleKt.a()
            17 -> ViewModelLazy.a()
            18 -> LocalLifecycleOwnerKt.a()
            19 -> LocalViewModelStoreOwner.a()
            // Invoking slot 20 always throws, so callers must only reach it when the owner is
            // absent.
            20 -> missingSavedStateRegistryOwner()
            21 -> newScreenState()
            22 -> OkHttpClient()
            else -> null
        }
}

private fun buildHttpClient(): Any? {
    val builder = okhttp3.OkHttpClient.Builder()
    val unit = java.util.concurrent.TimeUnit.SECONDS
    // The call timeout of 45s bounds the whole exchange, so it is at least the connect plus read
    // limits (15 + 30).
    return builder.connectTimeout(15L, unit).readTimeout(30L, unit).callTimeout(45L, unit)
        .followRedirects(true).followSslRedirects(true).build()
}

private fun missingSavedStateRegistryOwner(): Any? =
    error("CompositionLocal LocalSavedStateRegistryOwner not present")

private fun newScreenState(): Any? = app.ui.screens.ScreenState(app.ui.screens.ScreenMode.DEFAULT)
