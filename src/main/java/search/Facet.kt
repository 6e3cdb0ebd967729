/*
 * Abstract Parcelable base; each subclass, such as ValueFacet, supplies its own parcel format.
 */
package search

import android.os.Parcelable

abstract class Facet : Parcelable
