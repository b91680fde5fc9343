// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name r_2): a framework Activity that is also a
// LifecycleOwner (s_2) whose state follows onCreate/onStart/onResume/onPause/onStop/onDestroy, with its AppCompat
// delegate (p()) and Up navigation (onSupportNavigateUp).
package e;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.s_2;

public class r_2 extends Activity implements s_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    private O_2 delegate;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    /** The AppCompat delegate of this activity (getDelegate()). */
    public O_2 p() {
        if (delegate == null) {
            delegate = new O_2(this);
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
