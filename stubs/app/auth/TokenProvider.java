// Stand-in for Firebase Database's AndroidAuthTokenProvider (mode, provider). It is the SessionInfo that
// LiveDataObserver.fetchToken casts. Library copy only.
package app.auth;

import app.handlers.ValueSource;
import app.session.SessionInfo;

public class TokenProvider implements SessionInfo {
    public int mode;
    public ValueSource provider;
}
