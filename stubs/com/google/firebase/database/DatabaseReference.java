/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * A location in the local tree; writes change the tree at once and report to listeners on the main thread.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(Repo.parse(pathString));
        return new DatabaseReference(p);
    }

    public DatabaseReference push() {
        return child(Repo.pushId());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getRef() {
        return this;
    }

    public Task<Void> setValue(Object value) {
        return write(Collections.singletonMap(path, BeanMapper.toTree(value, System.currentTimeMillis())), null);
    }

    public void setValue(Object value, CompletionListener listener) {
        write(Collections.singletonMap(path, BeanMapper.toTree(value, System.currentTimeMillis())), listener);
    }

    public Task<Void> removeValue() {
        return write(Collections.singletonMap(path, null), null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        return write(paths(update), null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        write(paths(update), listener);
    }

    public void runTransaction(Transaction.Handler handler) {
        Repo.transaction(this, handler);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.once(this, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.listen(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Repo.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Repo.unlisten(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Repo.unlisten(this, listener);
    }

    private Map<List<String>, Object> paths(Map<String, Object> update) {
        long now = System.currentTimeMillis();
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> p = new ArrayList<>(path);
            p.addAll(Repo.parse(e.getKey()));
            for (List<String> q : writes.keySet()) {
                List<String> a = q.size() <= p.size() ? q : p, b = a == q ? p : q;
                if (b.subList(0, a.size()).equals(a)) {
                    throw new DatabaseException("Path '/" + String.join("/", a) + "' is an ancestor of '/"
                            + String.join("/", b) + "' in an update.");
                }
            }
            writes.put(p, BeanMapper.toTree(e.getValue(), now));
        }
        return writes;
    }

    /**
     * Unlike the library, which changes the local tree at once but completes the listener and task
     * only when its server accepts or rejects the write, this stub changes and saves the tree
     * first. The completion then always reports success, with a null error, on the next
     * main-thread turn.
     */
    private Task<Void> write(Map<List<String>, Object> writes, CompletionListener listener) {
        Repo.apply(writes);
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        Repo.post(() -> {
            if (listener != null) listener.onComplete(null, this);
            done.setResult(null);
        });
        return done.getTask();
    }
}
