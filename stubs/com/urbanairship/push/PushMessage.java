// Stand-in for Urban Airship's PushMessage (served by no registry): the data of a push.
package com.urbanairship.push;

import java.util.HashMap;
import java.util.Map;

public final class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getExtra(String key) {
        return data.get(key);
    }

    public Map<String, String> getData() {
        return new HashMap<>(data);
    }
}
