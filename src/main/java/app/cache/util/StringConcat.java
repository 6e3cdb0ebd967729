/*
 * Joins two strings with +, so a null argument shows up as the text null in the result.
 */
package app.cache.util;

public final class StringConcat {

	public static String concat(String string, String string2) {
		return string + string2;
	}
}
