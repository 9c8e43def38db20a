/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: one in-memory
 * tree of values for this process, started from a JSON seed file (the system property
 * firebase.database.seed, by default stubs/firebase-database-seed.json). Listeners get their
 * values on the main looper.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** Integer keys first, in numeric order, then the other keys in string order. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            // Only keys of one to nine digits, with an optional minus sign, count as integers
            // here. A ten-digit key that fits in 32 bits, such as 2000000000, therefore sorts
            // among the strings, while the Realtime Database puts every key that parses as a
            // 32-bit integer first.
            boolean numberA = a.matches("-?\\d{1,9}"), numberB = b.matches("-?\\d{1,9}");
            if (numberA && numberB) return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            if (numberA != numberB) return numberA ? -1 : 1;
            return a.compareTo(b);
        }
    };

    private static FirebaseDatabase instance;

    private final TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(Object seed) {
        if (seed instanceof Map) root.putAll(asMap(seed));
    }

    /**
     * This needs no FirebaseApp, unlike the real getInstance, which throws IllegalStateException
     * when the default app has not been initialized. Here, a missing or unreadable seed file
     * throws instead.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String path = System.getProperty("firebase.database.seed", "stubs/firebase-database-seed.json");
            try {
                String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
                instance = new FirebaseDatabase(toTree(new JSONTokener(json).nextValue()));
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the database seed " + path, e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** JSON objects and arrays become sorted maps (an array's keys are its indexes). */
    private static Object toTree(Object json) throws Exception {
        if (json instanceof JSONObject) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toTree(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < ((JSONArray) json).length(); i++) map.put(String.valueOf(i), toTree(((JSONArray) json).get(i)));
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** Maps and lists are copied into sorted maps, so that the tree holds no caller's object. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < ((List<?>) value).size(); i++) map.put(String.valueOf(i), ((List<?>) value).get(i));
            return copy(map);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> asMap(Object value) {
        return (TreeMap<String, Object>) value;
    }

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = asMap(node).get(key);
        }
        return copy(node);
    }

    /** Stores value at path (null removes it, and parents left empty go too). */
    synchronized void set(List<String> path, Object value) {
        value = copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll(asMap(value));
        } else {
            List<TreeMap<String, Object>> parents = new ArrayList<>();
            TreeMap<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    if (value == null) return;
                    child = new TreeMap<String, Object>(KEY_ORDER);
                    node.put(key, child);
                }
                node = asMap(child);
            }
            String last = path.get(path.size() - 1);
            if (value != null) {
                node.put(last, value);
            } else {
                node.remove(last);
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(path.get(i));
                    node = parents.get(i);
                }
            }
        }
    }

    void deliver(List<String> path, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(get(path));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
