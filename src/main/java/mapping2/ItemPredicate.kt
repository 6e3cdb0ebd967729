package mapping2

import openinghours.OpeningHours

/** A check on one day's opening hours (`test`), as [DetailPredicate]: Java's own Predicate. */
typealias ItemPredicate = java.util.function.Predicate<OpeningHours>

/** The store-open check's name for the same predicate. */
typealias ItemFilter = java.util.function.Predicate<OpeningHours>
