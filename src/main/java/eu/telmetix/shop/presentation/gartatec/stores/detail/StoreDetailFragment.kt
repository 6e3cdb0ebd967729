/*
 * Shows one store's details with a map, a list and a styled customer-service text. Its
 * StoreDetailViewState is restored from the saved bundle under KEY_STATE in onCreate, or else
 * built from the storeId navigation argument, and it is written back in onSaveInstanceState. Each
 * onStart subscribes the presenter's output for that state to StoreDetailRenderer and keeps the
 * subscription in compositeDisposable, which onStop handles. The map view's own lifecycle calls
 * follow the fragment's callbacks.
 */
package eu.telmetix.shop.presentation.gartatec.stores.detail

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule

import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentStoreDetailBinding

import extensions.getColorFromAttr
import extensions.logInstanceState
import extensions.runWithView
import by.kirich1409.viewbindingdelegate.viewBinding

import f.c_2

import factory.ViewModelFactory

import javax.inject.Inject

import lz.f_2

import rendering.StoreDetailRenderer

import storedetail.StoreDetailFragmentArgs
import storedetail.StoreDetailView
import storedetail.StoreDetailViewState

import toolbar.ToolbarConfig

import tracking.Tracker

class StoreDetailFragment : Fragment(R.layout.fragment_store_detail), StoreDetailView {
  private val compositeDisposable = ny.a_2(0)
  private val adapter = gh.d_2<gh.g_2>()
  private val args: StoreDetailFragmentArgs by navArgs()
  val binding by viewBinding(FragmentStoreDetailBinding::bind)
  /**
   * Set in onCreate on every path, so onStart and onSaveInstanceState can read it without an
   * isInitialized check.
   */
  private lateinit var currentViewState: StoreDetailViewState

  @Inject
  internal lateinit var presenter: StoreDetailPresenter

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var analytics: Tracker

  @Inject
  lateinit var toolbarConfig: ToolbarConfig

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    c_2.l(this)
    if (savedInstanceState != null) {
      logInstanceState()
      savedInstanceState.getParcelable<StoreDetailViewState>(KEY_STATE)?.let {
        currentViewState = it
      }
    }
    // Covers a fresh start as well as a saved bundle that has no state, or a null one, under
    // KEY_STATE.
    if (!this::currentViewState.isInitialized) {
      currentViewState = StoreDetailViewState(this.args.storeId)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    logInstanceState()
    outState.putParcelable(KEY_STATE, currentViewState)
    runWithView {
      binding.mapView.c(outState)
    }
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    // Each start builds a new subscription from the current state, and onStop works on the same
    // compositeDisposable.
    val disposable = this.presenter.process(this.currentViewState)
      .J(StoreDetailRenderer(this), qy.a_2.e, qy.a_2.c, qy.a_2.d)
    compositeDisposable.b(disposable)
    with(binding.mapView) {
      this.a.b(null, t8.f_2(this.a))
    }
  }

  override fun onStop() {
    compositeDisposable.c()
    binding.mapView.onStop()
    super.onStop()
  }

  override fun onResume() {
    super.onResume()
    binding.mapView.onResume()
  }

  override fun onPause() {
    binding.mapView.onPause()
    super.onPause()
  }

  override fun onDestroyView() {
    binding.mapView.onDestroy()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      recyclerView.layoutManager = LinearLayoutManager(view.context)
      recyclerView.adapter = this@StoreDetailFragment.adapter
      toolbar.bind(ToolbarMolecule.ViewState(titleText = ""))
      val text = SpannableStringBuilder(
        view.context.resources.getString(
          R.string.store_detail_customer_service_text
        )
      )
      // Colours each <blue>...</blue> section with the link colour and removes the tags
      while (text.indexOf("<blue>") != -1) {
        // For "Call <blue>us</blue>" the start is 5 and the end is 13, so the span first covers
        // "<blue>us". Deleting the 6-character open tag shifts it to 5..7, which is just "us", and
        // the 7-character close tag, now at 7, is then removed. The span is set before the
        // deletions so that SpannableStringBuilder moves it with the text. A <blue> with no later
        // </blue> leaves end at -1, and setSpan throws. Each pass removes one <blue>, so the loop
        // ends.
        val start = text.indexOf("<blue>")
        val end = text.indexOf("</blue>")
        val color = view.getColorFromAttr(R.attr.colorTypographyLink)
        text.setSpan(ForegroundColorSpan(color), start, end, 0)
        // Same index as start, found again after setSpan.
        val openTag = text.indexOf("<blue>")
        text.delete(openTag, openTag + 6)
        val closeTag = text.indexOf("</blue>")
        text.delete(closeTag, closeTag + 7)
      }
      customerServiceText.text = text
      mapView.b(savedInstanceState)
    }
  }

  /**
   * Shows price and originalPrice with their own text styles, and corporatePrice as plain text.
   */
  private fun bindPrices(
    prices: PriceFormatter.Prices,
    priceView: TextView,
    originalPriceView: TextView,
    corporatePriceView: TextView
  ) {
    priceView.bindStyledText(prices.price)
    originalPriceView.bindStyledText(prices.originalPrice)
    corporatePriceView.text = prices.corporatePrice
  }

  /**
   * The when has no else branch, so it covers every PriceFormatter.TextStyle value, and a new
   * style will not compile until it is given a text appearance here.
   */
  private fun TextView.bindStyledText(text: f_2<String, PriceFormatter.TextStyle>) {
    this.text = text.a
    val resource = when (text.b) {
      PriceFormatter.TextStyle.BODY_SECONDARY -> eu.telmetix.shop.R.style.Body_Secondary
      PriceFormatter.TextStyle.BODY -> eu.telmetix.shop.R.style.Body
      PriceFormatter.TextStyle.BODY_EMPHASIS -> eu.telmetix.shop.R.style.Body_Emphasis
    }
    setTextAppearance(resource)
  }

  companion object {
    /**
     * The same key is used for saving and for restoring the view state.
     */
    private const val KEY_STATE = "KEY_STATE"
  }
}
