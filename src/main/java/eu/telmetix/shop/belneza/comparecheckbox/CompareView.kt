/*
 * Custom view that shows a compose checkbox for adding a product to a comparison and reports the
 * outcome with snackbars. While attached to a window, it observes the viewModel's state and events
 * LiveData with observeForever, and each checkbox toggle becomes an Intent that a PublishSubject
 * passes to the viewModel's handleIntent. viewModel must be set before attach, or nothing is
 * observed and only a debug log is written. Detaching drops the subscription and both observers,
 * and the last non-null state is kept so a later attach can restore it.
 */
package eu.telmetix.shop.belneza.comparecheckbox

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import compose.CompareContent
import databinding.ViewCompareBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import navigation.OnSnackbarLinkClicked
import snackbar.SnackbarNotifier
import timber.log.Timber
import ui.setVisible

class CompareView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) :
  ConstraintLayout(context, attrs, 0) {

  private val binding: ViewCompareBinding

  private val disposables = CompositeDisposable()
  /**
   * Toggles reach handleIntent only while subscribed, between attach and detach; a PublishSubject
   * drops anything emitted with no subscriber.
   */
  private val subject = PublishSubject.create<Intent>()

  private lateinit var observer: Observer<ViewState?>
  private lateinit var sideEffectObserver: Observer<CompareViewSideEffect>

  @Inject lateinit var snackbarNotifier: SnackbarNotifier
  @Inject lateinit var onSnackbarLinkClicked: OnSnackbarLinkClicked

  var viewModel: CompareViewModel? = null
  var currentViewState: ViewState? = null

  init {
    val root = LayoutInflater.from(context).inflate(R.layout.view_compare, this, false)
    addView(root)
    binding = ViewCompareBinding.bind(root)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // A null state hides the checkbox but leaves currentViewState as it was, so a re-attach still
    // restores the last shown product.
    observer = Observer { viewState ->
      binding.composeCheckbox.setVisible(viewState != null)

      viewState?.let {
        currentViewState = viewState

        binding.composeCheckbox.setViewCompositionStrategy(
          ViewCompositionStrategy.
          DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeCheckbox.setContent {
          CompareContent(
            viewState = viewState,
            onCheckedChange = { isSelected ->
              subject.onNext(Intent(viewState.productId, isSelected))
            }
          )
        }
      }
    }

    sideEffectObserver = Observer { sideEffect ->
      when (sideEffect) {
        is CompareViewSideEffect.ShowProductAddedFeedback -> {
          val addProductText = if (sideEffect.shouldAddMoreProducts) {
            context.getString(R.string.comparison_product_added_add_another)
          } else {
            context.getString(R.string.comparison_product_added)
          }
          // The link text is passed only when the effect asks for it; null leaves the success
          // snackbar without a link.
          val viewProductsText: String? = if (sideEffect.includeLinkToBelneZa) {
            context.getString(R.string.comparison_product_added_view_link)
          } else {
            null
          }
          snackbarNotifier.showSuccessSnackbar(
            addProductText,
            viewProductsText,
            onSnackbarLinkClicked
          )
        }

        is CompareViewSideEffect.ShowProductRemovedFeedback -> {
          val removeProductText = context.getString(R.string.comparison_product_removed)
          snackbarNotifier.showInfoSnackbar(removeProductText)
        }
      }
    }

    viewModel?.apply {
      state.observeForever(observer)
      events.observeForever(sideEffectObserver)

      // On re-attach, the kept state is pushed back into the view model, and a refresh of it is
      // launched in viewModelScope.
      currentViewState?.let {
        viewModelScope.launch { refreshState(it) }

        setState(it)
      }

      subject.subscribe(::handleIntent).addTo(disposables)
    } ?: Timber.d("View model is not set in the CompareView")
  }

  override fun onDetachedFromWindow() {
    // clear rather than dispose keeps the CompositeDisposable usable, so the next attach can add a
    // new subscription to it.
    disposables.clear()
    viewModel?.state?.removeObserver(observer)
    viewModel?.events?.removeObserver(sideEffectObserver)
    super.onDetachedFromWindow()
  }

  @Parcelize
  data class ViewState(
    val isChecked: Boolean,
    val text: String,
    val isEnabled: Boolean,
    val productId: String,
    val productTypeId: String?
  ) : Parcelable

  data class Intent(val id: String, val isSelected: Boolean)
}
