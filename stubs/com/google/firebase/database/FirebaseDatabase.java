// Stand-in for com.google.firebase.database.FirebaseDatabase: one tree of values kept in memory; getReference() is
// its root. Values are stored as Firebase keeps them: Map (String keys) for objects, Long for whole numbers, Double
// for fractions, String, Boolean; a null value or an empty map removes.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** Host hook: while set, every write (DatabaseReference.updateChildren) fails with it. */
    public static volatile Exception writeFailure;

    private Map<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    synchronized void write(List<String> path, Object value) {
        Object normal = normalize(value);
        if (path.isEmpty()) {
            root = normal instanceof Map ? castMap(normal) : new HashMap<>();
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object child = node.get(path.get(i));
            if (!(child instanceof Map)) {
                if (normal == null) {
                    return;
                }
                child = new HashMap<String, Object>();
                node.put(path.get(i), child);
            }
            node = castMap(child);
        }
        String last = path.get(path.size() - 1);
        if (normal == null) {
            node.remove(last);
        } else {
            node.put(last, normal);
        }
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    out.put(String.valueOf(entry.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> out = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) {
                    out.put(String.valueOf(i), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        // Other values are kept as given; the library turns plain objects into maps through their
        // getters.
        return value;
    }

    private static Object copy(Object node) {
        // Maps come back as maps; the library returns a List when the keys look like array
        // indexes.
        if (node instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                out.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return out;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object map) {
        return (Map<String, Object>) map;
    }
}
