/*
 * Part of the local stand-in for Firebase Realtime Database (the library is not served here); no such class in the library.
 * Turns values and beans into tree values (maps, String, Long, Double, Boolean) and back into the asked Java types.
 */
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BeanMapper {
    private static final Map<Class<?>, Bean> beans = new ConcurrentHashMap<>();

    private static final class Bean {
        final Map<String, AccessibleObject> getters = new LinkedHashMap<>();
        final Map<String, AccessibleObject> setters = new HashMap<>();
        Constructor<?> constructor;
        boolean ignoreExtra;
    }

    private BeanMapper() {
    }

    /** A value as it is stored: maps without empty children, lists as maps keyed "0", "1", ..., whole numbers as Long. */
    static Object toTree(Object o, long now) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Double || o instanceof Float) return Repo.number(((Number) o).doubleValue());
        if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Number) throw new DatabaseException("Numbers of type " + o.getClass().getSimpleName() + " are not supported, please use an int, long, float or double");
        if (o instanceof Character) throw new DatabaseException("Characters are not supported, please use Strings");
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o.getClass().isArray()) throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        Map<String, Object> out = new LinkedHashMap<>();
        if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (m.size() == 1 && m.containsKey(".sv")) {
                // A lone {".sv": "timestamp"} becomes the caller's now at once, so the stored time
                // comes from this device, whereas Firebase writes the placeholder and the server
                // fills in its own time.
                if ("timestamp".equals(m.get(".sv"))) return now;
                throw new DatabaseException("Invalid server value: " + m);
            }
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                String key = (String) e.getKey();
                if (key.isEmpty() || key.matches(".*[/.#$\\[\\]].*")) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                put(out, key, toTree(e.getValue(), now));
            }
        } else if (o instanceof List) {
            int i = 0;
            for (Object item : (List<?>) o) put(out, String.valueOf(i++), toTree(item, now));
        } else if (o instanceof Collection) {
            throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
        } else {
            for (Map.Entry<String, AccessibleObject> g : bean(o.getClass()).getters.entrySet()) {
                try {
                    Object v = g.getValue() instanceof Method ? ((Method) g.getValue()).invoke(o) : ((Field) g.getValue()).get(o);
                    put(out, g.getKey(), toTree(v, now));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not read property " + g.getKey() + " of " + o.getClass().getName(), e);
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> out, String key, Object value) {
        if (value != null) out.put(key, value);
    }

    /** A stored value as getValue() gives it: maps in key order, a map keyed 0..n (at least half filled) as a List. */
    static Object raw(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> children = Repo.children(node);
        int max = -1;
        for (String k : children.keySet()) {
            Integer i = Repo.intKey(k);
            if (i == null || i < 0) {
                max = Integer.MAX_VALUE;
                break;
            }
            max = Math.max(max, i);
        }
        if (max < 2 * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(raw(children.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children.entrySet()) m.put(e.getKey(), raw(e.getValue()));
        return m;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object o, Class<T> type) {
        return (T) convert(o, (Type) type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object o, Type type) {
        if (type instanceof WildcardType) return convert(o, ((WildcardType) type).getUpperBounds()[0]);
        if (o == null || !(type instanceof Class || type instanceof ParameterizedType)) return o;
        Class<?> c = type instanceof Class ? (Class<?>) type : (Class<?>) ((ParameterizedType) type).getRawType();
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[]{Object.class, Object.class};
        if (c == Object.class) return o;
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class || c == String.class) return primitive(o, c);
        if (c.isEnum()) {
            if (o instanceof String) {
                for (Object constant : c.getEnumConstants()) if (((Enum<?>) constant).name().equals(o)) return constant;
                throw new DatabaseException("Could not find enum value of " + c.getName() + " for value \"" + o + "\"");
            }
            throw cannot(o, c);
        }
        if (c.isArray()) throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        if (Collection.class.isAssignableFrom(c)) {
            if (!(o instanceof List)) throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
            Collection list = c.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : (Collection) instantiate(c);
            for (Object item : (List<?>) o) list.add(convert(item, args[0]));
            return list;
        }
        if (Map.class.isAssignableFrom(c)) {
            if (args[0] != Object.class && args[0] != String.class) {
                throw new DatabaseException("Only Maps with string keys are supported, but found Map with key type " + args[0]);
            }
            if (!(o instanceof Map)) throw new DatabaseException("Expected a Map while deserializing, but got a " + o.getClass());
            Map map = c.isAssignableFrom(HashMap.class) ? new HashMap<>() : (Map) instantiate(c);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) map.put(e.getKey(), convert(e.getValue(), args[1]));
            return map;
        }
        if (!(o instanceof Map)) throw cannot(o, c);
        Bean bean = bean(c);
        Object target = instantiate(c);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
            AccessibleObject setter = bean.setters.get(e.getKey());
            try {
                if (setter instanceof Method) {
                    Object v = convert(e.getValue(), ((Method) setter).getGenericParameterTypes()[0]);
                    ((Method) setter).invoke(target, v);
                } else if (setter instanceof Field) {
                    ((Field) setter).set(target, convert(e.getValue(), ((Field) setter).getGenericType()));
                } else if (!bean.ignoreExtra) {
                    Log.w("ShoutOutBag", "BeanMapper   No setter/field for " + e.getKey() + " found on class " + c.getName());
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set property " + e.getKey() + " of " + c.getName(), ex);
            }
        }
        return target;
    }

    private static Object primitive(Object o, Class<?> c) {
        if (c == String.class) {
            if (o instanceof String) return o;
        } else if (c == Boolean.class || c == boolean.class) {
            if (o instanceof Boolean) return o;
        } else if (o instanceof Number) {
            Number n = (Number) o;
            double d = n.doubleValue();
            if (c == Integer.class || c == int.class) {
                if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
                    throw new DatabaseException("Numeric value out of 32-bit integer range: " + d + ". Did you mean to use a long or double instead of an int?");
                }
                return n.intValue();
            }
            if (c == Long.class || c == long.class) {
                if (o instanceof Double && (d < Long.MIN_VALUE || d > Long.MAX_VALUE)) {
                    throw new DatabaseException("Numeric value out of 64-bit long range: " + d + ". Did you mean to use a double instead of a long?");
                }
                return n.longValue();
            }
            if (c == Double.class || c == double.class) return d;
            if (c == Float.class || c == float.class) return n.floatValue();
            if (c == Number.class) return n;
            throw new DatabaseException("Deserializing values to " + c.getSimpleName() + " is not supported");
        }
        throw cannot(o, c);
    }

    private static DatabaseException cannot(Object o, Class<?> c) {
        return new DatabaseException("Can't convert object of type " + o.getClass().getName() + " to type " + c.getName());
    }

    private static Object instantiate(Class<?> c) {
        Bean bean = bean(c);
        if (bean.constructor == null) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        }
        try {
            return bean.constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create an instance of " + c.getName(), e);
        }
    }

    /** Properties: public getters (getX, isX), setters (setX) and public fields; @Exclude and @PropertyName honoured. */
    private static Bean bean(Class<?> c) {
        Bean bean = beans.get(c);
        if (bean != null) return bean;
        bean = new Bean();
        bean.ignoreExtra = c.isAnnotationPresent(IgnoreExtraProperties.class);
        try {
            bean.constructor = c.getDeclaredConstructor();
            bean.constructor.setAccessible(true);
        } catch (NoSuchMethodException | RuntimeException ignored) {
            bean.constructor = null;
        }
        for (Method m : c.getMethods()) {
            String n = m.getName();
            int prefix = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
            if (prefix > 0 && n.length() > prefix && m.getParameterCount() == 0 && m.getReturnType() != void.class
                    && usable(m.getModifiers(), m) && m.getDeclaringClass() != Object.class) {
                bean.getters.putIfAbsent(name(m, n.substring(prefix)), m);
            }
        }
        for (Field f : c.getFields()) {
            if (usable(f.getModifiers(), f)) {
                bean.getters.putIfAbsent(name(f, f.getName()), f);
                bean.setters.putIfAbsent(name(f, f.getName()), f);
            }
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                String n = name(m, m.getName().length() > 3 ? m.getName().substring(3) : "");
                // As in Firebase, a setter serves only a property that a public getter or field defines.
                if (m.getName().startsWith("set") && n.length() > 0 && m.getParameterCount() == 1 && m.getReturnType() == void.class
                        && usable(m.getModifiers(), m) && !m.isBridge() && bean.getters.containsKey(n)) {
                    m.setAccessible(true);
                    bean.setters.putIfAbsent(n, m);
                }
            }
        }
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                String n = name(f, f.getName());
                if (usable(f.getModifiers(), f) && bean.getters.containsKey(n) && !bean.setters.containsKey(n)) {
                    f.setAccessible(true);
                    bean.setters.put(n, f);
                }
            }
        }
        beans.put(c, bean);
        return bean;
    }

    private static boolean usable(int modifiers, AccessibleObject member) {
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !member.isAnnotationPresent(Exclude.class)
                && !(member instanceof Method && ((Method) member).isSynthetic()) && !(member instanceof Field && ((Field) member).isSynthetic());
    }

    private static String name(AccessibleObject member, String base) {
        PropertyName p = member.getAnnotation(PropertyName.class);
        if (p != null) return p.value();
        if (member instanceof Field) return base;
        char[] chars = base.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }
}
