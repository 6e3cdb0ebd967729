package app.hemingway

data class ArticleListBlock(
  val id: String,
  val columns: List<Column?>?,
) : bb.h0_2.a_2 {
  /**
   * Prints the name SelreTecListBlock, not the class name, so output matching that text
   * depends on it.
   */
  override fun toString(): String = "SelreTecListBlock(id=$id, columns=$columns)"

    data class Column(
      val typename: String,
      val column: SelreTecListColumn,
    ) {
      /**
       * Labels use __typename and selreTecListColumn instead of the property names.
       */
      override fun toString(): String = "Column(__typename=$typename, selreTecListColumn=$column)"
    }
}
