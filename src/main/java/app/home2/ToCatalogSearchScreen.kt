/*
 * Home effect with a required base path plus a title and feedback rating referrer that may be
 * null.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class ToCatalogSearchScreen(
    val basePath: String,
    val title: String?,
    val feedbackRatingReferrer: String?,
) : HomeEffect
