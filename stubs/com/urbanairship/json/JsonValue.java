// Stand-in for Urban Airship's JsonValue (served by no registry): a parsed JSON value, read with
// Android's org.json.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    public static JsonValue parseString(String json) throws JsonException {
        if (json == null || json.isEmpty()) {
            return NULL;
        }
        try {
            return wrap(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string", e);
        }
    }

    static JsonValue wrap(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return NULL;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, JsonValue> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, wrap(object.opt(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.List<JsonValue> list = new java.util.ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(wrap(array.opt(i)));
            }
            return new JsonValue(list);
        }
        return new JsonValue(value);
    }

    /** The value itself: a String, Boolean, Number, JsonMap, list of JsonValue or null. */
    public Object getValue() {
        return value;
    }

    public boolean isNull() {
        return value == null;
    }

    /** The map this value holds, or an empty map when it holds something else. */
    public JsonMap optMap() {
        return value instanceof JsonMap ? (JsonMap) value : new JsonMap(new HashMap<>());
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
