package app.ui

import androidx.navigation.NavHostController

// The player route's back action (kind 4 of the route actions): back to the home screen.
class PlayerRouteAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // popBackStack returns false when nothing could be popped. The result is ignored here.
        navController.popBackStack()
    }
}
