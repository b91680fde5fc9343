// Stand-in for Firebase's ComponentContainer (getAll). Library copy only.
package app.task;

import java.util.Set;

public interface ComponentLookup {
    Set getAll(Object qualified);
}
