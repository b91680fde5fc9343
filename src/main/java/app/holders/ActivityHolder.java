package app.holders;

import android.app.Activity;

import app.billing.StateListener;

import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holder merged from three shapes: the activity holder handed to callbacks (field activity; for EmailSignUp it is
 * also the registration-state listener), the shared holder of the running HomeActivity (instance, activityRef) and a
 * small cache of compiled patterns (getPattern).
 */
public final class ActivityHolder implements StateListener {
    /**
     * Set only by getInstance(), which builds the holder through the (int, int) constructor.
     */
    public static ActivityHolder instance;

    public Activity activity;
    public WeakReference<HomeActivity> activityRef;
    public LinkedHashMap<String, Pattern> patterns;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both arguments are ignored. The reference starts empty, so getActivity() returns null until
     * activityRef is replaced.
     */
    public ActivityHolder(int kind, int unused) {
        this.activityRef = new WeakReference<>(null);
    }

    public ActivityHolder(final int capacity) {
        // Access order plus removeEldestEntry makes an LRU cache. With capacity 2, putting "a" and
        // "b", then getting "a" and putting "c", evicts "b".
        this.patterns = new LinkedHashMap<String, Pattern>(capacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Pattern> eldest) {
                return size() > capacity;
            }
        };
    }

    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder(5, 0);
        }
        return instance;
    }

    /**
     * Only the holder from the (int, int) constructor has activityRef set; on other holders this
     * throws NullPointerException.
     */
    public HomeActivity getActivity() {
        return activityRef.get();
    }

    /**
     * Synchronized because an access-ordered LinkedHashMap changes its order even on get().
     */
    public synchronized Pattern getPattern(String regex) {
        Pattern pattern = patterns.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            patterns.put(regex, pattern);
        }
        return pattern;
    }

    /**
     * Valid only when activity is an EmailSignUp; other activities make this throw
     * ClassCastException.
     */
    @Override
    public void onStateChanged(boolean isRegistrationComplete) {
        ((EmailSignUp) activity).navigateAfterRegistrationCheck(isRegistrationComplete);
    }
}
