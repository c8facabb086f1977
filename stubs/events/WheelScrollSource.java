// Declares the made-up name events.WheelScrollSource for kotlinx.coroutines.channels.Channel (the mouse-wheel delta channel), handing on to the real interface.
package events;

public interface WheelScrollSource<E> extends kotlinx.coroutines.channels.Channel<E> {
}
