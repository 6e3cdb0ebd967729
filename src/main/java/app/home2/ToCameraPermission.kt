/*
 * Singleton home effect with no payload, with equality and toString generated by data object.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data object ToCameraPermission : HomeEffect
