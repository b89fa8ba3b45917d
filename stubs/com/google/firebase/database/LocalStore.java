/*
 * Part of the local stand-in for Firebase Realtime Database (the library is not served here); no such class in the library.
 * Holds the one database tree of the process and the Auth stand-in's accounts. When the system property
 * "shoutout.database" names a JSON file, both are read from it at first use and written back by save():
 * the file is the database tree as a JSON object, plus the accounts under the top-level key "$auth".
 */
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalStore {
    static final String AUTH_KEY = "$auth";
    private static Map<String, Object> tree;
    private static Map<String, Object> accounts;

    private LocalStore() {
    }

    public static synchronized Map<String, Object> tree() {
        load();
        return tree;
    }

    public static synchronized Map<String, Object> accounts() {
        load();
        return accounts;
    }

    /**
     * Repo.apply calls this after every write, so each write rewrites the whole file on the
     * writer's thread under the store lock. The library instead sends writes to its server and
     * keeps its own disk cache.
     */
    public static synchronized void save() {
        String name = System.getProperty("shoutout.database");
        if (name == null || tree == null) return;
        Map<String, Object> all = new LinkedHashMap<>(tree);
        if (!accounts.isEmpty()) all.put(AUTH_KEY, accounts);
        File file = new File(name);
        try {
            if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
            try (Writer w = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(all, w);
            }
        } catch (IOException e) {
            throw new DatabaseException("Cannot write " + name + ": " + e.getMessage(), e);
        }
    }

    public static synchronized void reset() {
        tree = null;
        accounts = null;
        Repo.reset();
    }

    @SuppressWarnings("unchecked")
    private static void load() {
        if (tree != null) return;
        tree = new LinkedHashMap<>();
        accounts = new LinkedHashMap<>();
        String name = System.getProperty("shoutout.database");
        if (name == null || !new File(name).isFile()) return;
        try (Reader r = Files.newBufferedReader(new File(name).toPath(), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(r);
            if (!root.isJsonObject()) return;
            JsonObject o = root.getAsJsonObject();
            JsonElement auth = o.remove(AUTH_KEY);
            Object t = Repo.normalize(fromJson(o));
            if (t instanceof Map) tree = (Map<String, Object>) t;
            if (auth != null && auth.isJsonObject()) accounts = (Map<String, Object>) fromJson(auth);
        } catch (IOException | RuntimeException e) {
            throw new DatabaseException("Cannot read " + name + ": " + e.getMessage(), e);
        }
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                Object v = fromJson(c.getValue());
                if (v != null) m.put(c.getKey(), v);
            }
            return m;
        }
        if (e.isJsonArray()) {
            Map<String, Object> m = new LinkedHashMap<>();
            int i = 0;
            for (JsonElement c : e.getAsJsonArray()) {
                Object v = fromJson(c);
                if (v != null) m.put(String.valueOf(i), v);
                i++;
            }
            return m;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        String s = p.getAsString();
        if (!s.contains(".") && !s.contains("e") && !s.contains("E")) {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException ignored) {
                return d;
            }
        }
        return Repo.number(d);
    }
}
