// Stand-in for androidx.lifecycle.Observer: told each new value of the LiveData (y_2) it observes.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
