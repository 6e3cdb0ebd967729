/*
 * Shows a product card whose title can carry extra text in a second color, and turns taps on the
 * card into click intents that carry the id of the last state shown. The constructor inflates the
 * merge layout, finds three required child views for the binding and sets the border background.
 * setViewState then writes the title, image and id, and getIntents maps each click on this view to
 * that id. setViewState must run before the first click reaches the getIntents mapper, because the
 * id is only read when a click arrives.
 */
package eu.telmetix.designsystem.molecules.emphasisedcard

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.ViewBinder
import com.jakewharton.rxbinding4.view.clicks
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as MergedIntentFlow
import app.textselection.ImageLoader
import kotlinx.parcelize.Parcelize
import io.reactivex.rxjava3.core.Observable as IntentFlow
import viewbindings.EmphasisedCardBinding

public class EmphasisedCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: EmphasisedCardBinding

    /**
     * Written by setViewState and read by the getIntents mapper when a click arrives, so each
     * click reports the id of the most recent state; reading it before the first setViewState
     * throws, as with any unset lateinit.
     */
    public lateinit var currentProductId: String

    init {
        // attachToRoot is true, so the merge layout's children are added directly to this view,
        // which is where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.merge_emphasised_card, this, true)

        // Each required child is looked up by id; if one is missing, construction fails with a
        // NullPointerException that names its resource.
        val cardView =
            ViewBinder.findChildViewById<View>(this, R.id.card_view_in_the_emphasised_card)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.card_view_in_the_emphasised_card
                        )
                    )
                )
        val imageView =
            (ViewBinder.findChildViewById<ImageView>(this, R.id.view_image_in_the_emphasised_card)) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_image_in_the_emphasised_card
                    )
                )
            )
        val titleView =
            (ViewBinder.findChildViewById<TextView>(this, R.id.view_title_in_the_emphasised_card)) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(
                        R.id.view_title_in_the_emphasised_card
                    )
                )
            )
        binding = EmphasisedCardBinding(this, cardView, imageView, titleView)
        background = context.getDrawable(R.drawable.bg_border_background)
    }

    public fun setViewState(state: ViewState) {
        currentProductId = state.id
        state.additionalText?. let {
            // The additional text follows the title and is drawn in the secondary typography color
            val originalText = SpannableString("${state.title} ${state.additionalText}")
            val colorSpan =
                ForegroundColorSpan(ki3.e(this, R.attr.colorTypographySecondary))
            // The span starts at the space after the title and ends at the string's length; for
            // example, title "Phone" (5) and extra "128 GB" (6) give "Phone 128 GB" with a span
            // from 5 to 12, so only the space and the extra text take the color.
            originalText.setSpan(
                colorSpan,
                state.title.length,
                state.title.length + state.additionalText.length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.titleView.text = originalText
        } ?: run {
            binding.titleView.text = state.title
        }
        // The image is loaded from state.imageUrl on every call, whichever title branch ran.
        ImageLoader.load(binding.imageView, state.imageUrl)
    }

    public sealed class EmphasisedCardIntent {
        public data class Click(val id: String) : EmphasisedCardIntent()

    }

    /**
     * The mapper ignores the click value and builds a Click from currentProductId when each click
     * arrives, not when getIntents is called.
     */
    public fun getIntents(): IntentFlow<EmphasisedCardIntent> =
        MergedIntentFlow(clicks()) { EmphasisedCardIntent.Click(currentProductId) }

    @Parcelize
    public data class ViewState(
        val id: String,
        val title: String,
        val imageUrl: String,
        val additionalText: String?
    ) : Parcelable
}
