/*
 * Stand-in for Firebase Realtime Database's class of the same name (the library is not served here).
 * The value of a node inside a transaction.
 */
package com.google.firebase.database;

public class MutableData {
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return BeanMapper.raw(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(BeanMapper.raw(value), valueType);
    }

    public void setValue(Object value) {
        this.value = BeanMapper.toTree(value, System.currentTimeMillis());
    }
}
