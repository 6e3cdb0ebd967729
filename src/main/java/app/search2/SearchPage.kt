/*
 * Fragment data pairing a page's Uri path with its title.
 */
package app.search2

import android.net.Uri
import com.apollographql.apollo3.api.Fragment

data class SearchPage(
    val path: Uri,
    val title: String
) : Fragment.Data
