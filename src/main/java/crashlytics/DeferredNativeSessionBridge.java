/*
 * Forwards native session queries to a delegate held in an AtomicReference. While the reference is
 * empty, it returns defaults: the shared NO_OP_BRIDGE writer, or false from the two readiness
 * checks. Opening a session is not forwarded. It is wrapped in a task and registered on the
 * deferred provider, as is a callback created at construction.
 */
package crashlytics;

import android.util.Log;

import app.analytics.SessionWriter;
import app.callbacks.BooleanCallback;
import app.deferred.Provider;
import app.logging.SessionStartCallback;
import app.provider.DeferredProvider;
import app.tasks.SessionOpenTask;
import app.text.StringFormatter;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeSessionBridge implements NativeSessionDelegate {
  public static final SessionWriter NO_OP_BRIDGE = new SessionWriter();
  /**
   * Starts empty. Each method calls get once, so a delegate set from another thread cannot change
   * between the null check and the forwarded call.
   */
  public final AtomicReference delegate = new AtomicReference(null);
  public final Provider deferredProvider;

  public DeferredNativeSessionBridge(Provider provider) {
    this.deferredProvider = provider;
    // The constructor registers a callback holding this bridge with the provider as soon as the
    // bridge exists.
    BooleanCallback booleanCallback =
        new BooleanCallback(this, 11);
    ((DeferredProvider) provider).register(booleanCallback);
  }

  public final SessionWriter getSessionWriter(String sessionId) {
    NativeSessionDelegate nativeSessionDelegate = (NativeSessionDelegate) this.delegate.get();
    // Without a delegate every caller gets the same NO_OP_BRIDGE instance, whatever the session
    // id.
    if (nativeSessionDelegate == null) return NO_OP_BRIDGE;
    return ((DeferredNativeSessionBridge) nativeSessionDelegate).getSessionWriter(sessionId);
  }

  public final boolean isNativeSessionReady() {
    NativeSessionDelegate nativeSessionDelegate = (NativeSessionDelegate) this.delegate.get();
    return nativeSessionDelegate != null
        && ((DeferredNativeSessionBridge) nativeSessionDelegate).isNativeSessionReady();
  }

  public final boolean hasNativeSession(String sessionId) {
    NativeSessionDelegate nativeSessionDelegate = (NativeSessionDelegate) this.delegate.get();
    return nativeSessionDelegate != null
        && ((DeferredNativeSessionBridge) nativeSessionDelegate).hasNativeSession(sessionId);
  }

  public final void beginNativeSession(
      String sessionId, String generator, long timestamp, SessionStartCallback sessionStartCallback) {
    String message = StringFormatter.concat("Deferring native open session: ", sessionId);
    // The verbose message is written only when the tag is enabled at level 2.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    // The open request's arguments are captured in a task and handed to the provider instead of
    // being run now. This method never reads the delegate.
    SessionOpenTask sessionOpenTask =
        new SessionOpenTask(sessionId, generator, timestamp, sessionStartCallback, 3);
    ((DeferredProvider) this.deferredProvider).register(sessionOpenTask);
  }
}
