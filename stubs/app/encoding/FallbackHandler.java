// Stand-in for Firebase encoders' ObjectEncoder (the fallback encoder). Library copy only.
package app.encoding;

public interface FallbackHandler {
}
