/*
 * Converts a Specification to and from GraphQL data: three string fields and one boolean. Writing
 * emits them in RESPONSE_NAMES order. Reading fills whichever fields appear and stops at the first
 * index outside 0 to 3.
 */
package app.product.graphql

object SpecificationAdapter : bb.a_2<Specification> {
  val RESPONSE_NAMES = listOf("propertyId", "displayName", "value", "hasExplanation")

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Specification) {
    writer.D("propertyId")
    bb.b_2.i.a(writer, customScalarAdapters, value.propertyId)
    writer.D("displayName")
    bb.b_2.i.a(writer, customScalarAdapters, value.displayName)
    writer.D("value")
    bb.b_2.i.a(writer, customScalarAdapters, value.value)
    writer.D("hasExplanation")
    bb.b_2.l.a(writer, customScalarAdapters, value.hasExplanation)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Specification {
    var propertyId: String? = null
    var displayName: String? = null
    var value: String? = null
    var hasExplanation: Boolean? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> propertyId = bb.b_2.i.b(reader,
          customScalarAdapters)

        1 -> displayName = bb.b_2.i.b(reader,
          customScalarAdapters)

        2 ->
          value = bb.b_2.i.b(reader,
            customScalarAdapters)

        3 ->
          // this property accepts null but can be omitted
          hasExplanation = bb.b_2.l.b(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // No bb.g_2.b fallback is applied here. A response holding only "value" yields a Specification
    // whose propertyId, displayName and hasExplanation are all null.
    return Specification(
      propertyId = propertyId,
      displayName = displayName,
      value = value,
      hasExplanation = hasExplanation
    )
  }
}
