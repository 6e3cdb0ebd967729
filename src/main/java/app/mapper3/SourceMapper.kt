/*
 * Maps a SocketSource to the name of its source, handed to r03.a, and other value types fail the
 * cast.
 */
package app.mapper3

import app.di.MappedValue
import app.socket.SocketSource
import com.google.android.gms.internal.ads.r03
import search.BaseSearchFragment

class SourceMapper : Mapper<SocketSource, MappedValue> {
    override fun convert(value: Any, fragment: BaseSearchFragment) = r03.a((value as SocketSource).source.name)
}
