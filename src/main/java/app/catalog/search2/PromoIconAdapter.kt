/*
 * Reads and writes SecondaryPromoIcon, whose __typename decides whether a SearchLegacyPromoIcon
 * fragment is present. read finds __typename first, then, only when SetMatchUtil reports a match
 * against the possible types, rewinds and lets MessageAdapter parse the fragment from the same
 * object. write emits __typename and, only when the fragment is non-null, lets MessageAdapter add
 * its fields.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.PossibleTypes
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.OnSearchLegacyPromoIcon1 as SecondaryOnSearchLegacyPromoIcon
import app.catalog.search2.SearchResultsProductsFragment.SecondaryPromoIcon
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import json.JsonReader2
import json.JsonWriter

object PromoIconAdapter : ResponseAdapter<SecondaryPromoIcon> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondaryPromoIcon
  ) {
    writer.name("__typename")
    Adapters.AnyAdapter.write(writer, customScalarAdapters, value.__typename)

    value.onSearchLegacyPromoIcon?.let { MessageAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondaryPromoIcon {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.AnyAdapter.read(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // Unlike the other adapters here, a missing __typename fails at once with this message,
    // because the type is needed to choose the fragment.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    var onSearchLegacyPromoIcon: SecondaryOnSearchLegacyPromoIcon? = null

    val possibleTypes = PossibleTypes.of("SearchLegacyPromoIcon")
    // The match also receives falseVariables and deferredFragmentIdentifiers from
    // customScalarAdapters, so its result can depend on those as well as on the type name;
    // "SearchLegacyPromoIcon" is the only listed possible type.
    if (SetMatchUtil.matches(customScalarAdapters.falseVariables, customScalarAdapters.deferredFragmentIdentifiers, null, __typename, possibleTypes)) {
      // The reader is rewound so the fragment fields are read from the object's start.
      reader.rewind()
      onSearchLegacyPromoIcon = MessageAdapter.fromJson(reader, customScalarAdapters)
    }

    // Without a match, onSearchLegacyPromoIcon stays null and only the type name is kept.
    return SecondaryPromoIcon(__typename!!, onSearchLegacyPromoIcon)
  }
}
