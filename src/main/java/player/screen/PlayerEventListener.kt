/*
 * Reacts to player events by updating screen state and failing over between a channel's URLs.
 * Buffering calls setSourceReady with true, while ready and ended call it with false, and ready
 * also clears any message. On an error the listener moves to the next URL index and hands it to
 * playUrlAt. Once the URL list is used up, it calls setSourceReady with false, posts a message
 * with the source count and sets the error flag.
 */
package player.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.lorleren.player.data.model.Channel

class PlayerEventListener(
    private val urlIndexState: MutableIntState,
    private val bufferingState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val errorState: MutableState<Boolean>,
    private val channelState: State<Channel?>,
    private val urlIndex: State<Int>,
    private val player: ExoPlayer
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> setSourceReady(bufferingState, true)
            Player.STATE_READY -> {
                setSourceReady(bufferingState, false)
                messageState.value = null
            }
            Player.STATE_ENDED -> setSourceReady(bufferingState, false)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Without a current channel there is nothing to fail over to, so the error is ignored.
        val channel = channelState.value ?: return
        // Example: with three URLs and index 2, nextIndex is 3, which is not below 3, so the
        // failure branch runs.
        val nextIndex = urlIndex.value + 1
        if (nextIndex < channel.allUrls().size) {
            urlIndexState.intValue = nextIndex
            playUrlAt(player, bufferingState, messageState, channel, nextIndex)
        } else {
            setSourceReady(bufferingState, false)
            // The message, in Chinese, says playback failed after all sources were tried and
            // includes their count.
            messageState.value = "播放失败，已尝试全部 ${channel.allUrls().size} 个源"
            setStateFlag(errorState, true)
        }
    }
}
