// Stand-in for the Firebase Realtime Database (not served): one database per app, its tree read from
// the JSON file named by the system property buybitcoin.database (unset or missing: an empty tree).
package g.a.a.h;

import app.serial.decode.c_2;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class b_2 {

    public static final String FILE_PROPERTY = "buybitcoin.database";

    private static final Map<c_2, b_2> databases = new HashMap<>();

    private b_2() {
    }

    public static synchronized b_2 a(c_2 app) {
        return databases.computeIfAbsent(app, key -> new b_2());
    }

    /** A setting of the SDK's (LocalDatabaseImpl turns it on); it changes nothing for a tree read from a file. */
    public void b(boolean enabled) {
    }

    /** Likewise a setting that changes nothing here. */
    public void c(boolean enabled) {
    }

    /** A reference to the node at path ("a/b" walks child b of child a). */
    public Reference a(String path) {
        return new Reference(this, path);
    }

    /** The value at path, read from the file now, or null when the path does not exist. */
    Object read(String path) {
        Object node = readTree();
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object readTree() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) return null;
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return toValue(Json.Default.parseToJsonElement(text));
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** The SDK's value tree: Map, List, String, Long or Double, Boolean, null. */
    private static Object toValue(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (element instanceof JsonArray) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) list.add(toValue(item));
            return list;
        }
        if (element instanceof JsonNull) return null;
        JsonPrimitive primitive = (JsonPrimitive) element;
        String content = primitive.getContent();
        if (primitive.isString()) return content;
        if (content.equals("true") || content.equals("false")) return Boolean.valueOf(content);
        try {
            return Long.valueOf(content);
        } catch (NumberFormatException e) {
            return Double.valueOf(content);
        }
    }
}
