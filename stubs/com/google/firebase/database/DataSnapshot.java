/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * An unchanging copy of a node's value at one moment.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public Object getValue() {
        return BeanMapper.raw(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(BeanMapper.raw(node), valueType);
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public DataSnapshot child(String path) {
        List<String> p = Repo.parse(path);
        return new DataSnapshot(ref.child(path), Repo.at(node, p));
    }

    public boolean hasChild(String path) {
        return Repo.at(node, Repo.parse(path)) != null;
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> e : Repo.children(node).entrySet()) {
            children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + node + " }";
    }
}
