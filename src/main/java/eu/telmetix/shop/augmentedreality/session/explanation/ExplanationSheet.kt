/*
 * Shows a bottom sheet of explanation text whose content comes from a view state passed in the
 * navigation arguments. onCreate injects dependencies and reads that state, onViewCreated fills
 * the text views, and onStart subscribes to the two link clicks. Each click becomes an
 * ExplanationAction handed to ExplanationViewModel, and onStop drops those subscriptions.
 * Dismissing the sheet calls keepScreenOnImmersive before the dialog's own dismissal.
 */
package eu.telmetix.shop.augmentedreality.session.explanation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.reactivex.rxjava3.kotlin.addTo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.common2.ViewModelFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.databinding.FragmentExplanationSheetBinding
import app.explanation.ExplanationSheetArgs
import injection.FragmentInjector
import javax.inject.Inject
import com.jakewharton.rxbinding4.view.clicks
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.justKeepScreenOnImmersive as keepScreenOnImmersive
import ui.setVisible

class ExplanationSheet : BottomSheetDialogFragment() {

    /**
     * Holds only the click subscriptions of one started period.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ExplanationViewModel>

    private val navArgs by navArgs<ExplanationSheetArgs>()
    private val binding by viewBinding(FragmentExplanationSheetBinding::bind)
    private val viewModel by viewModels<ExplanationViewModel> { viewModelFactory }

    private lateinit var viewState: ExplanationSheetViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the viewModels delegate asks
        // viewModelFactory for the instance lazily on that first access.
        FragmentInjector.inject(this)
        // Read once here; bindViewState and both click handlers rely on this lateinit being set,
        // so onCreate has to run before them.
        viewState = navArgs.viewState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explanation_sheet, container)

    override fun onDismiss(dialog: DialogInterface) {
        keepScreenOnImmersive()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Each click builds a fresh ShowScreenSizes action from the current view state's arInput
        // and selected alternative.
        binding.viewTextLinkScreenSizes.clicks()
            .subscribe {
                viewModel.handleAction(
                    ExplanationAction.ShowScreenSizes(viewState.arInput, viewState.selectedAlternative),
                )
            }
            .addTo(compositeDisposable)
        // Same pattern as above, added directly instead of through addTo.
        compositeDisposable.add(
            binding.viewTextLinkSeeMore.clicks()
                .subscribe { viewModel.handleAction(ExplanationAction.OpenLink(viewState.selectedAlternative)) },
        )
    }

    override fun onStop() {
        // clear rather than dispose, since a disposed CompositeDisposable would dispose at once
        // anything added at the next onStart.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewState()
    }

    /**
     * The second subtitle, the second description and the see-more link are hidden when their
     * resource id is null, so only sections with text appear.
     */
    private fun bindViewState() = with(viewState) {
        with(binding) {
            viewTitle.setText(titleResId)
            viewDescription.setText(descriptionResId)
            viewSubTitle1.setText(subTitleOneResId)
            viewSubDescription1.setText(subDescriptionOneResId)
            if (subTitleTwoResId != null) {
                viewSubTitle2.setText(subTitleTwoResId)
            } else {
                viewSubTitle2 setVisible false
            }
            if (subDescriptionTwoResId != null) {
                viewSubDescription2.setText(subDescriptionTwoResId)
            } else {
                viewSubDescription2 setVisible false
            }
            // Copied to a local because linkTextResId is an open property, so Kotlin cannot
            // smart-cast it to non-null across two reads.
            val linkText = linkTextResId
            if (linkText != null) {
                viewTextLinkSeeMore.bindViewState(CtaLinkViewState(textRes = linkText))
            } else {
                viewTextLinkSeeMore setVisible false
            }
        }
    }

    /**
     * Both actions carry the selected alternative, and only ShowScreenSizes also needs the AR
     * input.
     */
    sealed class ExplanationAction {
        class ShowScreenSizes(val arInput: ARInput, val selectedAlternative: TelevisionAlternative) : ExplanationAction()
        class OpenLink(val selectedAlternative: TelevisionAlternative) : ExplanationAction()
    }
}
