/*
 * Converts an Address between JSON and the Kotlin object: b collects __typename, then passes the
 * same reader to StoreAddressFragmentAdapter for the fragment fields, and a writes __typename
 * followed by that fragment's fields.
 */
package app.hemingway

import app.store.fragment.StoreAddressFragmentAdapter
import app.hemingway.HemingwayStoreInformationBlock.Address

object AddressAdapter : bb.a_2<Address> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): Address {
    var __typename: String? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // re-read the same object for the fragment fields
    reader.C()
    val storeAddressFragment = StoreAddressFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Unlike ProductAdapter4, the fragment here is read for every __typename, with no type test. A
    // missing __typename falls back to bb.g_2.b only after the fragment has been read.
    return Address(
      __typename = __typename ?: bb.g_2.b(reader, "__typename"),
      storeAddressFragment = storeAddressFragment
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: Address,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    StoreAddressFragmentAdapter.toJson(writer, customScalarAdapters, value.storeAddressFragment)
  }
}
