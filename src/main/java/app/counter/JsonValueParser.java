/*
 * Maps a response to a g_2: headers are ignored, a status that o0_2.a rejects yields the fixed
 * g_2.b, and any other status passes the body to g_2.o.
 */
package app.counter;

import com.urbanairship.json.JsonException;

import app.flow.o0_2;

import java.util.LinkedHashMap;

import tr.g_2;

import yq.n_2;

public final class JsonValueParser implements n_2 {
    /**
     * Example: concatArgs("v", 2, ".", 10) gives "v2.10".
     */
    public static String concatArgs(String prefix, int first, String separator, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    @Override
    public Object a(int status, LinkedHashMap headers, String body) throws JsonException {
        g_2 result;
        if (!o0_2.a(status)) {
            result = g_2.b;
        } else {
            result = g_2.o(body);
        }
        return result;
    }
}
