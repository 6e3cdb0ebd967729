/*
 * Enumerates ten named content page kinds and a further UNKNOWN constant.
 */
package app.content.model

enum class PageType {
    AdviceHub,
    AdvicePage,
    BrandedPage,
    CorporatePage,
    FilterPresentation,
    GenericPage,
    HomepagePresentation,
    StorePage,
    Top10Presentation,
    VisualPresentation,
    UNKNOWN;
}
