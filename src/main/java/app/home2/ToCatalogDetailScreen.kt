/*
 * Home effect holding a category group ID, and equality compares only that ID.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class ToCatalogDetailScreen(
    val categoryGroupId: String,
) : HomeEffect
