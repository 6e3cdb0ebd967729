package promo

/**
 * One promo card of the app features block; AppFeatureEvent.AppFeatureClicked carries the clicked
 * one.
 */
interface PromoCardItem
