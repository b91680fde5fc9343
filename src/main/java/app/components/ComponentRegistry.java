package app.components;


import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.fendanix.clikdial.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.startup.StartupException;


/**
 * Holds one shared registry that creates each discovered Component once and caches its result by
 * component class.
 */
public final class ComponentRegistry {

    public static volatile ComponentRegistry instance;
    public static final Object lock = new Object();

    public final HashMap instances;
    public final HashSet componentClasses;
    public final Context appContext;

    public ComponentRegistry(Context context) {
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet<>();
        this.instances = new HashMap<>();
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first calls build only one
     * registry. The context is used only by the call that creates it.
     */
    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    /**
     * Only bundle keys whose string value equals the package_name resource are loaded as classes.
     * Classes that are not Components are skipped. A null bundle registers nothing.
     */
    public final void discoverComponents(Bundle bundle) {
        String prefix = appContext.getString(R.string.package_name);
        if (bundle == null) {
            return;
        }

        try {
            // Tracks the components currently being initialized, shared across all roots
            HashSet<Class<?>> classes = new HashSet<>();
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = bundle.getString(key, null);
                if (value != null && prefix.equals(value)) {
                    Class<?> clazz = Class.forName(key);
                    if (Component.class.isAssignableFrom(clazz)) {
                        componentClasses.add(clazz);
                    }
                }
            }

            Iterator it2 = componentClasses.iterator();
            while (it2.hasNext()) {
                Class cls = (Class) it2.next();
                initializeComponent(cls, classes);
            }
        } catch (ClassNotFoundException e) {
            // An unknown class name in the bundle aborts discovery with the cause wrapped.
            throw new StartupException(e);
        }
    }

    /**
     * Builds dependencies depth-first before calling create, so they are cached first.
     */
    public final Object initializeComponent(Class componentClass, HashSet seen) {
        boolean traced = androidx.tracing.Trace.isTracingEnabled();
        try {
            if (traced) {
                String simpleName = componentClass.getSimpleName();
                androidx.tracing.Trace.beginSection(simpleName);
            }

            // Reached twice only through a cycle. For example, with A depending on B and B on A,
            // building B finds A still in the set and the check fails.
            if (!seen.contains(componentClass)) {
                if (!instances.containsKey(componentClass)) {
                    seen.add(componentClass);
                    try {
                        Component component = (Component) componentClass.getDeclaredConstructor().newInstance();
                        List deps = component.dependencies();
                        if (!deps.isEmpty()) {
                            Iterator it = deps.iterator();
                            while (it.hasNext()) {
                                Class dep = (Class) it.next();
                                if (!instances.containsKey(dep)) {
                                    initializeComponent(dep, seen);
                                }
                            }
                        }
                        Object instance = component.create(appContext);
                        // Removing the class after create lets later roots reuse the cached
                        // instance instead of reporting a false cycle.
                        seen.remove(componentClass);
                        instances.put(componentClass, instance);
                        return instance;
                    } catch (Throwable e) {
                        // Failures here include nested cycle errors, so callers see them wrapped.
                        throw new StartupException(e);
                    }
                } else {
                    return instances.get(componentClass);
                }
            }
            String name = componentClass.getName();
            throw new IllegalStateException("Cannot initialize " + name + ". Cycle detected.");
        } finally {
            Trace.endSection();
        }
    }
}
