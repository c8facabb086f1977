// Declares the made-up name session.SessionCallback: a callback interface of an R8-merged media3/OkHttp lambda class
// that PlayerListenerAdapter implements without any own method.
package session;

public interface SessionCallback {
}
