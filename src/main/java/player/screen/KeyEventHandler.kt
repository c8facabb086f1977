/*
 * Turns hardware key events into player actions. A key code is first mapped to a ChannelAction.
 * Unmapped keys return false so they propagate, key-up of a mapped key is consumed with no action,
 * and only key-down runs the action. Back and select both call onAction, left and right go through
 * switchChannel, up, down and mute go through adjustVolume with an AudioManager direction, and
 * menu runs cycleSourceUrl.
 */
package player.screen

import android.media.AudioManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEvent
import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.media3.exoplayer.ExoPlayer
import app.channel.ChannelAction
import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainViewModel

class KeyEventHandler(
    private val onAction: () -> Unit,
    private val viewModel: MainViewModel,
    private val overlayVisible: MutableState<Boolean>,
    private val channelState: State<Channel?>,
    private val urlIndexState: MutableIntState,
    private val player: ExoPlayer,
    private val errorState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val audioManager: AudioManager,
    private val volumeState: MutableIntState,
    private val loadingState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val sourceIndexState: MutableIntState
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeKeyEvent = keyEvent.nativeKeyEvent
        // Android key codes (D-pad, media, TV remote) mapped to player actions
        val action = when (nativeKeyEvent.keyCode) {
            NativeKeyEvent.KEYCODE_DPAD_UP, NativeKeyEvent.KEYCODE_VOLUME_UP -> ChannelAction.VOLUME_UP
            NativeKeyEvent.KEYCODE_DPAD_DOWN, NativeKeyEvent.KEYCODE_VOLUME_DOWN -> ChannelAction.VOLUME_DOWN
            // Page and channel keys map to the same actions as left and right, so remotes without
            // a D-pad can still step through channels.
            NativeKeyEvent.KEYCODE_DPAD_LEFT, NativeKeyEvent.KEYCODE_PAGE_UP, NativeKeyEvent.KEYCODE_CHANNEL_UP -> ChannelAction.PREVIOUS_CHANNEL
            NativeKeyEvent.KEYCODE_DPAD_RIGHT, NativeKeyEvent.KEYCODE_PAGE_DOWN, NativeKeyEvent.KEYCODE_CHANNEL_DOWN -> ChannelAction.NEXT_CHANNEL
            NativeKeyEvent.KEYCODE_DPAD_CENTER, NativeKeyEvent.KEYCODE_NUMPAD_ENTER, NativeKeyEvent.KEYCODE_ENTER -> ChannelAction.OPEN_CHANNEL_LIST
            NativeKeyEvent.KEYCODE_MENU -> ChannelAction.SWITCH_SOURCE
            NativeKeyEvent.KEYCODE_VOLUME_MUTE, NativeKeyEvent.KEYCODE_MUTE -> ChannelAction.VOLUME_MUTE
            NativeKeyEvent.KEYCODE_BACK, NativeKeyEvent.KEYCODE_ESCAPE -> ChannelAction.BACK
            else -> null
        }

        // Unmapped keys return false so other handlers can still receive them.
        if (action == null) return false
        // The key-down already acted, so its matching release is consumed too and reaches no other
        // handler.
        if (keyEvent.type == KeyEventType.KeyUp) return true
        // Any other event type, such as KeyEventType.Unknown, is left unhandled.
        if (keyEvent.type != KeyEventType.KeyDown) return false

        // The action runs once per key-down; Android repeats key-down events while a key is held,
        // so volume and channel steps repeat.
        when (action) {
            ChannelAction.BACK -> onAction()
            ChannelAction.OPEN_CHANNEL_LIST -> onAction()
            ChannelAction.PREVIOUS_CHANNEL -> switchChannel(viewModel, overlayVisible, false)
            ChannelAction.NEXT_CHANNEL -> switchChannel(viewModel, overlayVisible, true)
            // The three volume actions differ only in the AudioManager constant: raise, lower or
            // toggle mute.
            ChannelAction.VOLUME_UP -> adjustVolume(audioManager, volumeState, loadingState, visibleState, sourceIndexState, AudioManager.ADJUST_RAISE)
            ChannelAction.VOLUME_DOWN -> adjustVolume(audioManager, volumeState, loadingState, visibleState, sourceIndexState, AudioManager.ADJUST_LOWER)
            ChannelAction.VOLUME_MUTE -> adjustVolume(audioManager, volumeState, loadingState, visibleState, sourceIndexState, AudioManager.ADJUST_TOGGLE_MUTE)
            ChannelAction.SWITCH_SOURCE -> cycleSourceUrl(channelState, urlIndexState, player, errorState, messageState, overlayVisible)
        }
        // Returns true for every mapped key-down, whether or not the action changed anything.
        return true
    }
}
