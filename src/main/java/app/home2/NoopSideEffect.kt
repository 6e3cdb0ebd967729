/*
 * A HomeEffect with no state; separate instances are never equal.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

internal class NoopSideEffect : HomeEffect
