/*
 * Draws the content of one navigation route: kind 0 is the home route and any other kind the
 * player route. Each branch casts its four untyped arguments to the animated scope, back-stack
 * entry, composer and an int passed to trace start. It wraps its work in trace events while
 * tracing runs, and remembers a callback before handing it, with the view model, to
 * SwitchComposeLambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.ui.compose.HomeScreen
import app.ui.compose.SwitchComposeLambda
import player.screen.PlayerScreen

import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainActivity

class NavContentLambda(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val intValue = (p4 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        287912843,
                        intValue,
                        -1,
                        "com.lorleren.player.ui.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:73)"
                    )
                }
                val model = activity.viewModel
                // The replace group gives the remembered callback a fixed slot, which
                // rememberedValue reads back on later compositions.
                composer.startReplaceGroup(1706257650)
                val changedInstance = composer.changedInstance(activity)
                // The non-short-circuit or runs both checks every time, because each
                // changedInstance call also stores the compared instance for the next composition.
                val changed = changedInstance or composer.changedInstance(navController)
                var remembered: Any? = composer.rememberedValue()
                // Composer.Empty marks the first composition, when nothing has been remembered
                // yet.
                if (changed || remembered === Composer.Empty) {
                    // Kind 1 selects the clicked channel in the view model and navigates to
                    // player.
                    remembered = NavGraphSetup(activity, navController, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onChannelClick = remembered as (Channel) -> Unit
                composer.endReplaceGroup()
                SwitchComposeLambda(model, onChannelClick, 0, 0).invoke(composer, 0)
                // Closes the trace event opened at the top of this branch.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val intValue = (p4 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1591434942,
                        intValue,
                        -1,
                        "com.lorleren.player.ui.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:83)"
                    )
                }
                val model = activity.viewModel
                composer.startReplaceGroup(1706270022)
                // The player callback is built from the nav controller alone, so only a change to
                // it forces a new one.
                val changedInstance = composer.changedInstance(navController)
                var remembered: Any? = composer.rememberedValue()
                if (changedInstance || remembered === Composer.Empty) {
                    remembered = PlayerRouteAction(navController, 4)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                SwitchComposeLambda(model, onBack, 0, 2).invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
