package player.screen

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.lorleren.player.ui.MainViewModel

// Kind 0 steps to the previous channel, any other kind to the next one, showing the overlay.
class ChannelStep(private val viewModel: MainViewModel, private val overlayVisible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() = switchChannel(viewModel, overlayVisible, kind != 0)
}

// The player effect's end: the listener goes first, then the player is released.
class RemoveListenerOnDispose(private val kind: Int, private val player: ExoPlayer, private val listener: Player.Listener) : DisposableEffectResult {
    override fun dispose() {
        // Removed before release so the listener gets no callbacks from a player being released.
        player.removeListener(listener)
        player.release()
    }
}

// A click on the player view shows the overlay.
class PlayerClickListener(private val state: MutableState<Any?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only ever sets true. Hiding the overlay is left to other writers of the state.
        state.value = true
    }
}
