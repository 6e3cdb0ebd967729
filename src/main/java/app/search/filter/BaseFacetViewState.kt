/*
 * Parcelable base type whose display name subclasses may override.
 */
package app.search.filter

import android.os.Parcelable

abstract class BaseFacetViewState(open val displayName: String) : Parcelable
