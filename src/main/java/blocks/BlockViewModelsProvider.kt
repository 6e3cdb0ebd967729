package blocks

/** A screen's view model that holds its blocks' view models. */
interface BlockViewModelsProvider {
    fun getRenewBannerBlockViewModel(): RenewBannerBlockViewModel
    fun getOverviewBlockViewModel(): OverviewBlockViewModel
}
