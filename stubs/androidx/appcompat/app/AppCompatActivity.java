// Stand-in for androidx.appcompat.app.AppCompatActivity: a framework Activity that is also a LifecycleOwner whose
// state follows onCreate/onStart/onResume/onPause/onStop/onDestroy, with its AppCompat delegate (getDelegate()) and Up
// navigation (onSupportNavigateUp).
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    private AppCompatDelegateImpl delegate;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    /** The AppCompat delegate of this activity (getDelegate()). */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /** Called when the user chooses Up in the action bar; by default goes to the parent activity, if any. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setState(LifecycleRegistry.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(LifecycleRegistry.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(LifecycleRegistry.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setState(LifecycleRegistry.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setState(LifecycleRegistry.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setState(LifecycleRegistry.DESTROYED);
        super.onDestroy();
    }
}
