/*
 * Turns a numeric resource id into an android.resource URI string passed to r03.i. It returns null
 * when the fragment's resources don't know the id.
 */
package app.mapper3

import android.content.res.Resources
import app.di.MappedValue
import com.google.android.gms.internal.ads.r03
import search.BaseSearchFragment

class ResourceIdMapper : Mapper<Int, MappedValue> {
    override fun convert(value: Any, fragment: BaseSearchFragment): MappedValue? {
        val int = (value as Number).toInt()
        val context = fragment.context
        try {
            context.resources.getResourceEntryName(int) ?: return null
        } catch (nfe: Resources.NotFoundException) {
            return null
        }
        return r03.i("android.resource://" + context.packageName + "/" + int)
    }
}
