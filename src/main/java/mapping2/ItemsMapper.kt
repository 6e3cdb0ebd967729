package mapping2

import openinghours.GetNextStoreOpeningHoursParams
import openinghours.OpeningHours

/** Picks the opening hours to show from the request's full list. */
interface ItemsMapper {
    fun map(params: GetNextStoreOpeningHoursParams): List<OpeningHours>
}
