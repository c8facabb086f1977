/*
 * Builds an object on demand from an index fixed at construction. Each call to invoke switches on
 * that index and returns one of several things: an HTTP client, a Compose state holder, a
 * coroutine dispatcher, text-selection helpers, retained-value stores, view-model extras or screen
 * state. Several indices yield null or Unit, and two throw. The result type is Any?, so callers
 * must cast to what their index produces.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.playlist

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import okhttp3.OkHttpClient

/** 按索引分派的零参工厂。 */
class DependencyProvider(@JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? =
        when (index) {
            0 -> buildHttpClient()
            1 -> mutableStateOf(false)
            // The observer runs each change callback immediately on the thread that hands it over.
            // It is started before being returned, so it is already tracking.
            2 -> androidx.compose.runtime.snapshots.SnapshotStateObserver { it() }.apply { start() }
            3 -> null
            4 -> Unit
            5 -> null
            6 -> null
            7 -> kotlinx.coroutines.Dispatchers.IO
            8 -> androidx.compose.foundation.text.selection.SelectionRegistrarImpl()
            9 -> null
            10 -> Color(0xFF4286F4).let { androidx.compose.foundation.text.selection.TextSelectionColors(it, it.copy(alpha = 0.4f)) }
            11 -> androidx.compose.runtime.retain.ForgetfulRetainedValuesStore
            12 -> androidx.compose.runtime.retain.ManagedRetainedValuesStore()
            13 -> androidx.compose.runtime.retain.RetainedValuesStoreRegistry()
            14 -> null
            15 -> null
            16 -> androidx.compose.ui.text.style.TextForegroundStyle.from(Color.Black)
            17 -> androidx.lifecycle.viewmodel.CreationExtras.Empty
            // Indices 18 and 20 raise IllegalStateException instead of returning a value.
            18 -> error("CompositionLocal LocalLifecycleOwner not present")
            19 -> null
            20 -> missingSavedStateRegistryOwner()
            21 -> newScreenState()
            // Unlike index 0, this client keeps OkHttp's default timeouts and settings.
            22 -> OkHttpClient()
            else -> null
        }
}

private fun buildHttpClient(): Any? {
    val builder = okhttp3.OkHttpClient.Builder()
    val unit = java.util.concurrent.TimeUnit.SECONDS
    // The 45 s call timeout caps the whole request, beyond the 15 s connect and 30 s read limits
    // on individual steps.
    return builder.connectTimeout(15L, unit).readTimeout(30L, unit).callTimeout(45L, unit)
        .followRedirects(true).followSslRedirects(true).build()
}

private fun missingSavedStateRegistryOwner(): Any? =
    error("CompositionLocal LocalSavedStateRegistryOwner not present")

private fun newScreenState(): Any? = app.ui.screens.ScreenState(app.ui.screens.ScreenMode.DEFAULT)
