/*
 * Pairs each browse category with its label string; BROWSE_CATEGORIES's label is the content-block
 * name sent when the catalog is shown.
 */
package app.card

enum class BrowseCategory(val value: String) {
    BROWSE_CATEGORIES("Browse categories"),
    COMPUTERS_AND_TABLETS("Computers & tablets"),
    IMAGE_AND_SOUND("Image & sound"),
    TELEPHONY("Telephony"),
    HOUSEHOLD_AND_LIVING("Household & living"),
    KITCHEN("Kitchen"),
    SPORTS_AND_CARE("Sports & care"),
    FULL_ASSORTMENT("View_all_categories")
}
