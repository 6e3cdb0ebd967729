/*
 * Shows the language and country list and forwards user input to LanguageAndCountryViewModel. The
 * ViewModel factory is injected in onCreate, before the lazy viewModel is first read in
 * onViewCreated. Each onStart fills the list from the ViewModel's countryState and subscribes to
 * toolbar close and item clicks, and onStop clears those subscriptions. Navigation commands
 * observed from the ViewModel's events go to navigate.
 */
package eu.telmetix.shop.presentation.gartatec.languageandcountry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.ViewModelFactory
import databinding.FragmentLanguageAndCountryBinding
import app.attributes.DividerDecoration
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryAction.ChangeLanguage
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryAction.Dismiss
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryAction.ViewEvent
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryNavigationCommand.Back
import extensions.observeLiveData
import extensions.setInsetsListener
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.ofType
import app.mainscreen.ItemClickObservable
import javax.inject.Inject
import languagecountry.LanguageAndCountryAdapterItem
import listadapter.ActionRelay
import listadapter.ListItem
import by.kirich1409.viewbindingdelegate.viewBinding

class LanguageAndCountryFragment : Fragment(R.layout.fragment_language_and_country) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first accessed, because the viewModels delegate reads
        // viewModelFactory at that point.
        FragmentInjector.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LanguageAndCountryViewModel>

    private val binding: FragmentLanguageAndCountryBinding by viewBinding(FragmentLanguageAndCountryBinding::bind)

    /**
     * Holds the click subscriptions made in onStart; clear in onStop disposes them but keeps the
     * container usable for the next start.
     */
    private val disposables = CompositeDisposable()
    /**
     * Serves both as the RecyclerView adapter and as the source of item click events.
     */
    private val adapter = ActionRelay<ListItem>()

    private val viewModel: LanguageAndCountryViewModel by viewModels { viewModelFactory }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(ViewEvent.Resumed)
    }

    override fun onStart() {
        super.onStart()
        // Guards the binding access in initWork, which needs a created view.
        if (view != null) {
            initWork()
        }
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewLanguageToolbar.setInsetsListener()

        observeLiveData(viewModel.events) { navigate(it) }
    }

    private fun initWork() {
        binding.viewLanguageContent.listen()
        binding.viewLanguageToolbar.setUp()
    }

    private fun RecyclerView.listen() {
        layoutManager = LinearLayoutManager(activity)
        addItemDecoration(DividerDecoration(showLastDivider = true))
        // Inside this RecyclerView extension, a plain adapter refers to the RecyclerView's own
        // property, so the label selects the fragment's field.
        adapter = this@LanguageAndCountryFragment.adapter
        // Items come from countryState, which is built once in the ViewModel, so their selection
        // flags reflect the locale at the time the ViewModel was created.
        this@LanguageAndCountryFragment.adapter.submitList(
            viewModel.countryState.items.map {
                LanguageAndCountryAdapterItem(it)
            }
        )
    }

    private fun ToolbarMolecule.setUp() {
        setViewState(
            ToolbarMolecule.ViewState(title = R.string.language_and_country_title)
        )

        intents.ofType<ToolbarIntent.CloseIntent>()
            .subscribe { viewModel.handleAction(Dismiss) }
            .addTo(disposables)

        // Only clicks on a LanguageAndCountryAdapterItem pass the filter; each one sends that
        // item's locale as ChangeLanguage.
        ItemClickObservable(adapter).ofType<LanguageAndCountryAdapterItem>()
            .subscribe { viewModel.handleAction(ChangeLanguage(it.state.locale)) }
            .addTo(disposables)
    }

    private fun navigate(command: LanguageAndCountryNavigationCommand) {
        when (command) {
            // The when covers the single Back command; adding another command type needs a branch
            // here.
            Back -> findNavController().navigateUp()
        }
    }
}
