/*
 * A layout that shows alternative products in a list and translates click events from a relay into
 * Action values handed to a listener. Events reach the listener only while the view is attached:
 * onAttachedToWindow subscribes to the relay and onDetachedFromWindow clears that subscription, so
 * each attach makes a new one. The listener has to be assigned before an event arrives, since the
 * lateinit property throws when read unset.
 */
package eu.telmetix.shop.presentation.product.secondchance.alternatives

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import a21.AlternativeEvents
import cm0.addUniqueItemDecoration
import eu.telmetix.shop.databinding.ViewSecondChanceAlternativesBinding
import h41.ItemDecoration
import hs.AdapterItem
import hs.ItemAdapter
import lh1.PublishRelay
import pg1.CompositeDisposable
import w61.ImageLoader

internal class SecondChanceAlternativesView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    lateinit var listener: AlternativesListener
    private val alternativesAdapter = ItemAdapter<AdapterItem>()
    /**
     * A PublishRelay delivers only events emitted after subscription, so clicks while detached are
     * dropped, not replayed.
     */
    private val clickRelay = PublishRelay<AlternativeEvents.Event>()
    private val disposables = CompositeDisposable()

    lateinit var imageLoader: ImageLoader

    init {
        // attachToRoot true adds the inflated views directly as children of this layout.
        val binding = ViewSecondChanceAlternativesBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewAlternativesList.apply {
            addUniqueItemDecoration(ItemDecoration())
            adapter = alternativesAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // AlternativeClicked is built with named arguments because its constructor lists
        // alternativeProductId first, so the two ids cannot be swapped by position.
        disposables.add(
            clickRelay
                .subscribe { clickEvent ->
                    when (clickEvent) {
                        is AlternativeEvents.Event.EnergyLabelClicked -> listener.onEvent(Action.EnergyLabelClicked(clickEvent.url))
                        is AlternativeEvents.Event.EnergyLabelSpecificationClicked -> listener.onEvent(
                            Action.EnergyLabelSpecificationClicked(
                                clickEvent.absoluteUrl,
                            ),
                        )
                        is AlternativeEvents.Event.AlternativeClicked -> listener.onEvent(
                            Action.AlternativeClicked(
                                originalProductId = clickEvent.originalProductId,
                                alternativeProductId = clickEvent.alternativeProductId,
                            ),
                        )
                    }
                },
        )
    }

    /**
     * Clearing drops the relay subscription once detached. The subscription is made again in
     * onAttachedToWindow, so a view attached again still forwards clicks.
     */
    override fun onDetachedFromWindow() {
        // Calling clear rather than dispose keeps the container reusable for the next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    sealed class Action {
        data class EnergyLabelClicked(val imageUrl: String?) : Action()
        data class EnergyLabelSpecificationClicked(val absoluteUrl: String?) : Action()
        data class AlternativeClicked(val alternativeProductId: String, val originalProductId: String) : Action()
    }
}
