package base

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * The base of the product overlays and explanation screens (second chance conditions, insurance
 * ombudsman, Norton, configurator, store stock, installation service, text image detail): a plain
 * [Fragment] whose screens inflate their own layout and name their toolbar. Only the members that
 * those screens override stand here. `GenericWebViewFragment` names another version, typed by its
 * view model, state and event, which can't stand beside this one under the same name.
 */
abstract class BaseFragment : Fragment() {

    /** The id of the screen's toolbar in its layout; none by default. */
    @IdRes
    open val toolbarId: Int = View.NO_ID

    /** The id of the screen's toolbar as the Norton explanation names it; none by default. */
    open val layoutResId: Int = View.NO_ID
}
