/*
 * A custom LinearLayout that inflates a layout holding one notice-with-link view, renders an
 * accessory compatibility state into it, and reports link clicks. render picks the notice's style
 * and text from the compatibility result and its variant, then shows or hides the notice.
 * getIntents maps the notice's link-click intents to this view's own intent type. Only a
 * two-argument constructor exists, so the view is created through XML inflation or with explicit
 * attributes.
 */
package eu.telmetix.shop.presentation.product.accessorycompatibility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.confetti.setVisible
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState.NoticeStyle
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.MergeAccessoryCompatibilityBinding
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityViewState.AccessoryCompatibility.Compatible
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityViewState.AccessoryCompatibility.Incompatible
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityViewState.IncompatibleReason
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityViewState.VariationCompatible
import io.reactivex.Observable

class AccessoryCompatibilityView : LinearLayout {
    private val binding: MergeAccessoryCompatibilityBinding

    /**
     * Inflating with this as the parent attaches the layout's views, which bind(this) then looks
     * up; because binding is a non-null val, it must be set here.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs, DEFAULT_STYLE) {
        LayoutInflater.from(context).inflate(R.layout.merge_accessory_compatibility, this)
        binding = MergeAccessoryCompatibilityBinding.bind(this)
    }

    /**
     * The events this view emits; the only one carries the internal link of the clicked notice
     * link.
     */
    sealed class AccessoryCompatibilityIntent {
        data class LinkClicked(val internalLink: String) : AccessoryCompatibilityIntent()
    }

    /**
     * Rendering shows the notice, except for the compatible control variation, which hides it.
     */
    fun render(viewState: AccessoryCompatibilityViewState) = binding.run {
        val context = context

        when (val compatibility = viewState.compatibility) {
            is Incompatible -> {
                // Maps each reason to a notice style: for example, WARNING_ICON_BACKGROUND gives
                // WARNING, and INFO_ICON gives the information style without a background.
                val style = when (compatibility.reason) {
                    IncompatibleReason.INFO_ICON -> NoticeStyle.INFORMATION_WITHOUT_BACKGROUND
                    IncompatibleReason.INFO_ICON_BACKGROUND -> NoticeStyle.INFORMATION
                    IncompatibleReason.WARNING_ICON_BACKGROUND -> NoticeStyle.WARNING
                }
                val name = compatibility.linkText
                // A null linkText uses the generic description; otherwise the name is formatted
                // into the with-name variant of the string.
                val message = if (name == null) {
                    context.getString(R.string.product_compatibility_incompatible_description)
                } else {
                    context.getString(
                        R.string.product_compatibility_incompatible_description_with_name,
                        name
                    )
                }
                // The link row is built only when internalLink is non-null, and its text always
                // comes from the product_compatibility_incompatible_link string.
                compatibilityNoticeWithLinkView.setViewState(
                    NoticeWithLinkViewState(
                        title = message,
                        linkViewState = compatibility.internalLink?.let { NoticeWithLinkViewState.LinkViewState(
                            linkText = compatibilityNoticeWithLinkView.resources
                                .getString(R.string.product_compatibility_incompatible_link),
                            internalLink = it
                        ) },
                        style = style,
                    )
                )
                compatibilityNoticeWithLinkView.setVisible(true)
            }
            is Compatible -> {
                // The two confirmation variants share the compatible description and differ only
                // in notice style.
                val style = when (compatibility.variationCompatible) {
                    VariationCompatible.CONFIRMATION -> NoticeStyle.CONFIRMATION_WITHOUT_BACKGROUND
                    VariationCompatible.CONFIRMATION_WITH_BACKGROUND -> NoticeStyle.CONFIRMATION
                    // The control variation hides the notice and returns early without updating it.
                    VariationCompatible.CONTROL -> {
                        compatibilityNoticeWithLinkView.setVisible(false)
                        return@run
                    }
                }
                // Compatible notices set only a title and a style.
                compatibilityNoticeWithLinkView.setViewState(
                    NoticeWithLinkViewState(
                        title = compatibilityNoticeWithLinkView.resources
                            .getString(R.string.product_compatibility_compatible_description),
                        style = style,
                    )
                )
                compatibilityNoticeWithLinkView.setVisible(true)
            }
        }
    }

    /**
     * Each call builds a new stream from the notice's intents and drops everything except link
     * clicks; the explicit type argument on map widens each item to the sealed intent type so the
     * return type matches.
     */
    fun getIntents(): Observable<AccessoryCompatibilityIntent> =
        binding.compatibilityNoticeWithLinkView.intents
            .ofType(NoticeWithLink.Intent.LinkClicked::class.java)
            .map<AccessoryCompatibilityIntent> { AccessoryCompatibilityIntent.LinkClicked(it.internalLink) }

    private companion object {
        /**
         * Zero means no default style attribute is looked up for this LinearLayout.
         */
        const val DEFAULT_STYLE = 0
    }
}
