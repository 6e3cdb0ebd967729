/*
 * Reads and writes a product offer, which is Product1 under an alias, with its availability state,
 * per-store availabilities, brand, promotional content and a choice entry. b fills fields by their
 * RESPONSE_NAMES index until another index appears, and it requires only availabilityState. a
 * writes every field back in the same order.
 */
package app.catalog.search2

import app.graphql.AvailabilityState
import app.catalog.search2.AvailabilityAdapter as StoreAvailabilityAdapter
import app.catalog.search2.ContentAdapter as CoolbluesChoiceAdapter
import app.catalog.search2.SearchResultsProductsFragment.Product1 as ProductOffer

object SearchResultsProductsAdapter: bb.a_2<ProductOffer> {
  val RESPONSE_NAMES = listOf("availabilityState", "storeAvailabilities", "brand", "promotionalContent", "coolbluesChoice")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductOffer {
    var availabilityState: AvailabilityState? = null
    var storeAvailabilities: List<SearchResultsProductsFragment.StoreAvailability?>? = null
    var brand: SearchResultsProductsFragment.Brand? = null
    var promotionalContent: SearchResultsProductsFragment.PromotionalContent? = null
    var coolbluesChoice: SearchResultsProductsFragment.CoolbluesChoice? = null
    while(true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // The enum is built from the raw string via safeValueOf. If reader.F() returns null, the
        // !! throws NullPointerException before the later null check runs.
        0 -> availabilityState = AvailabilityState.safeValueOf(reader.F()!!)
        1 -> storeAvailabilities = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(StoreAvailabilityAdapter, false)))).b(reader, customScalarAdapters)
        2 -> brand = bb.b_2.b(bb.b_2.c(SearchBrandAdapter, false)).b(reader, customScalarAdapters)
        3 -> promotionalContent = bb.b_2.b(bb.b_2.c(TypedFragmentAdapter, true)).b(reader, customScalarAdapters)
        4 -> coolbluesChoice = bb.b_2.b(bb.b_2.c(CoolbluesChoiceAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only availabilityState is checked here; brand, promotional content and the choice entry stay
    // null when absent.
    if (availabilityState == null) bb.g_2.b(reader, "availabilityState")
    val _availabilityState = availabilityState

    // filterNotNull drops null entries, so [a, null, b] becomes [a, b], while an absent list stays
    // null.
    return ProductOffer(_availabilityState,  storeAvailabilities?.filterNotNull(),  brand,  promotionalContent,  coolbluesChoice)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductOffer) {
    
    writer.D("availabilityState")
    // Written as the enum's rawValue through writer.H rather than through an adapter chain.
    writer.H(value.availabilityState.rawValue)
    writer.D("storeAvailabilities")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(StoreAvailabilityAdapter, false)))).a(writer, customScalarAdapters, value.storeAvailabilities)
    writer.D("brand")
    bb.b_2.b(bb.b_2.c(SearchBrandAdapter, false)).a(writer, customScalarAdapters, value.brand)
    writer.D("promotionalContent")
    bb.b_2.b(bb.b_2.c(TypedFragmentAdapter, true)).a(writer, customScalarAdapters, value.promotionalContent)
    writer.D("coolbluesChoice")
    bb.b_2.b(bb.b_2.c(CoolbluesChoiceAdapter, false)).a(writer, customScalarAdapters, value.coolbluesChoice)
  }
}
