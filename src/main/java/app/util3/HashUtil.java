/*
 * Returns (list.hashCode() + first) * second; for example, an empty list with 2 and 31 gives 93.
 */
package app.util3;

import java.util.List;

public final class HashUtil {

    public static int combineHash(int first, int second, List list) {
        return (list.hashCode() + first) * second;
    }
}
