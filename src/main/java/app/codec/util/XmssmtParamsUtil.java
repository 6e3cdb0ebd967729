/*
 * Folds a boolean into a running hash and stores XMSS^MT parameters in a map under a caller-chosen
 * key.
 */
package app.codec.util;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public final class XmssmtParamsUtil {
    public static int hashWithFlag(int baseHash, int prime, boolean flag) {
        // Boolean.hashCode is 1231 for true and 1237 for false; example: baseHash 0, prime 31,
        // flag true gives 38161.
        return (Boolean.hashCode(flag) + baseHash) * prime;
    }

    public static void putXmssmtParameters(int h, int delta, ASN1ObjectIdentifier oid, HashMap map, Integer key) {
        // HashMap.put replaces any entry already under key.
        map.put(key, new XMSSMTParameters(h, delta, oid));
    }
}
