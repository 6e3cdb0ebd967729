/*
 * Turns the records held in Catalog into Groupie items for the debug list, choosing the builder
 * from the RecordsType. Each builder copies the catalogue into a list. When the filter is not
 * blank, it keeps only records that match the lowercased filter. It then maps each record to an
 * item and passes the unmodified filter string to every item. The class keeps no state, so every
 * call builds a new ArrayList from the current catalogue contents.
 */
package dratavia

import analyticsitems.PairRecordItem
import analyticsitems.RecordItem
import analyticsitems.ValueRecordItem
import analyticsrecords.Catalog
import analyticsrecords.Ga4Content
import androidx.lifecycle.ViewModel
import eu.telmetix.shop.R
import com.xwray.groupie.Item

public class RecordsViewModel : ViewModel() {

    public fun buildItems(recordsType: RecordsType, filter: String): ArrayList<Item<*>> =
        when (recordsType) {
            RecordsType.GA4_RECORDS -> buildGa4Items(filter)
            RecordsType.SERVER_SIDE_RECORDS -> buildServerSideItems(filter)
        }

    private fun buildGa4Items(filter: String): ArrayList<Item<*>> {
        val title = R.string.debug_analytics_ga4_screen
        // toList makes a new list, so filtering and mapping work on a copy rather than on the
        // catalogue collection itself.
        val records = Catalog.ga4Records.toList()
        // A blank filter shows every record
        return (
            if (filter.isBlank()) {
                records
            } else {
                records.filter { ga4record ->
                    val loweredFilter = filter.lowercase()
                    // Keyed content is kept if its key matches, or if its text map has the
                    // lowercased filter as an exact key. For example, filter "Cart" becomes
                    // "cart", which finds a map key "cart" but not "Cart".
                    when (val content = ga4record.content) {
                        is Ga4Content.Single ->
                            Catalog.matches(content.text, loweredFilter)
                        is Ga4Content.Keyed ->
                            Catalog.matches(content.key, loweredFilter) ||
                                content.text.containsKey(loweredFilter)
                        is Ga4Content.Pair ->
                            Catalog.matches(content.key, loweredFilter) ||
                                Catalog.matches(content.value, loweredFilter)
                    }
                }
            }
            )
            .map { ga4record ->
                val timeStamp = ga4record.timestamp
                // Each content variant gets its own item type. Only Single items receive the GA4
                // screen title resource.
                when (val content = ga4record.content) {
                    is Ga4Content.Single ->
                        ValueRecordItem(
                            timeStamp,
                            title,
                            content.text,
                            filter,
                        )
                    is Ga4Content.Keyed ->
                        RecordItem(
                            timeStamp,
                            filter,
                            ga4ContentData = content,
                        )
                    is Ga4Content.Pair ->
                        PairRecordItem(
                            timeStamp,
                            content,
                            filter,
                        )
                }
            }
            .toCollection(ArrayList())
    }

    private fun buildServerSideItems(filter: String): ArrayList<Item<*>> {
        val records = Catalog.serverRecords.toList()
        // A blank filter shows every record
        return (
            if (filter.isBlank()) {
                records
            } else {
                records.filter { serverRecord ->
                    val loweredFilter = filter.lowercase()
                    val data = serverRecord.data
                    // A record stays if its name matches through Catalog.matches, or if its data
                    // map contains the lowercased filter as an exact key.
                    Catalog.matches(data.name, loweredFilter) ||
                        data.data.containsKey(loweredFilter)
                }
            }
            )
            .map { serverRecord ->
                val timeStamp = serverRecord.timestamp
                // Server records all use RecordItem, passing their data through the
                // serverSideContentData argument instead of ga4ContentData.
                RecordItem(
                    timeStamp,
                    filter,
                    serverSideContentData = serverRecord.data,
                )
            }
            .toCollection(ArrayList())
    }
}
