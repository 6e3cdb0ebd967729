/*
 * Pairs a fact string with a slogan string; it is not Parcelable.
 */
package app.content.blocks2

data class FactSlogan(val fact: String,
                      val slogan: String)
