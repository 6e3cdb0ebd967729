/*
 * Holds the search screen's state and writes it to an Android Parcel by hand, then rebuilds it
 * from one. The state is made of the toolbar, the content area, and whether the screen came from
 * home. Each Parcelable here pairs a writeToParcel with a private Parcel constructor reached
 * through its CREATOR. The two must handle the same values in the same order, because a Parcel
 * carries no field names. A value whose concrete type is fixed is written with its own
 * writeToParcel and read back through that type's creator. A value of a sealed type goes through
 * writeParcelable and readParcelable, so its class name travels with it and the right subtype is
 * rebuilt.
 */
package eu.telmetix.shop.presentation.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import searchitems.SearchListItem.CategoryItem as CatalogItemViewState
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism
import search.suggestion.SearchSuggestionsViewState

/**
 * With all defaults, SearchViewState() is a usable starting state: a cleared typing toolbar, an
 * empty Initial content, and isSourceHome false.
 */
data class SearchViewState(
    val toolbarViewState: ToolbarState.QrEnabled = ToolbarState.QrEnabled(ToolbarState.ToolbarContent.Typing.TypingCleared),
    val content: ContentViewState = ContentViewState.Initial(),
    val isSourceHome: Boolean = false
) : Parcelable {
    /**
     * The content area is one of Initial, Suggestions, LoadingContentViewState or
     * IdleContentViewState. Callers hold it as this sealed type, so it is always parcelled with
     * writeParcelable, which lets the reader tell which subtype to rebuild.
     */
    sealed class ContentViewState : Parcelable {
        // The names the search screen's view model and reducers give these states.
        typealias InitialContentViewState = Initial
        typealias SuggestionsContentViewState = Suggestions

        /**
         * Content shown before suggestions or loading: an optional search history and the pager's
         * tabs, which default to null and an empty list.
         */
        data class Initial(
            val searchHistoryViewState: SearchHistoryViewState? = null,
            val pagerItemViewStates: List<PagerItemViewState> = listOf()
        ) : ContentViewState() {

            /**
             * One pager tab. Every subtype writes and reads titleRes first. Tabs are read back
             * through readParcelable in Initial, so each subtype needs its own CREATOR.
             */
            sealed class PagerItemViewState(open val titleRes: Int) : Parcelable {
                data class ForYouTabViewState(
                    override val titleRes: Int,
                    val content: ForYouContentViewState
                ) : PagerItemViewState(titleRes) {

                    /**
                     * Zero means no file descriptors are placed in the parcel; every
                     * describeContents here returns the same.
                     */
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Writes titleRes, then content. Content is a sealed type, so it goes with its
                     * class name and the reader can pick Content or Empty.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                        writeInt(titleRes)
                        writeParcelable(content, flags)
                    }

                    /**
                     * A companion object named CREATOR becomes the static CREATOR field that
                     * Android's parcel reading looks up by name.
                     */
                    companion object CREATOR : Parcelable.Creator<ForYouTabViewState> {
                        override fun createFromParcel(parcel: Parcel): ForYouTabViewState {
                            return ForYouTabViewState(parcel)
                        }

                        override fun newArray(size: Int): Array<ForYouTabViewState?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Reads in the same order writeToParcel used. This class's class loader
                     * resolves the stored class name of the content subtype.
                     */
                    private constructor(parcel: Parcel) : this(
                        titleRes = parcel.readInt(),
                        content = parcel.readParcelable(ForYouTabViewState::class.java.classLoader)!!
                    )

                    /**
                     * The For You tab shows either search history entries (Content) or an
                     * empty-state organism (Empty).
                     */
                    sealed class ForYouContentViewState : Parcelable {
                        typealias ForYouSearchHistoryContent = Content
                        typealias ForYouEmptyContent = Empty

                        data class Content(
                            val searchHistoryViewState: SearchHistoryViewState
                        ) : ForYouContentViewState() {
                            override fun describeContents(): Int {
                                return 0
                            }

                            /**
                             * The history is written inline, with no class name. Reading works
                             * only because the constructor below calls
                             * SearchHistoryViewState.CREATOR directly, so the two sides must stay
                             * paired.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                searchHistoryViewState.writeToParcel(parcel, flags)
                            }

                            companion object CREATOR : Parcelable.Creator<Content> {
                                override fun createFromParcel(parcel: Parcel): Content {
                                    return Content(parcel)
                                }

                                override fun newArray(size: Int): Array<Content?> {
                                    return arrayOfNulls(size)
                                }
                            }

                            private constructor(parcel: Parcel) : this(
                                searchHistoryViewState = SearchHistoryViewState.CREATOR.createFromParcel(parcel)
                            )

                        }

                        data class Empty(
                            val emptySearchHistoryViewState: EmptyContentOrganism.ViewState
                        ) : ForYouContentViewState() {

                            override fun describeContents(): Int {
                                return 0
                            }

                            /**
                             * Also written inline. The constructor reads it back with
                             * parcelableCreator, which finds EmptyContentOrganism.ViewState's
                             * creator from the type alone.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                emptySearchHistoryViewState.writeToParcel(parcel, flags)
                            }

                            companion object CREATOR : Parcelable.Creator<Empty> {
                                override fun createFromParcel(parcel: Parcel): Empty {
                                    return Empty(parcel)
                                }

                                override fun newArray(size: Int): Array<Empty?> {
                                    return arrayOfNulls(size)
                                }
                            }

                            private constructor(parcel: Parcel) : this(
                                emptySearchHistoryViewState = parcelableCreator<EmptyContentOrganism.ViewState>().createFromParcel(parcel)
                            )
                        }
                    }

                }

                /**
                 * The tab listing catalog entries, held as the aliased CategoryItem type.
                 */
                data class CatalogTabViewState(
                    override val titleRes: Int,
                    val catalogItemViewStates: List<CatalogItemViewState>
                ) : PagerItemViewState(titleRes) {

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(titleRes)
                        // Item count first, then the items themselves
                        parcel.writeInt(catalogItemViewStates.size)
                        // Items are written inline, so no class names are stored. With two items
                        // the parcel holds titleRes, 2, item one, item two.
                        catalogItemViewStates.forEach { it.writeToParcel(parcel, flags) }
                    }

                    companion object CREATOR : Parcelable.Creator<CatalogTabViewState> {
                        override fun createFromParcel(parcel: Parcel): CatalogTabViewState {
                            return CatalogTabViewState(parcel)
                        }

                        override fun newArray(size: Int): Array<CatalogTabViewState?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Reads titleRes, then the count, then that many items. With a count of 0,
                     * repeat runs no times and the list is empty.
                     */
                    private constructor(parcel: Parcel) : this(
                        titleRes = parcel.readInt(),
                        catalogItemViewStates = buildList {
                            repeat(parcel.readInt()) {
                                // Every item is decoded with the CategoryItem creator, since no
                                // class names were stored to choose any other type.
                                add(parcelableCreator<CatalogItemViewState>().createFromParcel(parcel))
                            }
                        }
                    )
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Presence flag for the optional search history
                if (searchHistoryViewState == null) {
                    // A 0 here tells the reader to skip the history entirely.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // After the 1 flag, the history writes its own count and entries inline.
                    searchHistoryViewState.writeToParcel(parcel, flags)
                }
                // Example: with no history and two tabs the parcel holds 0, 2, tab one, tab two.
                // With history it holds 1, the history's count and entries, then 2 and the tabs.
                parcel.writeInt(pagerItemViewStates.size)
                // Each tab goes through writeParcelable, so its class name is stored and ForYou
                // and Catalog tabs can be told apart when read.
                pagerItemViewStates.forEach { parcel.writeParcelable(it, flags) }
            }

            companion object CREATOR : Parcelable.Creator<Initial> {
                override fun createFromParcel(parcel: Parcel): Initial {
                    return Initial(parcel)
                }

                override fun newArray(size: Int): Array<Initial?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A 0 flag gives a null history and consumes nothing more for it; any other value
             * reads the history inline. The next Int then decides how many tabs follow.
             */
            private constructor(parcel: Parcel) : this(
                searchHistoryViewState = if (parcel.readInt() == 0) null else SearchHistoryViewState.CREATOR.createFromParcel(
                    parcel
                ),
                pagerItemViewStates = buildList {
                    repeat(parcel.readInt()) {
                        // Initial's class loader resolves the stored tab class names to
                        // ForYouTabViewState or CatalogTabViewState.
                        add(parcel.readParcelable(Initial::class.java.classLoader)!!)
                    }
                }
            )
        }

        /**
         * Content holding a SearchSuggestionsViewState. It is parcelled by delegating to that
         * state inline and read back through parcelableCreator.
         */
        data class Suggestions(
            val searchSuggestionsViewState: SearchSuggestionsViewState
        ) : ContentViewState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                searchSuggestionsViewState.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<Suggestions> {
                override fun createFromParcel(parcel: Parcel): Suggestions {
                    return Suggestions(parcel)
                }

                override fun newArray(size: Int): Array<Suggestions?> {
                    return arrayOfNulls(size)
                }
            }

            private constructor(parcel: Parcel) : this(
                searchSuggestionsViewState = parcelableCreator<SearchSuggestionsViewState>().createFromParcel(parcel)
            )
        }

        /**
         * A stateless object, so restoring must hand back this same instance rather than a new
         * one.
         */
        object LoadingContentViewState : ContentViewState() {
            override fun describeContents(): Int {
                return 0
            }

            // Singleton: only a marker value is written
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<LoadingContentViewState> {
                override fun createFromParcel(parcel: Parcel): LoadingContentViewState {
                    // The marker is read and dropped so the parcel position stays in step with
                    // what writeToParcel produced. Returning the object itself keeps equality and
                    // when-branches matching after a restore.
                    parcel.readInt()
                    return LoadingContentViewState
                }

                override fun newArray(size: Int): Array<LoadingContentViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Uses the same marker scheme as LoadingContentViewState: one Int of 1 is written, and it
         * is read and dropped on restore.
         */
        object IdleContentViewState : ContentViewState() {
            override fun describeContents(): Int {
                return 0
            }

            // Singleton: only a marker value is written
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<IdleContentViewState> {
                override fun createFromParcel(parcel: Parcel): IdleContentViewState {
                    // Drops the marker and returns the single instance, keeping identity across a
                    // parcel round trip.
                    parcel.readInt()
                    return IdleContentViewState
                }

                override fun newArray(size: Int): Array<IdleContentViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A list of search history entries, stored as a count followed by each entry with its class
     * name.
     */
    data class SearchHistoryViewState(
        val searchHistory: List<SearchHistoryEntry> = listOf()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(searchHistory.size)
            // Each entry carries its class name because the reader uses readParcelable, not a
            // fixed creator.
            searchHistory.forEach { parcel.writeParcelable(it, flags) }
        }

        companion object CREATOR : Parcelable.Creator<SearchHistoryViewState> {
            override fun createFromParcel(parcel: Parcel): SearchHistoryViewState {
                return SearchHistoryViewState(parcel)
            }

            override fun newArray(size: Int): Array<SearchHistoryViewState?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            searchHistory = buildList {
                // The count drives the loop: a stored 3 reads three entries, and a stored 0 yields
                // an empty list.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(SearchHistoryViewState::class.java.classLoader)!!)
                }
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the toolbar inline, then the content with its class name, then isSourceHome as 1 or
     * 0. The constructor below reads back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        toolbarViewState.writeToParcel(parcel, flags)
        writeParcelable(content, flags)
        writeInt(if (isSourceHome) 1 else 0)
    }

    /**
     * The toolbar is read through QrEnabled's creator because it was written without a class name.
     * The content uses readParcelable to recover its subtype. Any non-zero Int restores
     * isSourceHome as true.
     */
    private constructor(parcel: Parcel) : this(
        toolbarViewState = parcelableCreator<ToolbarState.QrEnabled>().createFromParcel(parcel),
        content = parcel.readParcelable(SearchViewState::class.java.classLoader)!!,
        isSourceHome = parcel.readInt() != 0
    )

    /**
     * Android uses this creator when a SearchViewState is restored from a parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SearchViewState> {
        override fun createFromParcel(parcel: Parcel): SearchViewState {
            return SearchViewState(parcel)
        }

        override fun newArray(size: Int): Array<SearchViewState?> {
            return arrayOfNulls(size)
        }
    }
}
