/*
 * Maps a File by passing its path to r03.a, and any other value type fails the cast.
 */
package app.mapper3

import app.di.MappedValue
import com.google.android.gms.internal.ads.r03
import java.io.File
import search.BaseSearchFragment

class FileMapper : Mapper<File, MappedValue> {
    override fun convert(value: Any, fragment: BaseSearchFragment) = r03.a((value as File).path)
}
