/*
 * Maps a Uri by its string form, handed to r03.i, and non-Uri values fail the cast.
 */
package app.mapper3

import android.net.Uri
import app.di.MappedValue
import com.google.android.gms.internal.ads.r03
import search.BaseSearchFragment

class UriMapper : Mapper<Uri, MappedValue> {
    override fun convert(value: Any, fragment: BaseSearchFragment) = r03.i((value as Uri).toString())
}
