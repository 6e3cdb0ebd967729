/*
 * Appends a class's canonical name to a builder and returns the builder's full text.
 */
package app.invalidation.ipc;

public final class ClassNameUtil {

    /**
     * The result includes whatever sb already held, not only the appended name.
     */
    public static String appendCanonicalName(final Class<?> clazz, StringBuilder sb) {

        sb.append(clazz.getCanonicalName());

        return sb.toString();
    }
}
