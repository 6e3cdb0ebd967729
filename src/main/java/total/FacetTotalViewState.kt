package total

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A facet value's result count as the filter screen shows it (`FilterStateMapper.kt` builds it), held nowhere. */
@Parcelize
data class FacetTotalViewState(val text: String) : Parcelable
