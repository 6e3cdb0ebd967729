/*
 * Passes a String value unchanged to r03.i, and non-String values fail the cast.
 */
package app.mapper3

import app.di.MappedValue
import com.google.android.gms.internal.ads.r03
import search.BaseSearchFragment

class StringMapper : Mapper<String, MappedValue> {
    override fun convert(value: Any, fragment: BaseSearchFragment) = r03.i(value as String)
}
