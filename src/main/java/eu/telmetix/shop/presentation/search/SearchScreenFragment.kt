package eu.telmetix.shop.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import javax.inject.Inject

/**
 * The search screen of the built [SearchViewModel], as its lowered pieces show it
 * (`app/instore/DispatchLambda.kt`, `ClickHandlerLambda.java`,
 * `app/search/bridge/SearchLayoutLambda.java`); `SearchFragment.kt` is another version. Its layout
 * holds the search field only, which shows the toolbar state's hint.
 */
class SearchFragment : Fragment(R.layout.fragment_search) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SearchViewModel>

    val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    /** Injected before super.onAttach, so the factory is set before the view model is asked for. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.requireViewById<TextInputEditText>(R.id.textInputEditText)
        viewModel.state.observe(viewLifecycleOwner) { state -> input.hint = state.toolbarViewState.hintText }
        // Without arguments the focus flag is null, and the view model receives that null as is.
        viewModel.onAction(SearchEvent.ViewEvent.OnViewCreated(arguments?.getBoolean("searchBarFocusOnInputField")))
    }
}
