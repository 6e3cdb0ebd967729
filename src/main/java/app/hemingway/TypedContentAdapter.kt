/*
 * Pairs HemingwayProduct.ReviewMetaData's __typename with a RatingAdapter fragment. b takes
 * __typename first, calls reader.C(), then hands the same reader to RatingAdapter.read. a writes
 * __typename, then calls RatingAdapter.write with no writer.D call before it.
 */
package app.hemingway

import app.product.graphql.RatingAdapter

object TypedContentAdapter : bb.a_2<HemingwayProduct.ReviewMetaData> {
  val typenameKeys = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayProduct.ReviewMetaData {
    var __typename: String? = null
    while (reader.L1(typenameKeys) == 0) {
      __typename = bb.b_2.a.b(reader, customScalarAdapters)
    }

    // back to the start of the object so the fragment adapter sees every field
    reader.C()

    val review = RatingAdapter.read(reader, customScalarAdapters)

    // A null __typename throws only after RatingAdapter.read has run.
    if (__typename == null) {
      throw bb.g_2.b(reader, "__typename")
    }
    return HemingwayProduct.ReviewMetaData(__typename, review)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayProduct.ReviewMetaData) {
    val reviewMetaData = value as HemingwayProduct.ReviewMetaData
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, reviewMetaData.__typename)

    RatingAdapter.RESPONSE_NAMES
    RatingAdapter.write(writer, customScalarAdapters, reviewMetaData.review)
  }
}
