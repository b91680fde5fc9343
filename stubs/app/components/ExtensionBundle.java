// Stand-in for Firebase's ComponentFactory (AppCallbacks implements registerComponents). Library copy only.
package app.components;

import app.task.ComponentLookup;

public interface ExtensionBundle {
    Object registerComponents(ComponentLookup container);
}
