// Stand-in for Firebase Database's TokenProvider interface (AndroidAuthTokenProvider implements it). Library copy
// only.
package app.session;

public interface SessionInfo {
}
