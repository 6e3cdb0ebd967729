package eu.telmetix.shop.presentation.gartatec

/**
 * The account menu's list models, under the name the menu's view states use: the same item and
 * header models (the item's second value is its title resource, as the link rows read it).
 */
typealias GartaTecUiModel = MyAccountUiModel
