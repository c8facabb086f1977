/*
 * Returns the activity's ViewModelStore for kind 0, and its default creation extras for any other
 * kind.
 */
package app.ui

import com.lorleren.player.ui.MainActivity

class ActivityStoreProvider(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
