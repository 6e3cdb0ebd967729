/*
 * Holds one analytics user property as a plain string key and value.
 */
package app.analytics

data class UserPropertyData(val key: String, val value: String)
