/*
 * Builds the search screen's view binding from a root view and supplies small function objects
 * that connect a BaseSearchFragment to view-model lookup, state rendering, side-effect handling
 * and footer animation. The binding factory resolves each required child by ID and fails fast when
 * one is absent. The view-model providers chain from FragmentProvider through
 * ViewModelOwnerProvider, while the store and extras providers read a lazily resolved owner only
 * when invoked. The consumers pass each view state or action straight to the fragment, and the two
 * animations move the binding's footer along Y in opposite directions.
 */
package search.base

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bindings.FragmentBaseSearchBinding
import app.ui.confetti.HideOnAnimationEndListener
import com.google.android.material.appbar.AppBarLayout
import eu.telmetix.shop.R

/**
 * Every lookup falls back to missingView through the elvis operator, so the returned binding never
 * holds a null child; lookups whose results are discarded still make those views mandatory in the
 * layout.
 */
object BaseSearchBindingFactory : (View) -> FragmentBaseSearchBinding {
  override operator fun invoke(view: View): FragmentBaseSearchBinding {
    val appbarViewStub =
      ViewBindings.findChildViewById<ViewStub>(view, R.id.appbarViewStub) ?: missingView(view, R.id.appbarViewStub)
    ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.baseBodyView) ?: missingView(view, R.id.baseBodyView)
    val containerFrameLayout =
      ViewBindings.findChildViewById<FrameLayout>(view, R.id.containerFrameLayout) ?: missingView(view, R.id.containerFrameLayout)
    val composeView =
      ViewBindings.findChildViewById<ComposeView>(view, R.id.direct_purchase_label) ?: missingView(view, R.id.direct_purchase_label)
    val frameLayout =
      ViewBindings.findChildViewById<FrameLayout>(view, R.id.headerFrameLayout) ?: missingView(view, R.id.headerFrameLayout)
    val composeView2 =
      ViewBindings.findChildViewById<ComposeView>(view, R.id.sticky_filter_button) ?: missingView(view, R.id.sticky_filter_button)
    val viewStub =
      ViewBindings.findChildViewById<ViewStub>(view, R.id.toolbar_view_stub) ?: missingView(view, R.id.toolbar_view_stub)
    val imageView =
      ViewBindings.findChildViewById<ImageView>(view, R.id.view_image_empty) ?: missingView(view, R.id.view_image_empty)
    val relevantSegmentsView =
      ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_search_alternatives_relevant_segments) ?: missingView(
        view,
        R.id.view_search_alternatives_relevant_segments
      )
    val noResultsView =
      ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_search_no_results) ?: missingView(view, R.id.view_search_no_results)
    val resultsView =
      ViewBindings.findChildViewById<RecyclerView>(view, R.id.view_search_results) ?: missingView(view, R.id.view_search_results)
    ViewBindings.findChildViewById<AppBarLayout>(view, R.id.view_search_results_app_bar) ?: missingView(view, R.id.view_search_results_app_bar)
    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_search_results_container) ?: missingView(
      view,
      R.id.view_search_results_container
    )
    val separatorView =
      ViewBindings.findChildViewById<View>(view, R.id.view_separator_segments) ?: missingView(view, R.id.view_separator_segments)
    ViewBindings.findChildViewById<TextView>(view, R.id.view_text_empty_message) ?: missingView(view, R.id.view_text_empty_message)
    val textView2 =
      ViewBindings.findChildViewById<TextView>(view, R.id.view_text_empty_title) ?: missingView(view, R.id.view_text_empty_title)
    // The cast throws ClassCastException unless the root view itself is a ConstraintLayout.
    return FragmentBaseSearchBinding(
      view as ConstraintLayout,
      appbarViewStub,
      containerFrameLayout,
      composeView,
      frameLayout,
      composeView2,
      viewStub,
      imageView,
      relevantSegmentsView,
      noResultsView,
      resultsView,
      separatorView,
      textView2,
    )
  }
  /**
   * Returning Nothing lets each elvis branch type-check as the expected view type; the message
   * names the resource through getResourceName rather than showing the raw integer ID.
   */
  private fun missingView(view: View, id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
}

class ViewModelStoreProvider(private val viewModelOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  /**
   * Building this provider does not touch the owner; the Lazy is resolved on the first invoke and
   * its cached value is reused on later calls.
   */
  override operator fun invoke(): ViewModelStore = viewModelOwner.value.viewModelStore
}

class ViewModelOwnerProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = fragmentProvider()
}

class CreationExtrasProvider(private val viewModelOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  /**
   * Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
   * instead of their default extras.
   */
  override operator fun invoke(): CreationExtras =
    (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}

class FragmentProvider(private val fragment: BaseSearchFragment) : () -> BaseSearchFragment {
  override operator fun invoke(): BaseSearchFragment = fragment
}

class TitleResultConsumer(private val fragment: BaseSearchFragment) : (BaseSearchViewState) -> Unit {
  override operator fun invoke(viewState: BaseSearchViewState): Unit = fragment.renderViewState(viewState)
}

class StateConsumer(private val fragment: BaseSearchFragment) : (BaseSearchAction) -> Unit {
  override operator fun invoke(action: BaseSearchAction): Unit = fragment.handleSideEffect(action)
}

class SlideInAnimation(private val fragment: BaseSearchFragment) : () -> Unit {
  override operator fun invoke() {
    val config = fragment
    val view = config.getBinding().footerCompose
    // Made visible before animating so the footer is drawn while it slides in.
    view.visibility = View.VISIBLE
    // Starts offset by the footer's own height and decelerates to 0 over 300 ms. For example, a
    // height of 120 px animates translationY from 120 to 0. If the footer has not been measured,
    // its height is 0 and no slide is seen.
    ObjectAnimator.ofFloat(
      view,
      View.TRANSLATION_Y,
      view.height.toFloat(),
      0f,
    ).apply {
      duration = 300L
      interpolator = DecelerateInterpolator()
      start()
    }
  }
}

class SlideOutAnimation(private val fragment: BaseSearchFragment) : () -> Unit {
  override operator fun invoke() {
    val config = fragment
    val footer = config.getBinding().footerCompose
    // This is the reverse of SlideInAnimation: translationY goes from 0 to the footer's height.
    // This method never changes visibility; the footer is passed to HideOnAnimationEndListener,
    // which is added after start().
    ObjectAnimator.ofFloat(
      footer,
      View.TRANSLATION_Y,
      0f,
      footer.height.toFloat(),
    ).apply {
      duration = 300L
      interpolator = DecelerateInterpolator()
      start()
      addListener(HideOnAnimationEndListener(footer))
    }
  }
}
