// Stand-in for androidx.lifecycle.Observer: told each new value of the LiveData (MutableLiveData) it observes.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
