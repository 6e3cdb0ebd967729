/*
 * A comparison bar view: it inflates its layout, checks that every required child exists, and
 * drives a BottomSheetBehavior attached to the sheet layout. Tapping the title switches the sheet
 * between collapsed and expanded. markExpanded and markCollapsed turn the arrow and animate the
 * close icon in or out. On attach it connects the product list to the shared adapter, registers
 * bottomSheetCallback, and hides the whole view until setBarVisibility shows it. The bar and
 * divider appear only when a list event finds Loaded content in viewState, so viewState must be
 * assigned before such an event arrives.
 */
package eu.telmetix.shop.presentation.comparison

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import conditions.Condition
import conditions.ConditionsHolder
import databinding.ComparisonSheetBinding
import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule
import kotlinx.parcelize.Parcelize
import listeners.ComparisonClickListener
import listeners.InvokeClickListener
import listeners.ListEventListener
import reactive.DisposableContainer
import ui.HideViewListener
import ui.ViewVisibility

class ComparisonSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @Parcelize
    data class ViewState(val content: ComparisonContent = ComparisonContent.Empty) : Parcelable

    /**
     * Held in the nullable listener field, so anything that calls it must handle a null listener.
     */
    interface SheetListener {
        fun onStateChanged(newState: Int)
        fun onClosed()
    }

    /**
     * Read by the list event listener set up in onAttachedToWindow; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewState: ViewState
    var listener: SheetListener? = null
    /**
     * This same instance is set on productList in onAttachedToWindow, so items given to it appear
     * in the sheet's list.
     */
    val adapter = ConditionsHolder<Condition>()
    val disposables = DisposableContainer()
    val binding: ComparisonSheetBinding
    /**
     * Created once in init and kept, so the contains check in onAttachedToWindow finds this same
     * object after a detach and re-attach.
     */
    val bottomSheetCallback: ComparisonSheetCallback

    init {
        // With attachToRoot false, inflate returns the inflated root itself, and it is then added
        // as this layout's only child.
        val view = LayoutInflater.from(context).inflate(2131558877, this, false)
        addView(view)
        // Each required child goes through the same pattern: a null result fails construction with
        // a NullPointerException naming the resource, instead of failing later.
        val productList = b0_2.e(view, 2131362210) as RecyclerView?
            ?: throw missingViewException(view, 2131362210)
        val arrowIcon = b0_2.e(view, 2131362467) as ImageView?
            ?: throw missingViewException(view, 2131362467)
        val closeIcon = b0_2.e(view, 2131362468) as ImageView?
            ?: throw missingViewException(view, 2131362468)
        val firstProductCard = b0_2.e(view, 2131362801) as ProductCardMolecule?
            ?: throw missingViewException(view, 2131362801)
        val secondProductCard = b0_2.e(view, 2131362802) as ProductCardMolecule?
            ?: throw missingViewException(view, 2131362802)
        val divider = b0_2.e(view, 2131362917)
            ?: throw missingViewException(view, 2131362917)
        val sheetLayout = b0_2.e(view, 2131363246) as ConstraintLayout?
            ?: throw missingViewException(view, 2131363246)
        val title = b0_2.e(view, 2131363251) as TextView?
            ?: throw missingViewException(view, 2131363251)
        // Assumes the layout's top element is a CoordinatorLayout; any other root throws
        // ClassCastException here.
        val root = view as CoordinatorLayout
        val loader = b0_2.e(view, 2131363485) as BusLoaderAtom?
            ?: throw missingViewException(view, 2131363485)
        val comparisonBar = b0_2.e(view, 2131363636) as ConstraintLayout?
            ?: throw missingViewException(view, 2131363636)
        // Arguments are positional, so swapping two views of the same type (the two product cards,
        // or the two image views) still compiles but binds them wrongly.
        binding = ComparisonSheetBinding(
            root, productList, arrowIcon, closeIcon, firstProductCard, secondProductCard,
            divider, sheetLayout, title, loader, comparisonBar
        )
        bottomSheetCallback = ComparisonSheetCallback(this)
    }

    /**
     * Looked up again on every access; BottomSheetBehavior.from throws IllegalArgumentException if
     * sheetLayout is not in a CoordinatorLayout or has no BottomSheetBehavior.
     */
    private val bottomSheet: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(binding.sheetLayout)

    /**
     * toggleBottomSheet and isExpanded compare this value with the BottomSheetBehavior STATE_
     * constants.
     */
    private val bottomSheetBehavior: Int get() = BottomSheetBehavior.from(binding.sheetLayout).J

    /**
     * Only collapsed and expanded are switched; any other state falls through the when, so a tap
     * while the sheet is dragging or settling does nothing.
     */
    private fun toggleBottomSheet() {
        when (bottomSheetBehavior) {
            BottomSheetBehavior.STATE_COLLAPSED -> setBarBottomSheetBehavior(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_EXPANDED -> setBarBottomSheetBehavior(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Despite the parameter name, this receives any target state; collapse, expand and the toggle
     * all go through it.
     */
    private fun setBarBottomSheetBehavior(stateCollapsed: Int) =
        BottomSheetBehavior.from(binding.sheetLayout).E(stateCollapsed)

    /**
     * The show branch sets VISIBLE first, then scales 0 to 1.5 to 1 over 1000 ms with overshoot.
     * The hide branch scales 1 to 1.2 to 0 over 500 ms and never sets visibility itself.
     */
    private fun setCrossVisibility(isVisible: Boolean) = with(binding.closeIcon) {
        if (isVisible) {
            visibility = View.VISIBLE
            ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1.5f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1.5f, 1f)
            ).apply {
                duration = 1000
                interpolator = OvershootInterpolator()
                start()
            }
        } else {
            ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 0f)
            ).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                start()

                // Inside apply, this is the animator, so this@with is needed to pass the close
                // icon.
                addListener(HideViewListener(this@with))
            }
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so only the last lambda passed here runs.
     */
    private fun setTitleClickListener(titleClickListener: () -> Unit) {
        binding.title.setOnClickListener(InvokeClickListener(titleClickListener))
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val chevronLayout = binding.comparisonBar
        // The qualifier is required: inside apply, a bare adapter would resolve to the
        // RecyclerView's own adapter property.
        val recyclerView = binding.productList.apply {
            adapter = this@ComparisonSheet.adapter
        }
        val chevron = binding.divider
        // The listener only makes the bar and divider VISIBLE when content is Loaded; for any
        // other content it leaves their visibility unchanged.
        recyclerView.j(object : ListEventListener() {

            override fun onEvent() {
                viewState.let { state ->
                    if (state.content is ComparisonContent.Loaded) {

                        chevronLayout.visibility = View.VISIBLE
                        chevron.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Registers the callback only once, even when the view is attached again
        val callbacks = bottomSheet.T
        if (!callbacks.contains(bottomSheetCallback)) {
            callbacks.add(bottomSheetCallback)
        }

        setTitleClickListener(::toggleBottomSheet)
        binding.closeIcon.setOnClickListener(ComparisonClickListener(0, this))

        // This runs on every attach, so a re-attached sheet stays hidden until
        // setBarVisibility(true) is called.
        visibility = View.GONE

    }

    override fun onDetachedFromWindow() {
        // Disposal runs before super, while the view is still attached.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * The outer view uses ViewVisibility, but sheetLayout switches to INVISIBLE, not GONE, so it
     * keeps its layout space while hidden.
     */
    fun setBarVisibility(showComparisonBar: Boolean) {
        ViewVisibility.setVisible(this, showComparisonBar)
        binding.sheetLayout.visibility = if (showComparisonBar) View.VISIBLE else View.INVISIBLE
    }

    fun collapse() = setBarBottomSheetBehavior(BottomSheetBehavior.STATE_COLLAPSED)
    fun expand() = setBarBottomSheetBehavior(BottomSheetBehavior.STATE_EXPANDED)
    /**
     * True only for STATE_EXPANDED; dragging, settling and collapsed all return false.
     */
    fun isExpanded(): Boolean = bottomSheetBehavior == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Passing 0 turns the arrow to -90 + 0 × 180 = -90 degrees; markCollapsed passes 1, which
     * gives 90 degrees.
     */
    fun markExpanded() {
        animateRotation(0.0f)
        setCrossVisibility(isVisible = true)
    }

    fun markCollapsed() {
        animateRotation(1.0f)
        setCrossVisibility(isVisible = false)
    }

    /**
     * value maps linearly to an angle: 0 gives -90°, 0.5 gives 0°, 1 gives 90°. Duration 0 makes
     * the arrow jump straight to that angle.
     */
    fun animateRotation(value: Float) {
        ObjectAnimator.ofFloat(binding.arrowIcon, View.ROTATION, -90 + value * 180).apply {
            duration = 0
            start()
        }
    }

}

// Builds the exception thrown when a required child view is missing from the inflated layout
private fun missingViewException(view: View, id: Int): NullPointerException {
    // getResourceName throws Resources.NotFoundException if the id is unknown, so that exception
    // takes the place of the NullPointerException.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $resourceName")
}
