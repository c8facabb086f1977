/*
 * Hosts the app's Compose UI: the MainViewModel is created lazily from a store, a factory and
 * extras providers, and onCreate sets a dark Material theme, a navigation host that starts at
 * "home", and an effect that hands the collected channel list and selection to
 * ChannelAutoSelector. That effect reruns whenever either value changes.
 */
package com.lorleren.player.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.ActivityFactoryProvider
import app.ui.ActivityStoreProvider
import app.ui.ChannelAutoSelector
import app.ui.NavGraphSetup

class MainActivity : ComponentActivity() {
    /**
     * One ActivityStoreProvider class serves two roles, told apart by its second argument: 0 is
     * cast to the store supplier, 1 to the extras supplier.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel by ViewModelLazy(
        MainViewModel::class,
        ActivityStoreProvider(this, 0) as () -> ViewModelStore,
        ActivityFactoryProvider(this),
        ActivityStoreProvider(this, 1) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(darkColorScheme()) {
                val navController = rememberNavController()
                val channels = viewModel.allChannels.collectAsState()
                val selectedChannel = viewModel.selectedChannel.collectAsState()
                // remember keeps this flag across recompositions, so whatever ChannelAutoSelector
                // sets in it survives each restart of the effect below.
                val autoSelectDone = remember { mutableStateOf(false) }
                NavHost(navController, "home", builder = NavGraphSetup(this, navController, 0))
                // Keyed on both values, so the effect is cancelled and restarted each time either
                // changes, for example when start-up loads the list or a channel is picked.
                LaunchedEffect(channels.value, selectedChannel.value) {
                    ChannelAutoSelector(autoSelectDone, channels, this@MainActivity, navController, selectedChannel).run()
                }
            }
        }
    }
}
