package app.brinotra

import eu.telmetix.shop.presentation.product.priberel.PribeRelAction

/**
 * The full-screen gallery's pager callback (FullImagePagerAdapter's), which the fragment hands its
 * `handleAction`. `FullImageClickHandler.java` beside it (out, README) is its R8-lowered class,
 * merged with banner callbacks and sending another version's `PribeRelAction.ImageClicked`.
 */
typealias FullImageClickHandler = (PribeRelAction) -> Unit
