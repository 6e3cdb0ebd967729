/*
 * Appends a class's simple name and then a suffix to the caller's builder, and returns the
 * builder's whole text.
 */
package app.bundle;

public final class ClassNameFormatter {
    public static String appendSimpleName(Class<?> class_, StringBuilder stringBuilder, String string) {
        stringBuilder.append(class_.getSimpleName());
        stringBuilder.append(string);
        return stringBuilder.toString();
    }
}
