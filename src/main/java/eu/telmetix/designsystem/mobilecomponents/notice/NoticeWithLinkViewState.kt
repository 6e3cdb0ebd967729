/*
 * Holds everything NoticeWithLink renders. The defaults give a visible, non-dismissible
 * INFORMATION notice with an icon and no text or link. Parcelable is implemented by hand, so
 * writeToParcel and the Parcel constructor must read and write fields in exactly the same order.
 * The nested link is written inline behind a 0/1 presence flag, booleans are written as ints, and
 * the style is written by its name.
 */
package eu.telmetix.designsystem.mobilecomponents.notice

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import androidx.annotation.DrawableRes
import eu.telmetix.shop.R

public data class NoticeWithLinkViewState(
    val title: String? = null,
    val description: String? = null,
    val descriptionSpannable: SpannableString? = null,
    val linkViewState: LinkViewState? = null,
    val withIcon: Boolean = true,
    val isDismissible: Boolean = false,
    val isVisible: Boolean = true,
    val style: NoticeStyle = NoticeStyle.INFORMATION,
) : Parcelable {
    /**
     * Pairs an icon with an optional background. A null background makes NoticeWithLink clear both
     * its background and its padding.
     */
    public enum class NoticeStyle(@DrawableRes val icon: Int, @DrawableRes val background: Int?) {
        INFORMATION(R.drawable.ic_circle_info_telmetix, R.drawable.bg_notice_information_border),
        INFORMATION_WITHOUT_BACKGROUND(R.drawable.ic_circle_info_telmetix, null),
        WARNING(R.drawable.ic_warning, R.drawable.bg_notice_warning),
        WARNING_WITHOUT_BACKGROUND(R.drawable.ic_warning, null),
        CONFIRMATION(R.drawable.ic_circle_check_mark_filled, R.drawable.bg_notice_confirmation),
        CONFIRMATION_WITHOUT_BACKGROUND(R.drawable.ic_circle_check_mark_filled, null),
    }

    public data class LinkViewState(val linkText: String, val linkUrl: String) : Parcelable {
        /**
         * Both strings are non-null; the !! throws if a null was read at either position.
         */
        public constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(linkText)
            parcel.writeString(linkUrl)
        }

        override fun describeContents(): Int = 0

        public companion object CREATOR : Parcelable.Creator<LinkViewState> {
            override fun createFromParcel(parcel: Parcel): LinkViewState = LinkViewState(parcel)

            override fun newArray(size: Int): Array<LinkViewState?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order: title, description, spannable, link flag with any link
     * fields, withIcon, isDismissible, isVisible, then the style name.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(NoticeWithLinkViewState::class.java.classLoader) as SpannableString?,
        if (parcel.readInt() == 0) null else LinkViewState.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        NoticeStyle.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeValue(descriptionSpannable)
        if (linkViewState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The link's two strings follow the flag directly, in the order LinkViewState's Parcel
            // constructor reads them.
            linkViewState.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (withIcon) 1 else 0)
        parcel.writeInt(if (isDismissible) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(style.name)
    }

    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<NoticeWithLinkViewState> {
        override fun createFromParcel(parcel: Parcel): NoticeWithLinkViewState = NoticeWithLinkViewState(parcel)

        override fun newArray(size: Int): Array<NoticeWithLinkViewState?> = arrayOfNulls(size)
    }
}
