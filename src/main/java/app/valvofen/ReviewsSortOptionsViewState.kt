/*
 * Holds the option item states that the sort sheet renders as list rows.
 */
package app.valvofen

data class ReviewsSortOptionsViewState(
    val sortingReviewsOptions: ArrayList<SortOptionItem.ViewState>
)
