/*
 * Part of the local stand-in for Firebase Realtime Database (the library is not served here); no such class in the library.
 * Reads and writes the tree of LocalStore, keeps the listeners and posts their events to the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class Repo {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final List<Registration> registrations = new ArrayList<>();
    private static final Random random = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    private static final class Registration {
        final DatabaseReference ref;
        final Object listener;
        Object last;

        Registration(DatabaseReference ref, Object listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    private Repo() {
    }

    static List<String> parse(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            if (s.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            segments.add(s);
        }
        return segments;
    }

    static synchronized String pushId() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            while (i > 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            lastRandom[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastRandom.length; i++) lastRandom[i] = random.nextInt(64);
        }
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, now >>= 6) id[i] = PUSH_CHARS.charAt((int) (now & 63));
        for (int i = 0; i < lastRandom.length; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }

    static Object normalize(Object value) {
        return BeanMapper.toTree(value, System.currentTimeMillis());
    }

    static Object number(double d) {
        return d == Math.rint(d) && Math.abs(d) < 0x1p63 ? (Object) (long) d : (Object) d;
    }

    static Object at(Object node, List<String> path) {
        for (String s : path) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) m.put((String) e.getKey(), copy(e.getValue()));
        return m;
    }

    /** The children of a node in the database's key order: integer keys first by value, then the rest by string. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        if (!(node instanceof Map)) return Collections.emptyMap();
        List<String> keys = new ArrayList<>(((Map<String, Object>) node).keySet());
        keys.sort((a, b) -> {
            Integer x = intKey(a), y = intKey(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null || y != null) return x != null ? -1 : 1;
            return a.compareTo(b);
        });
        Map<String, Object> sorted = new LinkedHashMap<>();
        for (String k : keys) sorted.put(k, ((Map<String, Object>) node).get(k));
        return sorted;
    }

    static Integer intKey(String key) {
        if (!key.matches("-?[1-9][0-9]{0,9}|0")) return null;
        long v = Long.parseLong(key);
        return v == (int) v ? (int) v : null;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @SuppressWarnings("unchecked")
    static void apply(Map<List<String>, Object> writes) {
        // The change lands in the tree and the file before any event is queued, and nothing can
        // reject it. In the library, a write the server denies is rolled back and its local events
        // are reversed.
        synchronized (LocalStore.class) {
            Map<String, Object> root = LocalStore.tree();
            for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
                List<String> path = w.getKey();
                Object value = copy(w.getValue());
                if (path.isEmpty()) {
                    root.clear();
                    if (value instanceof Map) root.putAll((Map<String, Object>) value);
                    continue;
                }
                List<Map<String, Object>> maps = new ArrayList<>();
                Map<String, Object> node = root;
                for (int i = 0; i < path.size() - 1 && node != null; i++) {
                    maps.add(node);
                    Object next = node.get(path.get(i));
                    if (!(next instanceof Map) && value != null) node.put(path.get(i), next = new LinkedHashMap<>());
                    node = next instanceof Map ? (Map<String, Object>) next : null;
                }
                if (node == null) continue;
                maps.add(node);
                if (value == null) node.remove(path.get(path.size() - 1));
                else node.put(path.get(path.size() - 1), value);
                for (int i = maps.size() - 1; i > 0 && maps.get(i).isEmpty(); i--) maps.get(i - 1).remove(path.get(i - 1));
            }
            LocalStore.save();
            for (Registration r : new ArrayList<>(registrations)) {
                for (List<String> p : writes.keySet()) {
                    int n = Math.min(p.size(), r.ref.path.size());
                    if (p.subList(0, n).equals(r.ref.path.subList(0, n))) {
                        changed(r, copy(at(root, r.ref.path)));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Listeners here never get onCancelled, which the library calls when its server denies a read.
     */
    private static void changed(Registration r, Object now) {
        Object before = r.last;
        r.last = now;
        if (r.listener instanceof ValueEventListener) {
            if (!Objects.equals(before, now)) deliver(r, () -> ((ValueEventListener) r.listener).onDataChange(new DataSnapshot(r.ref, now)));
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = children(before), cur = children(now);
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!cur.containsKey(e.getKey())) deliver(r, () -> l.onChildRemoved(new DataSnapshot(r.ref.child(e.getKey()), e.getValue())));
        }
        for (int pass = 0; pass < 2; pass++) {
            String prev = null;
            for (Map.Entry<String, Object> e : cur.entrySet()) {
                String p = prev;
                DataSnapshot s = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
                if (pass == 0 && !old.containsKey(e.getKey())) deliver(r, () -> l.onChildAdded(s, p));
                if (pass == 1 && old.containsKey(e.getKey()) && !old.get(e.getKey()).equals(e.getValue())) deliver(r, () -> l.onChildChanged(s, p));
                prev = e.getKey();
            }
        }
    }

    private static void deliver(Registration r, Runnable event) {
        post(() -> {
            synchronized (LocalStore.class) {
                if (!registrations.contains(r)) return;
            }
            event.run();
        });
    }

    static void once(DatabaseReference ref, ValueEventListener listener) {
        Object now;
        synchronized (LocalStore.class) {
            now = copy(at(LocalStore.tree(), ref.path));
        }
        post(() -> listener.onDataChange(new DataSnapshot(ref, now)));
    }

    static void listen(DatabaseReference ref, Object listener) {
        synchronized (LocalStore.class) {
            Registration r = new Registration(ref, listener);
            registrations.add(r);
            Object now = copy(at(LocalStore.tree(), ref.path));
            if (listener instanceof ValueEventListener) {
                r.last = now;
                deliver(r, () -> ((ValueEventListener) listener).onDataChange(new DataSnapshot(ref, now)));
            } else {
                changed(r, now);
            }
        }
    }

    static void unlisten(DatabaseReference ref, Object listener) {
        synchronized (LocalStore.class) {
            registrations.removeIf(r -> r.listener == listener && r.ref.path.equals(ref.path));
        }
    }

    static void reset() {
        synchronized (LocalStore.class) {
            registrations.clear();
        }
    }

    static void transaction(DatabaseReference ref, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        Object now;
        synchronized (LocalStore.class) {
            try {
                Transaction.Result result = handler.doTransaction(new MutableData(copy(at(LocalStore.tree(), ref.path))));
                // This stub has no Transaction.abort(), which the library offers. Here, a handler
                // that returns null leaves the tree unchanged and gets committed as false.
                if (result != null) {
                    apply(Collections.singletonMap(ref.path, result.data.value));
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = DatabaseError.fromException(e);
            }
            now = copy(at(LocalStore.tree(), ref.path));
        }
        DatabaseError e = error;
        boolean c = committed;
        post(() -> handler.onComplete(e, c, new DataSnapshot(ref, now)));
    }
}
