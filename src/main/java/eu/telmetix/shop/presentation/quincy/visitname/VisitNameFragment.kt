/*
 * Runs the visitor-name step of the quincy flow. Toolbar taps, confirm presses, text edits and
 * resume events all go to VisitNameViewModel. The fragment reacts to the view model's state and
 * navigation commands. Click subscriptions exist only between onStart and onStop, while the state
 * observers are set up once per view in onViewCreated.
 */
package eu.telmetix.shop.presentation.quincy.visitname

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import disposables.DisposableGroup
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentVisitNameBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo
import support.FragmentInjection
import support.findNavController
import util.TextChangedWatcher
import util.hideKeyboard
import util.navigate
import util.observe
import viewmodel.ViewModelFactoryProvider

class VisitNameFragment : Fragment(R.layout.fragment_visit_name) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<VisitNameViewModel>

    /**
     * The factory is read lazily on first access, so the view model must not be touched before
     * injection in onCreate.
     */
    private val viewModel by viewModels<VisitNameViewModel> { viewModelFactory }

    private val binding: FragmentVisitNameBinding by viewBinding(FragmentVisitNameBinding::bind)

    private val compositeDisposable = DisposableGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(VisitNameAction.Screen.Resumed)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are made here and disposed in onStop, so each start gets one fresh set and
        // never stacks duplicates.
        binding.visitNameToolbar.intents
            .subscribe { viewModel.onAction(VisitNameAction.ToolbarIntent(it)) }
            .addTo(compositeDisposable)

        // A confirm press submits the text in the field at that moment.
        binding.visitNameConfirmButton.intents
            .subscribe { viewModel.onIntent(VisitNameSubmitted(binding.textInputEditText.text.toString())) }
            .addTo(compositeDisposable)
    }

    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.navigationCommands, ::performSideEffect)

        observe(viewModel.viewState, ::render)

        // If the state already holds Details, a name is resubmitted. The saved route's visitorName
        // is tried first, then the CUSTOMER_NAME preference, which may also be null.
        if (viewModel.currentViewState()?.viewStateContent is VisitNameViewState.ViewStateContent.Details) {
            val visitorName = viewModel.currentViewState()?.savedRoute?.visitorName
                ?: viewModel.customerRepository.preferences.sharedPreferences.getString("CUSTOMER_NAME", null)

            viewModel.onIntent(VisitNameSubmitted(visitorName))
        }
        binding.visitNameToolbar.bind(
            ToolbarMolecule.ViewState(backIcon = R.drawable.ic_navigation_cross)
        )
        // The flags ask for plain text of the person-name kind with each word capitalised, so
        // typing "anna lee" gives "Anna Lee" on keyboards that honour the flag.
        binding.textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS

        // Each edit sends the full current text, not only the change.
        binding.textInputEditText.addTextChangedListener(TextChangedWatcher {
            viewModel.onAction(
                VisitNameAction.NameChanged(
                    binding.textInputEditText.text.toString()
                )
            )
        })
    }

    private fun performSideEffect(command: VisitNameNavigationCommands) {
        when (command) {
            is VisitNameNavigationCommands.CloseFlow -> {
                view?.hideKeyboard()
                // Leaving the flow fails when the reason screen is not on the back stack
                if (!findNavController().popBackStack(R.id.quincyVisitReason, true)) {
                    viewModel.onAction(VisitNameAction.CloseFlowFailed)
                }
            }
            is VisitNameNavigationCommands.Back -> findNavController().popBackStack()
            is VisitNameNavigationCommands.DordeLio -> {
                navigate(DordeLioNavigation(command.visitorName))
            }
            else -> Unit
        }
    }

    private fun render(viewState: VisitNameViewState) {
        // The button is rebound on every render, whatever the content type.
        binding.visitNameConfirmButton.bind(viewState.factViewState)
        when (val content = viewState.viewStateContent) {
            is VisitNameViewState.ViewStateContent.Text -> content.imageUrl?.let { name ->
                binding.textInputEditText.setText(name)
            }

            else -> Unit
        }
    }
}
