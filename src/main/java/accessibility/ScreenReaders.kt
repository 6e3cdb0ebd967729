package accessibility

import android.view.View
import androidx.fragment.app.Fragment

/** Makes [view] (a web view's page) one that screen readers read, as the energy web view asks of its content. */
fun Fragment.setVisibleForScreenReaders(view: View) {
    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
}
