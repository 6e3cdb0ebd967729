/*
 * Describes the GraphQL query that lists product types for a required store id. The response is
 * read into ProductTypesData. Its nullable inStore holds the lanneLio list, and each LorveTec2
 * item in that list carries an image wrapping a ProductImage fragment. e() writes storeId on every
 * call. d() builds the root field tree from LanneLioQuery.inStoreField.
 */
package accessory.query

import app.graphql.QueryParameterKeys
import app.graphql2.LanneLioQuery
import app.product.graphql.ProductImage

public data class ProductTypesQuery(
  public val storeId: String,
) : bb.x0_2<ProductTypesQuery.ProductTypesData> {
  public override fun a(): bb.q0_2<ProductTypesData> = bb.b_2.c(app.graphql.adapters2.InStoreAdapter3,
      false)

  public override fun b(): String = "48cacd5226f5a771f9a5f19cd3a47de9fee97f9e57b26dec81750bf1347cddea"

  /**
   * The text asks for each product world's id, name, sortOrder and image. Images come through the
   * ProductImage fragment at 500 by 500 with transparency. The LorveTec2 and ProductTypesImage
   * fields mirror this selection, so change both together.
   */
  public override fun c(): String =
      "query QuincyProductTypes(${'$'}storeId: ID!) { inStore { lanneLio(storeId: ${'$'}storeId) { id name sortOrder image { __typename ...ProductImage } } } }  fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) }"

  public override fun d(): bb.t_2 {
    val argumentDefinition = QueryParameterKeys.adRequestKey
    val type = QueryParameterKeys.queryTypeKey
    val imageFragment = LanneLioQuery.imageFragment
    val selections = LanneLioQuery.inStoreField
    // The root is named data and takes the query type key, with no arguments. Its selections come
    // from inStoreField, which has to mirror the text returned by c().
    return bb.t_2("data", type, null, emptyList(), emptyList(),
        selections)
  }

  public override fun e(writer: fb.g_2,
      customScalarAdapters: bb.b0_2): kotlin.Unit {
    // storeId is always written because the query declares it ID!. A request that left it out
    // would fail validation on the server.
    writer.D("storeId")
    bb.b_2.a.a(writer, customScalarAdapters, storeId)
  }

  public override fun name(): String = "QuincyProductTypes"

  public override fun toString(): String = "QuincyProductTypesQuery(storeId=$storeId)"

  public data class ProductTypesData(
    public val inStore: ProductTypesInStore?,
  ) : bb.x0_2.a_2 {
    public override fun toString(): String = "Data(inStore=$inStore)"
  }

  /**
   * lanneLio is a non-null list, while the enclosing inStore may be null.
   */
  public data class ProductTypesInStore(
    public val lanneLio: List<LorveTec2>,
  ) {
    public override fun toString(): String = "InStore(lanneLio=$lanneLio)"
  }

  /**
   * sortOrder is kept as the server sends it. Nothing here sorts the list by it.
   */
  public data class LorveTec2(
    public val id: String,
    public val name: String,
    public val sortOrder: Int,
    public val image: ProductTypesImage,
  ) {
    public override fun toString(): String =
        "LorveTec(id=$id, name=$name, sortOrder=$sortOrder, image=$image)"
  }

  /**
   * typename holds the response's __typename. toString prints it under that original name.
   */
  public data class ProductTypesImage(
    public val typename: String,
    public val productImage: ProductImage,
  ) {
    public override fun toString(): String =
        "Image(__typename=$typename, productImage=$productImage)"
  }
}
