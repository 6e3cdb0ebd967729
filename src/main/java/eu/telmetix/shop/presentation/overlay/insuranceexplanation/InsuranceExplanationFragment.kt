/*
 * Shows an insurance explanation as a list of three cards (conditions, a comparison table and
 * terms) driven by InsuranceExplanationViewModel. The starting state comes from the navigation
 * arguments in onCreate and is handed to the view model once the view exists. Each state the view
 * model emits is rendered into the adapter and kept in currentViewState. Term clicks travel from
 * the terms card through navigationRelay back into the view model as actions. The view model's
 * side effects become back or forward navigation.
 */
package eu.telmetix.shop.presentation.overlay.insuranceexplanation

import adapter.AdapterItem
import adapter.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseMvvmFragment
import conditions.InsuranceConditionItem
import decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import disposables.DisposableBag
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentInsuranceExplanationBinding
import extensions.applyItemDecoration
import extensions.navigate
import extensions.observeLiveData as observe
import injection.Injector
import javax.inject.Inject
import navargs.InsuranceExplanationFragmentArgs
import navigation.findNavController
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import subjects.EventSubject
import table.TableItem
import table.TableRow
import terms.TermsItem
import viewmodel.ViewModelFactory

class InsuranceExplanationFragment : BaseMvvmFragment() {

    /**
     * Set by Injector.inject in onCreate. The viewModels delegate reads it lazily, so the view
     * model must not be accessed before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InsuranceExplanationViewModel>

    private val viewModel: InsuranceExplanationViewModel by viewModels { viewModelFactory }
    private val disposables = DisposableBag()
    /**
     * One adapter lives as long as the fragment and is reattached to each newly created
     * RecyclerView.
     */
    private val adapter = ItemAdapter<AdapterItem>()
    private val args: InsuranceExplanationFragmentArgs by navArgs()
    /**
     * The relay is fragment-scoped and passed into every TermsItem, so term clicks reach the view
     * model through the subscription made in onViewCreated.
     */
    private val navigationRelay = EventSubject<InsuranceExplanationAction.TermClicked>()
    /**
     * Starts as the navigation argument and is overwritten on every render.
     */
    private lateinit var currentViewState: InsuranceExplanationViewState
    private var navigationDisposable: Disposable? = null

    private val binding by viewBinding(FragmentInsuranceExplanationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.inject(this)
        currentViewState = this.args.viewState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to the container. The viewBinding delegate binds lazily to
        // this view.
        return inflater.inflate(R.layout.fragment_insurance_explanation, container, false)
    }

    override fun onDestroy() {
        // Disposes whatever is still held by the fragment-scoped bag.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops forwarding term clicks once the view is gone. Clearing the reference means a later
        // view starts without the old subscription.
        navigationDisposable?.dispose()
        navigationDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from a screen opened by a term click.
        viewModel.onAction(InsuranceExplanationAction.Lifecycle.Resumed)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            adapter = this@InsuranceExplanationFragment.adapter
            applyItemDecoration(
                SpacingItemDecoration(R.dimen.large_spacing)
            )
        }

        viewModel.run {
            observe(
                viewLifecycleOwner,
                state,
                ::render
            )
            observe(
                viewLifecycleOwner,
                sideEffects,
                ::performSideEffect
            )

            // On first creation this passes the argument state. When the view is recreated, it
            // passes the last rendered state instead.
            initialize(currentViewState)

            // The subscription is created once per view and disposed in onDestroyView.
            val navigationRelayDisposable = navigationRelay.subscribe {
                onAction(it)
            }

            navigationRelayDisposable.addTo(disposables)
            this@InsuranceExplanationFragment.navigationDisposable = navigationRelayDisposable
        }
    }

    private fun render(state: InsuranceExplanationViewState) {
        currentViewState = state

        val insuranceConditionViewState = InsuranceConditionItem(currentViewState.conditions)
        val tableViewState = TableItem(
            TableItem.TableViewState(
                defaultTableTitle = getString(R.string.insurance_explanation_table_title),
                items = state.attributes.map {
                    TableRow.RowViewState(
                        attributeName = it.attributeName,
                        comparedAttributeValue = it.comparedAttributeValue,
                        recommendedAttributeValue = it.recommendedAttributeValue
                    )
                }
            )
        )

        // The list always has exactly three items in this order: conditions, table, then terms.
        val items = listOf(
            insuranceConditionViewState,
            tableViewState,
            TermsItem(
                currentViewState.terms,
                navigationRelay
            )
        )
        // Each render replaces the whole list with the newly built items.
        adapter.submitItems(items)
    }

    private fun performSideEffect(sideEffect: InsuranceExplanationNavigationCommands) {
        when (sideEffect) {
            // NavigateBack pops with navigateUp. Navigate passes its destination to the navigate
            // extension together with this fragment.
            InsuranceExplanationNavigationCommands.NavigateBack -> findNavController(this).navigateUp()
            is InsuranceExplanationNavigationCommands.Navigate -> navigate(this, sideEffect.destination)
        }
    }
}
