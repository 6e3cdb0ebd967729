/*
 * Converts between a collection object and FenmeLioFragment: b fills five local variables from the
 * reader and builds the fragment, and a writes the same five names back in a fixed order. Private
 * adapters handle the nested parts. OverarchingCollectionAdapter reads the optional overarching
 * collection, whose products go through ProductAdapter and then OverarchingProductAdapter.
 * DiscriminantAdapter reads each discriminant's values through ProductSelectionAdapter. Reading
 * and writing share the same chains of bb.b_2 wrappers, so a change to one direction must be made
 * in the other too.
 */
package app.product.gallery

import app.analytics.core.b0_2
import app.graphql.CollectionType

/**
 * Reads the FenmeLioFragment from a Collection object; type, id and discriminants are required.
 */
object FenmeLioFragmentAdapter : bb.a_2<FenmeLioFragment> {
  /**
   * The when in b switches on the position in this list: 0 fills overarchingCollection and 4 fills
   * discriminants. Reordering the list without the branches puts values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf("overarchingCollection", "type", "title", "id", "discriminants")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): FenmeLioFragment {
    var overarchingCollection: FenmeLioFragment.OverarchingCollection? = null
    var type: CollectionType? = null
    var title: String? = null
    var id: String? = null
    var discriminants: List<FenmeLioFragment.Discriminant?>? = null
    // Fields may come in any order. If a name repeats, the later value overwrites the earlier one,
    // and the loop stops at the first index outside 0 to 4.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> overarchingCollection = bb.b_2.b(bb.b_2.c(OverarchingCollectionAdapter, false)).b(reader, customScalarAdapters)
        // A raw value with no matching entry maps to UNKNOWN__.
        1 -> type = reader.F()!!.let { value -> CollectionType.entries.firstOrNull { it.rawValue == value } ?: CollectionType.UNKNOWN__ }
        // Title may stay null, while id is checked only after the loop.
        2 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        3 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        4 -> discriminants = bb.b_2.a(bb.b_2.b(bb.b_2.c(DiscriminantAdapter, false))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nullable fields pass through as read. Type, id and discriminants fall back to bb.g_2.b with
    // their own name when they never arrived.
    return FenmeLioFragment(
      overarchingCollection = overarchingCollection,
      type = type ?: bb.g_2.b(reader, "type"),
      title = title,
      id = id ?: bb.g_2.b(reader, "id"),
      discriminants = discriminants ?: bb.g_2.b(reader, "discriminants"),
    )
  }

  /**
   * Names are written even when their value is null. Type goes out as its rawValue, so a raw value
   * that was read as UNKNOWN__ is written back as UNKNOWN__'s rawValue.
   */
  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: FenmeLioFragment) {
    writer.D("overarchingCollection")
    bb.b_2.b(bb.b_2.c(OverarchingCollectionAdapter, false)).a(writer, customScalarAdapters, value.overarchingCollection)
    writer.D("type")
    writer.H(value.type.rawValue)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("discriminants")
    bb.b_2.a(bb.b_2.b(bb.b_2.c(DiscriminantAdapter, false))).a(writer, customScalarAdapters, value.discriminants)
  }

  /**
   * None of the four fields is required, so any field that is absent simply stays null.
   */
  private object OverarchingCollectionAdapter : bb.a_2<FenmeLioFragment.OverarchingCollection> {
    private val RESPONSE_NAMES = listOf("title", "entranceTitle", "entranceDescription", "products")

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): FenmeLioFragment.OverarchingCollection {
      var title: String? = null
      var entranceTitle: String? = null
      var entranceDescription: String? = null
      var products: List<FenmeLioFragment.Product?>? = null
      while (true) {
        when (reader.L1(RESPONSE_NAMES)) {
          0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
          1 -> entranceTitle = bb.b_2.i.b(reader, customScalarAdapters)
          2 -> entranceDescription = bb.b_2.i.b(reader, customScalarAdapters)
          // ProductAdapter is the only nested adapter passed true, here and in a; keep both calls
          // in step.
          3 -> products = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductAdapter, true)))).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return FenmeLioFragment.OverarchingCollection(title, entranceTitle, entranceDescription, products)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: FenmeLioFragment.OverarchingCollection) {
      writer.D("title")
      bb.b_2.i.a(writer, customScalarAdapters, value.title)
      writer.D("entranceTitle")
      bb.b_2.i.a(writer, customScalarAdapters, value.entranceTitle)
      writer.D("entranceDescription")
      bb.b_2.i.a(writer, customScalarAdapters, value.entranceDescription)
      writer.D("products")
      bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductAdapter, true)))).a(writer, customScalarAdapters, value.products)
    }
  }

  /** The __typename, then the OverarchingProduct fragment read from the same (buffered) object. */
  private object ProductAdapter : bb.a_2<FenmeLioFragment.Product> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): FenmeLioFragment.Product {
      var typename: String? = null
      // Only index 0 continues the loop, so the first other name ends the __typename scan without
      // a break.
      while (reader.L1(RESPONSE_NAMES) == 0) {
        typename = bb.b_2.a.b(reader, customScalarAdapters)
      }
      reader.C()
      // The fragment is read only after reader.C(); the typename loop must run first.
      val overarchingProduct = OverarchingProductAdapter.b(reader, customScalarAdapters)
      return FenmeLioFragment.Product(typename ?: bb.g_2.b(reader, "__typename"), overarchingProduct)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: FenmeLioFragment.Product) {
      writer.D("__typename")
      bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename with no name of their own.
      OverarchingProductAdapter.a(writer, customScalarAdapters, value.overarchingProduct)
    }
  }

  private object DiscriminantAdapter : bb.a_2<FenmeLioFragment.Discriminant> {
    private val RESPONSE_NAMES = listOf("values")

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): FenmeLioFragment.Discriminant {
      var values: List<FenmeLioFragment.Value?>? = null
      while (true) {
        when (reader.L1(RESPONSE_NAMES)) {
          0 -> values = bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductSelectionAdapter, false))).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Single values in the list may be null, but the list itself is required.
      return FenmeLioFragment.Discriminant(values ?: bb.g_2.b(reader, "values"))
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: FenmeLioFragment.Discriminant) {
      writer.D("values")
      bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductSelectionAdapter, false))).a(writer, customScalarAdapters, value.values)
    }
  }
}
