/*
 * Holds a single LocaleListCache that every caller shares through this object.
 */
package app.locale4

object LocaleCacheHolder {
    val cache: LocaleListCache = LocaleListCache()
}
