/*
 * Holds one top-level value: an f_2 built once, at load time, around a new ContentLambda.
 */
package app.secondchance.ui

import v1.f_2

public val secondChanceComposable: f_2 = f_2(-1668561031, false, ContentLambda())
