package eu.telmetix.shop.presentation.catalog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import javax.inject.Inject

/**
 * The main graph's catalog detail (route catalogDetail/{categoryGroupId}): its [CatalogDetailViewModel],
 * built for the group id and started once, loads the group; each of its categories' titles is listed.
 * Of the effects only NavigateBack is handled: the graph holds no place that takes ToSearch's base path.
 */
class CatalogDetailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: CatalogDetailViewModel.CatalogDetailViewModelFactory

    private val viewModel by lazy {
        val id = requireNotNull(requireArguments().getString("categoryGroupId"))
        ViewModelProvider(this, ViewModelFactory { viewModelFactory.create(id).apply { start() } })[CatalogDetailViewModel::class.java]
    }

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply { addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        viewModel.state.observe(viewLifecycleOwner) { state ->
            list.removeAllViews()
            (state.content as? CatalogDetailContent.Content)?.categories.orEmpty()
                .forEach { list.addView(TextView(list.context).apply { text = it.title }) }
        }
        viewModel.events.observe(viewLifecycleOwner) { effect ->
            if (effect == CatalogDetailEffect.NavigateBack) findNavController().navigateUp()
        }
    }
}
