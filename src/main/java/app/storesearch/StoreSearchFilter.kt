/*
 * Orders a list of searchable stores by typed text; no store is removed. It also reports whether
 * no store's text matches exactly. An exact case-insensitive match sorts the list with a chain of
 * comparators: the exact match first, then first-word matches ordered by their second word, then
 * distance from the matched store. With no match, the list is sorted by name instead, and the
 * Boolean in the result is true.
 */
package app.storesearch

import app.location2.LocationProvider
import app.usecase.UseCase

class StoreSearchFilter<T : SearchableStore>(val locationProvider: LocationProvider) :
    UseCase<StoreSearchFilter.Params<T>, Pair<List<T>, Boolean>> {

    data class Params<T : SearchableStore> internal constructor(
        internal val textInput: String,
        internal val calroRel: List<T>,
    )

    override fun invoke(params: Params<T>): Pair<List<T>, Boolean> {
        val textInput = params.textInput
        val calroRel = params.calroRel
        /**
         * The search text is trimmed here and again per store, so surrounding spaces never prevent
         * a match.
         */
        val filterText = textInput.trim()
        /**
         * Input of only whitespace counts as empty: the list comes back unchanged with false.
         */
        if (filterText.isEmpty()) return Pair(
            first = calroRel,
            second = false,
        )
        /**
         * find takes the first exact match, and only that store serves as the distance anchor;
         * later duplicates are just ranked.
         */
        val storeWithName = calroRel.find { entry ->
            entry.searchInfo.searchText.trim().equals(
                filterText,
                ignoreCase = true,
            )
        }
        /**
         * For example, input " Mall " with no store whose trimmed text equals "mall" in any case
         * gives true.
         */
        val isAddStore = storeWithName == null
        val newCalroRel = if (storeWithName != null) {
            calroRel.sortedWith(
                TextMatchDistanceComparator(
                    wordMatchComparator = WordMatchComparator(
                        TextMatchComparator(filterText),
                        filterText,
                    ),
                    store = storeWithName,
                    locationProvider = locationProvider,
                ),
            )
        } else {
            calroRel.sortedWith(
                NameComparator(),
            )
        }

        return Pair(
            first = newCalroRel,
            second = isAddStore,
        )
    }

    internal class TextMatchComparator<T : SearchableStore>(
        private val text: String,
    ) : Comparator<T> {

        /**
         * The same negation trick as AvailabilityComparator puts exact matches before all others.
         */
        override fun compare(
            o1: T,
            o2: T,
        ): Int =
            compareValues(
                !(o1.searchInfo.searchText.trim().equals(
                    text,
                    ignoreCase = true,
                )),
                !(o2.searchInfo.searchText.trim().equals(
                    text,
                    ignoreCase = true,
                )),
            )
    }

    // After the exact text match, stores whose first word equals the text are ordered by their second word
    internal class WordMatchComparator<T : SearchableStore>(
        private val textMatchComparator: TextMatchComparator<T>,
        private val text: String,
    ) : Comparator<T> {

        override fun compare(
            o1: T,
            o2: T,
        ): Int {
            val textMatch = textMatchComparator.compare(
                o1,
                o2,
            )
            if (textMatch != 0) {
                return textMatch
            }
            // split(" ") splits on single spaces, so "North  Park" with two spaces yields an empty
            // second word.
            val store1Name = o1.searchInfo.searchText.trim().split(" ")
            // This is the second word only when the first word equals the text, else null. With
            // text "north", "North Park" gives "Park" and "South Park" gives null.
            val startText1 = store1Name.firstOrNull()?.takeIf { name ->
                name.equals(
                    text,
                    ignoreCase = true,
                )
            }?.let { store1Name.getOrNull(1) }
            val store2Name = o2.searchInfo.searchText.trim().split(" ")
            val startText2 = store2Name.firstOrNull()?.takeIf { name ->
                name.equals(
                    text,
                    ignoreCase = true,
                )
            }?.let { store2Name.getOrNull(1) }

            // compareValues puts null before any String, so stores that don't start with the text
            // come before first-word matches. Second words compare case-sensitively.
            return compareValues(startText1, startText2)
        }
    }

    // Orders by distance from the matched store, falling back to the distance from the user
    internal class TextMatchDistanceComparator<T : SearchableStore>(
        private val wordMatchComparator: WordMatchComparator<T>,
        private val store: SearchableStore,
        private val locationProvider: LocationProvider,
    ) : Comparator<T> {

        override fun compare(
            o1: T,
            o2: T,
        ): Int {
            val wordMatchResult = wordMatchComparator.compare(
                o1,
                o2,
            )
            if (wordMatchResult != 0) {
                return wordMatchResult
            }
            // location1 belongs to o1 and location2 to the anchor store found by exact match.
            val location1 = o1.searchInfo.storeLocation.location
            val location2 = store.searchInfo.storeLocation.location
            // store with lowest distance should be first
            // which means -ve difference
            val store1Distance = if (location1 == null || location2 == null || o2.searchInfo.storeLocation.location == null) {
                o1.searchInfo.storeLocation.distanceFromUser
            } else {
                locationProvider.distanceBetween(
                    locationA = location2,
                    locationB = location1,
                )
            }
            val location3 = o2.searchInfo.storeLocation.location
            val location4 = store.searchInfo.storeLocation.location
            val store2Distance = if (location3 == null || location4 == null || location1 == null) {
                o2.searchInfo.storeLocation.distanceFromUser
            } else {
                locationProvider.distanceBetween(
                    locationA = location4,
                    locationB = location3,
                )
            }

            // distanceFromUser texts compare character by character with null first, so "12"
            // orders before "9".
            return compareValues(store1Distance, store2Distance)
        }
    }

    internal class NameComparator<T : SearchableStore> : Comparator<T> {

        /**
         * Compares raw untrimmed text case-sensitively, so "Zeta" precedes "alpha" and a leading
         * space sorts first.
         */
        override fun compare(
            o1: T,
            o2: T,
        ): Int = compareValues(o1.searchInfo.searchText, o2.searchInfo.searchText)
    }
}
