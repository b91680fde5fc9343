// Stand-in for androidx.lifecycle's MutableLiveData as the loader copy uses it (library copy only; compiles, no behaviour).
package livedata;

public class ResultHandler {
    /**
     * Nothing is stored or dispatched, while MutableLiveData keeps the value and notifies its
     * observers.
     */
    public void setValue(Object value) {
    }

    public void postValue(Object value) {
    }
}
