/*
 * Shows a titled filter explanation as a toolbar above a list and passes user input to the view
 * model. renderState sets the toolbar text and replaces the list with a single ContentBlocksItem.
 * onEffect either leaves the screen or opens a video. Toolbar close taps and video taps from the
 * list become FilterExplanationEvent values sent through dispatchIntent. The subscriptions that
 * carry them are made in onViewCreated and cleared in onDestroyView.
 */
package eu.telmetix.shop.search.filter.explanation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.compose.screen.BaseFragment
import extensions.openVideo
import extensions.applyStatusBarInsets as setupWindowInsetsEdgeToEdge
import extensions.applyWindowInsets as setupWindowInsetsYMargin
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.intents
import eu.telmetix.shop.search.filter.databinding.FragmentFilterExplanationBinding
import filter.explanation.FilterExplanationBlockState
import filter.explanation.FilterExplanationFragmentArgs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class FilterExplanationFragment :
    BaseFragment<FilterExplanationBlockState, FilterExplanationEvent, FilterExplanationSideEffect>(R.layout.fragment_filter_explanation) {

    @Inject
    lateinit var viewModelFactory: FilterExplanationViewModel.Factory

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val binding by viewBinding(FragmentFilterExplanationBinding::bind)
    private val navArgs by navArgs<FilterExplanationFragmentArgs>()
    private val disposables = CompositeDisposable()
    /**
     * Every ContentBlocksItem built in renderState shares this subject, so video taps from any of
     * them reach the single subscription in onViewCreated.
     */
    private val intents = PublishSubject.create<ContentBlockIntent>()

    /**
     * The title and explanation path come from the navigation arguments and seed the view model's
     * first state.
     */
    override fun getViewModel(): FilterExplanationViewModel =
        viewModelFactory.create(title = navArgs.title, explanationPath = navArgs.explanationPath)

    override fun onEffect(sideEffect: FilterExplanationSideEffect) {
        when (sideEffect) {
            is FilterExplanationSideEffect.Back -> findNavController().navigateUp()
            is FilterExplanationSideEffect.ToVideo -> openVideo(sideEffect.videoId)
        }
    }

    override fun renderState(blockState: FilterExplanationBlockState) {
        binding.viewFilterExplanationsToolbar.render(ToolbarMolecule.ViewState(text = blockState.title))
        // The list always holds exactly one row; a new state replaces it, and an equal content
        // list counts as the same row.
        adapter.update(
            listOf(
                ContentBlocksItem(
                    contentBlockIntents = intents,
                    viewState = blockState.contentBlocks
                )
            )
        )
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the list
        // before the view goes away.
        view?.findViewById<RecyclerView>(R.id.view_filter_explanation_content)?.adapter = null
        // Ends the toolbar and intent subscriptions, so the next view creation subscribes afresh
        // without doubling events.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setupWindowInsetsYMargin()
        binding.viewFilterExplanationsToolbar.setupWindowInsetsEdgeToEdge()
        // Only close taps are acted on; every other toolbar intent is ignored.
        binding.viewFilterExplanationsToolbar
            .intents
            .share()
            .ofType(ToolbarIntent.CloseIntent::class.java)
            .subscribe { dispatchIntent(FilterExplanationEvent.NavigateBack) }
            .addTo(disposables)

        disposables.add(
            intents.subscribe { contentBlockIntent ->
                when (contentBlockIntent) {
                    is ContentBlockIntent.VideoClicked ->
                        dispatchIntent(FilterExplanationEvent.VideoClicked(videoId = contentBlockIntent.videoId))
                }
            }
        )

        // The adapter has to be set again on each view creation because onDestroyView detaches it.
        binding.viewFilterExplanationContent.adapter = adapter
    }
}
