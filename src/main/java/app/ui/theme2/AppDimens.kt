package app.ui.theme2

/**
 * The theme components' plain sizes under the name that theme7's Dimens implements: the same
 * four sizes as Dimens.
 */
typealias AppDimens = Dimens
