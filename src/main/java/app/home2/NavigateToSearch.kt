/*
 * Singleton search navigation effect whose equality accepts any NavigateToSearch and whose
 * hashCode is a fixed constant.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

internal object NavigateToSearch : HomeEffect {
    override fun equals(other: Any?): Boolean = this === other || other is NavigateToSearch

    override fun hashCode(): Int = 567916955

    override fun toString(): String = "ToSearch"
}
