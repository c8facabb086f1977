/*
 * Hands out the activity's default ViewModel factory each time it is called.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

import com.lorleren.player.ui.MainActivity

class ActivityFactoryProvider(
    private val activity: MainActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
