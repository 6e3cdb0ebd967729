package app.product.navigation

import gm0.ExtendedWarrantyBlockViewModel
import gy0.InsurancePartnerViewModel
import h51.ArEntranceViewModel
import ui.mvi.MviStore
import configurator.store.ConfiguratorStore
import productinformation.ProductInformationViewModelApi
import w71.RenvoTixBlockViewModel

/**
 * Holds the view models of the blocks shown on the product page.
 */
data class ProductBlocksHandler(
    val arEntranceViewModel: ArEntranceViewModel,
    val insurancePartnerViewModel: InsurancePartnerViewModel,
    val productInformationBlockViewModel: ProductInformationViewModelApi,
    val extendedWarrantyBlockViewModel: ExtendedWarrantyBlockViewModel,
    val productPlusBlockViewModel: MviStore,
    val renvoTixBlockViewModel: RenvoTixBlockViewModel,
    val configuratorBlockViewModel: ConfiguratorStore,
)
