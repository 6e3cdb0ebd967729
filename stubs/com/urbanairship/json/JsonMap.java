// Stand-in for Urban Airship's JsonMap (served by no registry): a JSON object's fields.
package com.urbanairship.json;

import java.util.HashMap;
import java.util.Map;

public final class JsonMap {
    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    /** The field's value, or null when the map lacks it. */
    public JsonValue get(String key) {
        return map.get(key);
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
