/*
 * Supplies the body of a DisposableEffect that attaches a PlayerEventListener to the player while
 * the effect stays in the composition. The listener receives the screen's playback state holders,
 * so player events write to them directly. The returned result is built from the player and this
 * same listener for the dispose step.
 */
package player.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import com.lorleren.player.data.model.Channel

class ExoPlayerEffect(
    private val urlIndexState: MutableIntState,
    private val bufferingState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<Boolean>,
    private val channelState: State<Channel?>,
    private val urlIndex: State<Int>,
    private val player: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = PlayerEventListener(urlIndexState, bufferingState, messageState, errorState, channelState, urlIndex, player)
        player.addListener(listener)
        // Each run of the effect creates one fresh listener and pairs it with its own dispose
        // result.
        return RemoveListenerOnDispose(0, player, listener)
    }
}
