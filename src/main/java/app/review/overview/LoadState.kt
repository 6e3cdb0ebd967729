/*
 * Parcelable load phases, so the current value can be saved in a Bundle.
 */
package app.review.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public enum class LoadState : Parcelable {
	INITIAL,
	LOADING,
	CONTENT,
	ERROR,
}
