/*
 * Data holder for a store information block. It has optional text on accessibility and travel by
 * car, bike or public transport, a stock location id, and a nullable Store. The Store's address,
 * schedules and today's opening hours each wrap an imported fragment beside its __typename.
 */
package app.hemingway

import app.store.fragment.OpeningHoursFragment
import app.store.fragment.StoreAddressFragment
import app.store.fragment.StoreScheduleFragment

data class HemingwayStoreInformationBlock(
  val id: String,
  val title: String?,
  val accessibility: String?,
  val accessibilityTip: String?,
  val byCar: String?,
  val byBike: String?,
  val byPublicTransport: String?,
  val stockLocationId: String?,
  val store: Store?
) : bb.h0_2.a_2 {
  /**
   * schedules is nullable both as a list and in each element, so callers must handle a missing
   * list as well as null entries.
   */
  data class Store(
    val id: String,
    val address: Address?,
    val schedules: List<Schedule?>?,
    val todayOpeningHours: TodayOpeningHours?
  )

  data class Schedule(
    val __typename: String,
    val storeScheduleFragment: StoreScheduleFragment
  )

  data class TodayOpeningHours(
    val __typename: String,
    val openingHoursFragment: OpeningHoursFragment
  )

  data class Address(
    val __typename: String,
    val storeAddressFragment: StoreAddressFragment
  )
}

/** The name that the block adapters give this fragment. */
typealias StoreInformationBlock = HemingwayStoreInformationBlock
