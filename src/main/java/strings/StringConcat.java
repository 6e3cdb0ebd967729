/*
 * Appends three strings to the given builder and returns its whole contents, including any text it
 * already held.
 */
package strings;

public final class StringConcat {
    public static String concat(StringBuilder sb2, String str, String str2, String str3) {
        sb2.append(str);
        sb2.append(str2);
        sb2.append(str3);
        return sb2.toString();
    }
}
