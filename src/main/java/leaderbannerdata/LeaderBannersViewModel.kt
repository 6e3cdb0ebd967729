package leaderbannerdata

import eu.telmetix.shop.presentation.home.HomeViewModel

/**
 * The view model of the home screen's leader banners: the home view model, which loads the
 * homepage banners into its state.
 */
typealias LeaderBannersViewModel = HomeViewModel
