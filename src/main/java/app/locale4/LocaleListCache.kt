/*
 * Caches the default LocaleList after converting it to LocaleWrapper items. Repeated calls return
 * the same LocaleWrapperList until the system default list object changes.
 */
package app.locale4

import android.os.LocaleList
import com.google.android.gms.internal.ads.mv2

class LocaleListCache {
    var lastLocaleList: LocaleList? = null
    var cachedLocales: LocaleWrapperList? = null
    /**
     * This is the monitor for both mutable fields, which are read and written together only inside
     * synchronized(lock) so they stay consistent.
     */
    val lock = mv2()

    fun getCachedLocaleList(): LocaleWrapperList {
        val localeList = LocaleList.getDefault()
        synchronized(lock) {
            val currentCache = cachedLocales
            // Rebuilt only when the default list is a different instance
            if (currentCache != null && localeList === lastLocaleList) {
                return currentCache
            }

            val newLocales = ArrayList<LocaleWrapper>(localeList.size())
            for (i in 0 until localeList.size()) {
                newLocales.add(LocaleWrapper(localeList.get(i)))
            }
            val newCache = LocaleWrapperList(newLocales)

            lastLocaleList = localeList
            cachedLocales = newCache
            return newCache
        }
    }
}
