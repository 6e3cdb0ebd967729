package app.highlights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One highlight line of a product card: the text shown after its bullet. */
@Parcelize
data class ProductHighlight(val text: String) : Parcelable
