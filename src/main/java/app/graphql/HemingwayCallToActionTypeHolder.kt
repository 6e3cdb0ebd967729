package app.graphql

import app.analytics.core.z0_2

/**
 * Property initializers and init blocks run in text order, so the init block finishes before type
 * is built.
 */
object HemingwayCallToActionTypeHolder {
  /**
   * Reading any member of an object starts that object's initialization, which is why these bare
   * reads are enough.
   */
  init {
    // Loads the member types before the union type is built.
    HemingwaySitemapCtaDefinition.definition
    HemingwayExternalCtaType.hemingwayExternalCta
  }

  val type = z0_2("HemingwayCallToActionType")
}
