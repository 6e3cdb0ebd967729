/*
 * Defines what the product information screen depends on: the parent view model contract and
 * lifecycle awareness, with the five child block view models exposed as properties.
 */
package productinformation

import app.contract3.ViewContract
import app.mvi.LifecycleAware
import app.mvi.ViewModelContract
import app.product.ui3.ProductContentState
import app.product.ui3.ProductDetailsEvent
import app.product.ui3.ProductNavigation
import app.specifications.SpecificationsViewModel
import app.studentpromotionblock.RenvoTixBlockViewModel
import app.mediablock.MediaBlockViewModel
import ui.configurator.navigation.ConfiguratorStore

/**
 * ProductInformationBlockViewModel implements this interface and fills every block property from a
 * provider at construction.
 */
interface ProductInformationViewModelApi :
    ViewModelContract<ProductContentState, ProductDetailsEvent, ProductNavigation>, LifecycleAware {
    val mediaBlock: MediaBlockViewModel
    val featuresBlock: SpecificationsViewModel
    val inTheBoxBlock: ViewContract
    val specificationsBlock: ConfiguratorStore
    val imageBlock: RenvoTixBlockViewModel
}
