/*
 * Reads and writes StoreInformationBlock.Store, made of a required "id" plus optional address,
 * schedules and today's opening hours. Each optional field is delegated to another adapter. The
 * writer `a` emits the four fields in FIELD_NAMES order. The reader `b` fills local variables in
 * whatever order the loop meets the fields, then builds the Store.
 */
package app.hemingway

import app.hemingway.HemingwayStoreInformationBlock as StoreInformationBlock

internal object OpeningHoursAdapter : bb.a_2<StoreInformationBlock.Store> {

  val FIELD_NAMES = listOf("id", "address", "schedules", "todayOpeningHours")

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: StoreInformationBlock.Store,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("address")
    bb.b_2.b(bb.b_2.c(AddressAdapter, true)).a(writer, customScalarAdapters,
        value.address)
    writer.D("schedules")
    // schedules is typed List<Schedule?>?, and TypenameFragmentAdapter sits three wrappers deep
    // here; the read branch for schedules must use the identical chain, or the two sides stop
    // matching.
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(TypenameFragmentAdapter,
        true)))).a(writer, customScalarAdapters, value.schedules)
    writer.D("todayOpeningHours")
    bb.b_2.b(bb.b_2.c(SpecialistImageAdapter, true)).a(writer,
        customScalarAdapters, value.todayOpeningHours)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreInformationBlock.Store {
    var id: String? = null
    var address: StoreInformationBlock.Address? = null
    var schedules: List<StoreInformationBlock.Schedule?>? = null
    var todayOpeningHours: StoreInformationBlock.TodayOpeningHours? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> address =
            bb.b_2.b(bb.b_2.c(AddressAdapter, true)).b(reader,
                customScalarAdapters)
        2 -> schedules =
            bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(TypenameFragmentAdapter, true)))).b(reader,
                customScalarAdapters)
        3 -> todayOpeningHours =
            bb.b_2.b(bb.b_2.c(SpecialistImageAdapter, true)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Only id is required and goes to bb.g_2.b when unset; address, schedules and
    // todayOpeningHours stay null when absent.
    return StoreInformationBlock.Store(
      id = id ?: bb.g_2.b(reader, "id"),
      address = address,
      schedules = schedules,
      todayOpeningHours = todayOpeningHours,

    )
  }
}
