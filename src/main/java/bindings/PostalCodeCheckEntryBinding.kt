package bindings

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/merge_postal_code_check.xml: the merged children the entry view reads. Its caller
 * looks the views up itself and passes them by name.
 */
class PostalCodeCheckEntryBinding(
    private val view: View,
    val icon: ImageView,
    val description: AppCompatTextView
) : ViewBinding {
    override fun getRoot(): View = view
}
