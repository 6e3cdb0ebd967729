@file:JvmName("ViewExt")

package app.ui.confetti

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import app.textselection.TextSelectionInsetsListener
import com.google.android.gms.internal.ads.ViewDimensions

/**
 * Sets a [FacetsResponse] as the WindowInsets listener of this view.
 */
internal fun View.setFacetsResponseInsetsListener() {
    // Each setter replaces any WindowInsets listener already on this view.
    ViewCompat.setOnApplyWindowInsetsListener(this, FacetsResponse())
}

/**
 * Sets a [TextSelectionInsetsListener] as the WindowInsets listener of this view.
 */
internal fun View.setTextSelectionInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, TextSelectionInsetsListener())
}

/**
 * Sets a [ViewInsetsListener] as the WindowInsets listener of this view.
 */
internal fun View.setViewInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, ViewInsetsListener())
}

/**
 * Sets an [ExplanationMetaDataAdapter] as the WindowInsets listener of this view.
 */
internal fun View.setExplanationMetaDataInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, ExplanationMetaDataAdapter())
}

/**
 * Gets a dimension for a resource ID from a view.
 */
internal fun View.dimensionPixelSize(@DimenRes dimenResId: Int) =
    context.resources.getDimensionPixelSize(dimenResId)

/**
 * Gets a dimension for a resource ID through [ViewDimensions].
 */
internal fun View.dimensionCompat(@DimenRes dimenResId: Int) = ViewDimensions.dimensionPixels(this, dimenResId)

/**
 * Hides the soft keyboard for this view.
 */
internal fun View.hideKeyboard() {
    // Hiding only works while the view is attached, because windowToken is null otherwise.
    val service = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    service.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Perform haptic feedback if the device runs Android 11 or higher.
 */
internal fun View.performHapticTick() {
    // The call is skipped entirely below Android 11.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.performHapticFeedback(16)
    }
}

/**
 * Sets a click listener that forwards clicks to [onClick].
 */
internal fun View.setOnClick(onClick: (View) -> Unit) {
    // Clicks go through DebouncedClickListener, so rapid repeated taps may not all reach onClick.
    setOnClickListener(DebouncedClickListener(onClick = { onClick(it) }))
}

/**
 * Change visibility of a view easily by using a boolean.
 *
 * @param show Determines the visibility of the view.
 * True will set it to Visible, False will set it to Gone.
 */
internal fun View.setVisible(show: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = if (show) View.VISIBLE else View.GONE
}
