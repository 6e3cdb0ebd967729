/*
 * Chains three strings into a new StringBuilder, in argument order.
 */
package app.activity;

public final class StringConcat{
    public static StringBuilder concat(String param1, String param2, String param3){
        return new StringBuilder(param1).append(param2).append(param3);
    }
}
