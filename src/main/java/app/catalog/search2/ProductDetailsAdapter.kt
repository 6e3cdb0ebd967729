/*
 * Reads and writes StoreFragment.StoreInformation: a flag, three text fields, an optional image
 * and a slug. b collects fields in any order by their index in RESPONSE_NAMES and then checks the
 * required ones. a writes them back in RESPONSE_NAMES order with the same scalar and object
 * adapters, so reading and writing stay symmetric.
 */
package app.catalog.search2

object ProductDetailsAdapter: bb.a_2<StoreFragment.StoreInformation> {
  val RESPONSE_NAMES = listOf("isXxl", "accessibilityByCar", "accessibilityByPublicTransport", "facilitiesHtml", "image", "slug")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreFragment.StoreInformation {
    var isXxl: Boolean? = null
    var accessibilityByCar: String? = null
    var accessibilityByPublicTransport: String? = null
    var facilitiesHtml: String? = null
    var image: StoreFragment.Image? = null
    var slug: String? = null
    while(true) {
      // An index outside 0..5 ends the loop. A key seen twice keeps its later value.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> isXxl = bb.b_2.f.b(reader, customScalarAdapters)
        1 -> accessibilityByCar = bb.b_2.a.b(reader, customScalarAdapters)
        2 -> accessibilityByPublicTransport = bb.b_2.a.b(reader, customScalarAdapters)
        3 -> facilitiesHtml = bb.b_2.a.b(reader, customScalarAdapters)
        // Image is the only nested object; StoreRefAdapter parses it inside the bb.b_2 wrappers,
        // and a uses the identical chain.
        4 -> image = bb.b_2.b(bb.b_2.c(StoreRefAdapter, true)).b(reader, customScalarAdapters)
        5 -> slug = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Five fields go through this null check in declaration order. Image does not, so it alone may
    // reach the constructor as null, which matches its nullable type.
    if (isXxl == null) bb.g_2.b(reader, "isXxl")
    val _isXxl = isXxl

    if (accessibilityByCar == null) bb.g_2.b(reader, "accessibilityByCar")
    val _accessibilityByCar = accessibilityByCar

    if (accessibilityByPublicTransport == null) bb.g_2.b(reader, "accessibilityByPublicTransport")
    val _accessibilityByPublicTransport = accessibilityByPublicTransport

    if (facilitiesHtml == null) bb.g_2.b(reader, "facilitiesHtml")
    val _facilitiesHtml = facilitiesHtml

    if (slug == null) bb.g_2.b(reader, "slug")
    val _slug = slug

    return StoreFragment.StoreInformation(_isXxl,  _accessibilityByCar,  _accessibilityByPublicTransport,  _facilitiesHtml,  image,  _slug)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreFragment.StoreInformation) {
    
    writer.D("isXxl")
    bb.b_2.f.a(writer, customScalarAdapters, value.isXxl)
    writer.D("accessibilityByCar")
    bb.b_2.a.a(writer, customScalarAdapters, value.accessibilityByCar)
    writer.D("accessibilityByPublicTransport")
    bb.b_2.a.a(writer, customScalarAdapters, value.accessibilityByPublicTransport)
    writer.D("facilitiesHtml")
    bb.b_2.a.a(writer, customScalarAdapters, value.facilitiesHtml)
    writer.D("image")
    bb.b_2.b(bb.b_2.c(StoreRefAdapter, true)).a(writer, customScalarAdapters, value.image)
    writer.D("slug")
    bb.b_2.a.a(writer, customScalarAdapters, value.slug)
  }
}
