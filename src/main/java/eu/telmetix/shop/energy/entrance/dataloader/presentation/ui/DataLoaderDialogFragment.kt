/*
 * Shows a dialog that touching outside does not close, and turns its presenter's side effects into
 * navigation. The presenter is built by an injected factory from the navigation source argument.
 * render ignores state, so only side effects have an effect here. Each side effect maps to one
 * navigate call through the NavController held by presenter. The exceptions are a dynamic contract
 * selection, which navigates twice, and a failure, which shows a message on the parent fragment's
 * view and dismisses the dialog.
 */
package eu.telmetix.shop.energy.entrance.dataloader.presentation.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import base.BlockDialogFragment

import dataloader.DataLoaderPresenterFactory
import dataloader.DataLoaderSideEffect
import dataloader.DataLoaderState

import dataloadernavigation.ChargingStationAction
import dataloadernavigation.DataLoaderNavArgs
import dataloadernavigation.DataLoaderPresenter
import dataloadernavigation.SelectedContractAction
import dataloadernavigation.ShowContractsAction

import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection

import javax.inject.Inject

import messages.Notifier

import meterreadings.CommodityAction

class DataLoaderDialogFragment : BlockDialogFragment<DataLoaderState, DataLoaderSideEffect>() {

    /**
     * The navArgs delegate reads the fragment arguments on first access and throws if the fragment
     * has none.
     */
    private val navArgs by navArgs<DataLoaderNavArgs>()

    @Inject
    internal lateinit var viewModelFactory: DataLoaderPresenterFactory.Factory

    @Inject
    internal lateinit var notifier: Notifier

    /**
     * Lazy because findNavController only works once the fragment sits in a navigation host; it is
     * first resolved inside handleSideEffect. This object is separate from the one createPresenter
     * returns.
     */
    val presenter: DataLoaderPresenter by lazy { DataLoaderPresenter(findNavController()) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_telmetix_energy_entrance, container, false)
    }

    override fun createCustomDialog(): Dialog? = null

    /**
     * navArgs.source is the only input the factory receives from navigation.
     */
    override fun createPresenter() = viewModelFactory.create(source = navArgs.source)

    override fun render(blockState: DataLoaderState) {
        // no-op
    }

    override fun handleSideEffect(sideEffect: DataLoaderSideEffect) {
        // Failure is the only branch that dismisses the dialog itself; every other branch only
        // navigates.
        when (sideEffect) {
            is DataLoaderSideEffect.ShowContracts -> showContracts(
                contracts = sideEffect.energyContracts,
                navigationDirection = sideEffect.navigationDirection
            )
            is DataLoaderSideEffect.ContractSelected -> onContractSelected(sideEffect.selectedContract, sideEffect.energyContracts)
            is DataLoaderSideEffect.ChargingStation -> onShowChargeSurvey(sideEffect.chargingStation)
            is DataLoaderSideEffect.OpenWebView -> onOpenWebView(sideEffect.url)
            is DataLoaderSideEffect.Finished -> onShowGate()
            is DataLoaderSideEffect.Failure -> showMessage(errorMessage = R.string.telmetix_energy_error_message)
            is DataLoaderSideEffect.DynamicContractSelected -> onDynamicContractSelected(sideEffect.selectedContract, sideEffect.energyContracts)
        }
    }

    private fun showContracts(contracts: List<Contract>, navigationDirection: NavigationDirection) {
        // The action takes an array, so the list is copied into one; an empty list gives an empty
        // array.
        presenter.navController.navigate(ShowContractsAction(contracts.toTypedArray(), navigationDirection))
    }

    private fun onContractSelected(selectedContract: SelectedContract, energyContracts: List<Contract>) {
        presenter.navController.navigate(SelectedContractAction(selectedContract, energyContracts.toTypedArray()))
    }

    private fun onDynamicContractSelected(selectedContract: SelectedContract, energyContracts: List<Contract>) {
        // Navigates to the selected contract first, then to the commodity destination on top of
        // it, so the order of these two calls matters.
        presenter.navController.navigate(SelectedContractAction(selectedContract, energyContracts.toTypedArray()))

        // For example, a contract whose isDynamicContract() returns true gets
        // DYNAMIC_ELECTRICITY_PRICE, and any other contract gets ELECTRICITY, even though this
        // path is reached by a dynamic selection.
        val commodity = if (selectedContract.isDynamicContract()) Commodity.DYNAMIC_ELECTRICITY_PRICE else Commodity.ELECTRICITY

        presenter.navController.navigate(CommodityAction(selectedContract, commodity))
    }

    private fun onShowChargeSurvey(chargingStation: ChargingStation) {
        presenter.navController.navigate(ChargingStationAction(chargingStation))
    }

    private fun onOpenWebView(url: String) {
        val title = getString(R.string.telmetix_energy)
        // The web view graph receives the values under the keys title and url, so renaming a key
        // changes what it receives.
        val arguments = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        presenter.navController.navigate(R.id.action_dataLoaderFragment_to_energy_webview_nav_graph, arguments)
    }

    private fun onShowGate() {
        // An empty bundle is passed, so the gate graph gets no arguments from here.
        presenter.navController.navigate(R.id.action_dataLoaderFragment_to_energy_gate_nav_graph, bundleOf())
    }

    private fun showMessage(
        @StringRes errorMessage: Int
    ) {
        // With no parent fragment no message is shown; requireView throws if the parent has no
        // view.
        parentFragment?.requireView()?.let { messageView ->
            notifier.show(
                view = messageView,
                messageResourceId = errorMessage)
        }
        // Runs on every failure, whether or not a message was shown.
        dismiss()
    }
}
