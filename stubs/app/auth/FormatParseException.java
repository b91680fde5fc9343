// Stand-in for Play services sign-in's internal callbacks interface (ISignInCallbacks), R8-named app.auth.FormatParseException (library copy only; compiles, no behaviour).
package app.auth;

public interface FormatParseException {
}
