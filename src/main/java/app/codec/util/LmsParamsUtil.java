/*
 * Helpers that append a map and a character to a builder, and that file LMS signature parameters
 * in a map keyed by their numeric type.
 */
package app.codec.util;

import java.util.Map;

import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters$1;

public final class LmsParamsUtil {
    public static String appendMapAndChar(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        // Returns the builder's whole text, so any earlier contents come first: a builder holding
        // "m=" with an empty HashMap and ';' gives "m={};".
        return sb.toString();
    }

    /**
     * Only the first argument supplies the key, as its getType() boxed to Integer, and the third
     * is the value stored; an existing entry with that key is replaced.
     */
    public static void putParameter(LMSigParameters params, LMSigParameters$1 map, LMSigParameters parameters) {
        map.put(Integer.valueOf(params.getType()), parameters);
    }
}
