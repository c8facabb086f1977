// Declares the made-up name session.PlaybackCallback: as session.SessionCallback, an interface with no own method.
package session;

public interface PlaybackCallback {
}
