/*
 * Reading version initializes the object, which runs r0_2 once and keeps nothing.
 */
package app.graphql

import app.analytics.core.r0_2

object HemingwayChildPagesLinkListBlockV3Types {
  val version = 0

  init {
    r0_2("HemingwayChildPagesLinkListBlockV3")
  }
}
