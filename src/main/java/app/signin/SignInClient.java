/*
 * Sign-in client that can dispatch a FormatParseException request and disconnect.
 */
package app.signin;

import app.auth.FormatParseException;

import com.google.android.gms.common.api.g_2;

public interface SignInClient extends g_2 {
    void dispatch(FormatParseException request);
    void disconnect();
}
