// Stands in for the app's backend: the in-memory data of the stand-in server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named collections of JSON records, each seeded on first use from the class path resource
 * backend/NAME.json (a JSON array; a JSON object is kept as the collection's single record).
 * "{base}" in a seed file becomes the server's own base URL. All reads and writes go through this
 * object, which is the lock of the data.
 */
public class Store {
    private final String baseUrl;
    private final Map<String, List<JsonObject>> collections = new HashMap<>();

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The live list of a collection (empty if it has no seed file); callers hold the lock. */
    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> list = collections.get(name);
        if (list == null) {
            list = new ArrayList<>();
            JsonElement seed = readSeed(name);
            if (seed != null && seed.isJsonArray()) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    list.add(e.getAsJsonObject());
                }
            } else if (seed != null && seed.isJsonObject()) {
                list.add(seed.getAsJsonObject());
            }
            collections.put(name, list);
        }
        return list;
    }

    /** The single record of a one-object collection (such as config), or an empty object. */
    public synchronized JsonObject object(String name) {
        List<JsonObject> list = list(name);
        if (list.isEmpty()) {
            list.add(new JsonObject());
        }
        return list.get(0);
    }

    /** The first record whose field has the given text value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : list(name)) {
            if (value.equals(text(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** Every record whose field has the given text value, in stored order. */
    public synchronized List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (value != null && value.equals(text(o, field))) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * Adds a record. If idField is given and the record has none, it gets the next number after
     * the largest numeric id of the collection. Returns the record.
     */
    public synchronized JsonObject add(String name, String idField, JsonObject record) {
        List<JsonObject> list = list(name);
        if (idField != null && !record.has(idField)) {
            long max = 0;
            for (JsonObject o : list) {
                try {
                    max = Math.max(max, Long.parseLong(text(o, idField)));
                } catch (NumberFormatException ignored) {
                }
            }
            record.addProperty(idField, String.valueOf(max + 1));
        }
        list.add(record);
        return record;
    }

    public synchronized boolean remove(String name, JsonObject record) {
        return list(name).remove(record);
    }

    /** Page number page (from 1) of size records; an empty array past the end. */
    public static JsonArray page(List<JsonObject> records, int page, int size) {
        JsonArray result = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < records.size() && i < from + size; i++) {
            result.add(records.get(i));
        }
        return result;
    }

    /** The records whose given fields contain every word of words (case-insensitive). */
    public static List<JsonObject> search(List<JsonObject> records, String words, String... fields) {
        List<JsonObject> result = new ArrayList<>();
        String[] parts = words == null ? new String[0] : words.trim().toLowerCase().split("\\s+");
        for (JsonObject o : records) {
            StringBuilder all = new StringBuilder();
            for (String f : fields) {
                all.append(text(o, f).toLowerCase()).append('\n');
            }
            boolean match = true;
            for (String p : parts) {
                match &= all.indexOf(p) >= 0;
            }
            if (match) {
                result.add(o);
            }
        }
        return result;
    }

    /** A field as text ("" when absent or null). */
    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A copy of the record without the named fields (e.g. a password). */
    public static JsonObject without(JsonObject o, String... fields) {
        JsonObject copy = o.deepCopy();
        for (String f : fields) {
            copy.remove(f);
        }
        return copy;
    }

    private JsonElement readSeed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name + ".json")) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            String json = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            return new JsonParser().parse(json);
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }
}
