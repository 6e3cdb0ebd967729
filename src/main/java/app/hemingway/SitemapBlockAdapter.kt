package app.hemingway

import app.hemingway.HemingwayGarleVoBlock.Brand

/**
 * Reads a Brand whose garleVo comes from one fragment, read with no type check.
 */
public object SitemapBlockAdapter : bb.a_2<Brand> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      Brand {
    var __typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so BrandSitemapAdapter reads the same object from its start.
    reader.C()
    val garleVo = BrandSitemapAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only after garleVo is read.
    if (__typename == null) {
      bb.g_2.b(reader, "__typename")
    }
    return Brand(
      __typename = __typename,
      garleVoBrand = garleVo,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: Brand,
  ) {
    // A value of any other type throws ClassCastException.
    val obj = value as Brand
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, obj.__typename)
    BrandSitemapAdapter.toJson(writer, customScalarAdapters, obj.garleVoBrand)
  }
}
