package bindings

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink

/**
 * View binding of res/layout/postal_code_check_product_page.xml: one field per view with an id. Its caller looks the
 * views up itself and passes them by name.
 */
class PostalCodeCheckProductPageBinding(
    private val view: ConstraintLayout,
    val enterPostalCodeGroup: Group,
    val noticeWithLink: NoticeWithLink,
    val textInputEditText: TextInputEditText,
    val textInputLayout: TextInputLayout,
    val titleTextView: MaterialTextView,
    val validateButton: ComposeView,
    val viewPostalCodeCheckText: MaterialTextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = view
}
