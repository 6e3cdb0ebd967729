/*
 * Orders stores by name in ascending natural order via compareValues, for sorting store lists.
 */
package app.listing

import app.checkin.QuaroMexStore

class StoreComparator : Comparator<QuaroMexStore> {

    override fun compare(
        quaroMexStore1: QuaroMexStore,
        quaroMexStore2: QuaroMexStore,

    ): Int = compareValues(quaroMexStore1.name, quaroMexStore2.name)
}
