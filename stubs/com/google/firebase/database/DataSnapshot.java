/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the value at one
 * path, copied when it was read.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The children in key order; none for a leaf or a missing value. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : FirebaseDatabase.asMap(value).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }

    /**
     * The value as valueType: a map fills the fields of a new valueType of the same names, numbers
     * become the field's number type and maps become lists where the field is one.
     */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) return null;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        if (type == String.class && !(value instanceof Map)) return String.valueOf(value);
        if (List.class.isAssignableFrom(type) && value instanceof Map) {
            return new ArrayList<>(FirebaseDatabase.asMap(value).values());
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(type)) {
            try {
                Object object = type.getDeclaredConstructor().newInstance();
                for (Field field : type.getDeclaredFields()) {
                    Object fieldValue = FirebaseDatabase.asMap(value).get(field.getName());
                    if (Modifier.isStatic(field.getModifiers()) || fieldValue == null) continue;
                    field.setAccessible(true);
                    field.set(object, convert(fieldValue, field.getType()));
                }
                return object;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot map " + value + " onto " + type.getName(), e);
            }
        }
        return value;
    }
}
