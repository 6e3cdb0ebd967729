package eu.telmetix.shop.presentation.product.specifications

import actions.UpdateStateAction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import databinding.ShortSpecificationsBinding
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsItem
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState
import eu.telmetix.shop.R
import handlers.Action
import model.Data
import scaffold.ShortSpecificationsScaffold
import state.ShortSpecificationsStates
import text.TextSource
import viewmodel.ShortSpecificationsViewModel

class ShortSpecificationsView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

  /**
   * Inflated with attachToRoot false and then added by hand, so the binding wraps the inflated
   * root rather than this view.
   */
  private val binding =
    LayoutInflater.from(context).inflate(R.layout.coolshop_short_specifications, this, false)
      .apply(::addView)
      .let(ShortSpecificationsBinding::bind)

  lateinit var currentViewState: ShortSpecificationsViewState
  lateinit var observer: Observer<ShortSpecificationsViewState>

  var viewModel: ShortSpecificationsViewModel? = null
  var title: String? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Created on each attach; the view model's state is observed with observeForever, so it is not
    // tied to a lifecycle owner.
    observer = Observer(::render)

    viewModel?.apply {
      viewState.observeForever(observer)
      // Must be set before attach: reading an uninitialized lateinit throws, and it is read
      // whenever a view model is present and holds no saved state.
      // A saved view state takes precedence over the one set on this view
      val state = if (savedViewState.isInitialized) savedViewState.value else currentViewState
      viewState.value = state
      // Dispatches the state chosen above, so a restored saved state is kept.
      dispatch(UpdateStateAction(viewState = state))
      binding.composeView.setContent {
        ShortSpecificationsScaffold(
          Data(
            TextSource.Resource(R.string.technical_specifications),
            TextSource.Resource(R.string.may_contain_errors)
          ),
          viewState = ShortSpecificationsStates.collect().value,
          action = Action(viewModel = this, shortSpecificationsView = this@ShortSpecificationsView)
        )
      }
    }
  }

  override fun onDetachedFromWindow() {
    if (::observer.isInitialized) viewModel?.viewState?.removeObserver(observer)
    super.onDetachedFromWindow()
  }

  private fun render(viewState: ShortSpecificationsViewState) {
    // Null items stay null in the submitted list instead of being dropped.
    binding.atom.adapter.submitList(
      viewState.items.map { item -> if (item != null) ShortSpecificationsItem(item) else null }
    )
  }
}
