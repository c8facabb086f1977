package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.ui.PlayerView
import com.lorleren.player.data.model.Channel
import player.screen.PlayerClickListener

// Stores the chosen channel, sets the player view's click listener, or forwards layout coordinates, by kind
    internal class ChannelClickHandler(
            private val state: MutableState<Any?>,
            private val kind: Int
    ) : (Any?) -> Any? {
        /**
         * Kind 0 must receive a Channel, kind 1 a PlayerView, and any other kind
         * LayoutCoordinates; the same state is shared by all three.
         */
        override fun invoke(p0: Any?): Any? = when (kind) {
            0 -> {
                state.value = p0 as Channel
                Unit
            }
            // The listener receives the state, so clicks on the player view can read or change the
            // current value.
            1 -> (p0 as PlayerView).setOnClickListener(PlayerClickListener(state))
            else -> { state.value = p0 as LayoutCoordinates }
        }
    }
