// Stand-in for Firebase Realtime Database's DatabaseReference.CompletionListener (library copy only; compiles, no behaviour).
package app.util;

public interface CompletionCallback {
}
