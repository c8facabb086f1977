package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainActivity

class NavGraphSetup(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 builds the nav graph; any other kind handles a channel click.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val graph = p1 as NavGraphBuilder
                // The integer keys must match the ones passed to traceEventStart in
                // NavContentLambda for each route.
                graph.composable(
                    "home",
                    content = composableLambdaInstance(
                        287912843,
                        true,
                        NavContentLambda(activity, navController, 0)
                    ).asContent()
                )
                graph.composable(
                    "player",
                    content = composableLambdaInstance(
                        -1591434942,
                        true,
                        NavContentLambda(activity, navController, 1)
                    ).asContent()
                )
            }
            else -> {
                // A click first selects the channel on the view model, then opens the player, so
                // the player reads the new selection.
                val channel = p1 as Channel
                activity.viewModel.selectChannel(channel)
                navController.navigate("player")
            }
        }
    }
}

// The compiled content lambda handed on as the composable route content it stands for; an `as` cast to that
// function type would check the arity of the first function interface a ComposableLambda has, Function2.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asContent() = this as T
