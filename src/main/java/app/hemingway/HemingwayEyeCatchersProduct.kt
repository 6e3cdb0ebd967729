package app.hemingway

public data class HemingwayEyeCatchersProduct(
  public val product: Product?,
  public val content: List<String?>?,
) : bb.h0_2.a_2 {
  /**
   * __typename is required; hemingwayProduct is null when its fragment does not apply.
   */
  public data class Product(
    public val __typename: String,
    public val hemingwayProduct: HemingwayProduct?,
  )
}

/** The name that the eye-catchers block gives this fragment. */
typealias EyeCatchersProduct = HemingwayEyeCatchersProduct
