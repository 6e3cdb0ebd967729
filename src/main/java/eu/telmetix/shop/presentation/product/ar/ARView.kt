/*
 * Shows an AR title and image driven by ARViewModel: attaching builds an observer that tracks
 * ArRendered and renders each state, hands it to vm.viewState, replays any saved state and routes
 * clicks to the listener, while detaching passes that same observer back to viewState.
 */
package eu.telmetix.shop.presentation.product.ar

import analytics.AnalyticsTracker

import analytics.events.AnalyticsEvent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import databinding.ViewArBinding

import eu.telmetix.shop.R

class ARView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewArBinding

    var viewModel: ARViewModel? = null
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_ar, this, false)
        addView(root)

        binding = ViewArBinding.bind(root)
    }

    /**
     * Read on every state emission, so it must be assigned before the view is attached or the
     * observer throws.
     */
    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var currentViewState: ARViewState

    lateinit var observer: Observer<ARViewState>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new observer is built on each attach, and onDetachedFromWindow reads this same field,
        // so both calls work with one instance.
        observer = Observer<ARViewState> { viewState ->
            analyticsTracker.track(AnalyticsEvent.ArRendered)

            binding.txtTitle.text = resources.getText(viewState.title)
            binding.imgAr.setImageResource(viewState.arImage)
        }

        viewModel?.let { vm ->
            val liveData = vm.viewState
            liveData.f(observer)

            // Fails fast when no view state has been set on this view
            currentViewState
            Fv.b_2.w(vm)
            val savedViewState = vm.savedViewState
            // A saved state takes priority, and the settings check runs only when none is stored.
            if (savedViewState.b()) {
                Fv.b_2.w(vm)
                liveData.j(savedViewState.c())
            } else if (!vm.settings.isEnabled()) {
                vm.listener.onSettingsDisabled()
            }
        }

        // A click does nothing while viewModel is null.
        setOnClickListener {
            viewModel?.listener?.onArClicked()
        }
    }

    override fun onDetachedFromWindow() {
        viewModel?.viewState?.i(observer)
        super.onDetachedFromWindow()
    }

}
