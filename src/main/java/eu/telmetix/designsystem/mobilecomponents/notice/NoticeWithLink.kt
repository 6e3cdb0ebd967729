/*
 * Shows a notice with an optional icon, title, description, link and close button, each hidden
 * when its value is absent. It can be configured from XML attributes at construction or later
 * through setViewState. Both paths go through the same setters, so the same style, visibility and
 * padding rules apply either way. Clicks on the link and close button are merged into one
 * Observable of NoticeWithLinkIntent. Link clicks read the linkUrl field when they happen, so they
 * report the most recently set-up link.
 */
package eu.telmetix.designsystem.mobilecomponents.notice

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.attributes.AttributeIds
import bindings.NoticeWithLinkBinding
import com.google.android.gms.internal.ads.le_2
import eu.telmetix.designsystem.components.buttons.closebutton.CloseButton
import eu.telmetix.designsystem.components.links.link.Link
import eu.telmetix.shop.R
import extensions.setVisible
import io.reactivex.rxjava3.core.Observable as IntentFlow
import viewevents.scrollAwareClicks

public class NoticeWithLink public constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    public companion object {
        /**
         * Fallback when the style attribute is unset; 0 maps to INFORMATION in the mapping in
         * init.
         */
        public const val DEFAULT_VALUE: Int = 0
    }

    private var viewState: NoticeWithLinkViewState? = null
    /**
     * Written only by setupLink; the click mapping in getIntents reads it. A later state without a
     * link hides the link view but leaves this value as it was.
     */
    private var linkUrl: String? = null
    private val _binding: NoticeWithLinkBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_notice_with_link, this, true)
        val viewIdViewNoticeCloseButton: CloseButton = findViewById<CloseButton>(R.id.view_notice_close_button) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_notice_close_button))
        val viewIdViewNoticeIcon: ImageView = findViewById<ImageView>(R.id.view_notice_icon) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_notice_icon))
        val viewIdViewNoticeLink: Link = findViewById<Link>(R.id.view_notice_link) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_notice_link))
        val viewIdViewNoticeMainText: androidx.appcompat.widget.AppCompatTextView = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.view_notice_main_text) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_notice_main_text))
        val viewIdViewNoticeSecondaryText: androidx.appcompat.widget.AppCompatTextView = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.view_notice_secondary_text) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_notice_secondary_text))
        // Groups the checked views, so the rest of the class reaches them only through _binding.
        _binding = NoticeWithLinkBinding(
          this,
          viewIdViewNoticeCloseButton,
          viewIdViewNoticeIcon,
          viewIdViewNoticeLink,
          viewIdViewNoticeMainText,
          viewIdViewNoticeSecondaryText)

        // When constructed without attrs, nothing is configured here, and the children keep their
        // inflated defaults until setViewState is called.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.iconAttributes)

            // Indices into the notice styleable attribute array
            val isDismissible = typedArray.getBoolean(2, false)
            val withIcon = typedArray.getBoolean(6, false)
            val title = typedArray.getString(4)
            val description = typedArray.getString(1)
            val linkUrl = typedArray.getString(5)
            val linkText = typedArray.getString(3)
            // Unknown values fall back to INFORMATION, the same as an unset attribute. For
            // example, 3 selects INFORMATION_WITHOUT_BACKGROUND, whose null background makes
            // setBackground strip the padding.
            val style = when (typedArray.getInt(0, DEFAULT_VALUE) ){
                0 -> NoticeWithLinkViewState.NoticeStyle.INFORMATION
                1 -> NoticeWithLinkViewState.NoticeStyle.WARNING
                2 -> NoticeWithLinkViewState.NoticeStyle.WARNING_WITHOUT_BACKGROUND
                3 -> NoticeWithLinkViewState.NoticeStyle.INFORMATION_WITHOUT_BACKGROUND
                4 -> NoticeWithLinkViewState.NoticeStyle.CONFIRMATION
                5 -> NoticeWithLinkViewState.NoticeStyle.CONFIRMATION_WITHOUT_BACKGROUND
                else -> NoticeWithLinkViewState.NoticeStyle.INFORMATION
            }

            setBackground(style)
            _binding.icon.setVisible(withIcon)
            _binding.icon.setImageResource(style.icon)
            setDismissible(isDismissible)
            setTitle(title)
            // XML cannot supply a spannable, so only the HTML string path applies here.
            setDescription(description, null)
            // The link is set up only when both its text and its URL are non-blank. Otherwise the
            // link view keeps its inflated state and the linkUrl field stays null.
            if (!(linkText.isNullOrBlank() || linkUrl.isNullOrBlank())) {
                setupLink(NoticeWithLinkViewState.LinkViewState(
                    linkText,
                    linkUrl,
                ))
            }

            // Recycled only after every value has been read, as TypedArray requires.
            typedArray.recycle()
        }
    }

    public sealed class NoticeWithLinkIntent {

        /**
         * A singleton, because a close click carries no data.
         */
        public object CloseClicked : NoticeWithLink.NoticeWithLinkIntent()

        public data class LinkClicked(
            public val linkUrl: String
        ) : NoticeWithLink.NoticeWithLinkIntent()
    }

    /**
     * A style with a background drawable gets it plus the same padding on all four sides, derived
     * from R.integer.gap_3. A style without one clears the background with resource 0 and zeroes
     * the padding, so switching styles leaves no padding behind.
     */
    private fun setBackground(style: NoticeWithLinkViewState.NoticeStyle) {
        style.background?.let {
            setBackgroundResource(it)
            val padding = le_2.b(
                context,
                R.integer.gap_3
            )
            setPadding(padding, padding, padding, padding)
        } ?: run {
            setBackgroundResource(0)
            setPadding(0, 0, 0, 0)
        }
    }

    private fun setDismissible(isDismissible: Boolean) {
        _binding.viewNoticeCloseButton.setVisible(isDismissible)
    }

    /**
     * A null title sets the view to GONE so it takes no space; an empty string still leaves it
     * VISIBLE.
     */
    private fun setTitle(title: String?) {
        _binding.mainText.apply {
            title?.let {
                text = it
                visibility = View.VISIBLE
            } ?: run { visibility = View.GONE }
        }
    }

    /**
     * Stores the text and the URL that getIntents emits for clicks.
     */
    private fun setupLink(linkViewState: NoticeWithLinkViewState.LinkViewState) {
        // The URL is kept in a field rather than on the view so that getIntents can read it at
        // click time.
        this.linkUrl = linkViewState.linkUrl
        _binding.viewNoticeLink.run {
            // Shown explicitly because setViewState hides the link view when a state has no link.
            setVisible(true)
            text = linkViewState.linkText
        }
    }

    /**
     * Each call builds new click streams on the link and close button and merges them, so
     * emissions arrive in click order.
     */
    public fun getIntents(): IntentFlow<NoticeWithLinkIntent> = IntentFlow.merge(
        _binding.viewNoticeLink.scrollAwareClicks().map {
            // Link URL comes from the last link set up, either from XML or setViewState; with no
            // link set up, clicks emit an empty URL.
            NoticeWithLinkIntent.LinkClicked(linkUrl.orEmpty())
        },
        _binding.viewNoticeCloseButton.scrollAwareClicks().map { NoticeWithLinkIntent.CloseClicked },
    )

    /**
     * Reapplies every part from the given state, so it overrides anything set from XML attributes.
     */
    public fun setViewState(viewState: NoticeWithLinkViewState) {
        this.viewState = viewState
        // A false value makes the whole notice GONE, but the child views below are still updated.
        isVisible = viewState.isVisible

        viewState.run {
            setBackground(style)
            _binding.icon.setVisible(withIcon)
            _binding.icon.setImageResource(style.icon)
            setDismissible(isDismissible)
            setTitle(title)
            setDescription(description, descriptionSpannable)

            // With no link state, the link view is hidden.
            linkViewState?.let(::setupLink) ?: run { _binding.viewNoticeLink.setVisible(false) }
        }
    }

    /**
     * A non-null HTML string takes precedence over the spannable. When both are null, the text
     * view becomes GONE. The HTML is parsed with FROM_HTML_MODE_LEGACY.
     */
    public fun setDescription(description: String?, descriptionSpannable: SpannableString?) {
        _binding.secondaryText.apply {
            description?.let {
                text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                visibility = View.VISIBLE
            } ?: descriptionSpannable?.let {
                text = it
                visibility = View.VISIBLE
            } ?: run { visibility = View.GONE }
        }
    }
}
