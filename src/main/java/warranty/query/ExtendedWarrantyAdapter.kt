/*
 * Reads an ExtendedWarranty by matching field names against RESPONSE_NAMES, with packages parsed
 * through PackageAdapter.
 */
package warranty.query

import app.analytics.core.b0_2
import fb.f_2

internal object ExtendedWarrantyAdapter : bb.a_2<ExtendedWarranty> {
  /**
   * Order matters: the reader returns a name's index in this list, which picks the when branch.
   */
  private val RESPONSE_NAMES = listOf(
    "description",
    "packages",
  )

  @JvmStatic
  fun read(reader: f_2, customScalarAdapters: b0_2): ExtendedWarranty {
    var description: String? = null
    var packages: List<ExtendedWarranty.Package>? = null
    // Loops until the reader returns an index outside the list, and a repeated name keeps its last
    // value.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> description = bb.b_2.a.b(reader, customScalarAdapters)
        // packages may stay null, since only description is checked afterwards.
        1 -> packages = bb.b_2.b(bb.b_2.a(bb.b_2.c(PackageAdapter, false))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fails for a missing required field
    if (description == null) {
      bb.g_2.b(reader, "description")
    }

    return ExtendedWarranty(
      description = description,
      packages = packages
    )
  }

}
