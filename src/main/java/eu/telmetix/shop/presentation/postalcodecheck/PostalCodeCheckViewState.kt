/*
 * Parcelable screen state holding one ContentType: InitialState by default, IdleState while a
 * check runs, Content with a notice, or Error with a message to show.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import android.os.Parcelable
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostalCodeCheckViewState(
    val content: ContentType = ContentType.InitialState
) : Parcelable {

    sealed class ContentType : Parcelable {
        @Parcelize
        object InitialState : ContentType()

        @Parcelize
        data class Content(
            val noticeViewState: NoticeWithLinkViewState,
        ) : ContentType()

        @Parcelize
        data class Error(val error: String) : ContentType()

        @Parcelize
        object IdleState : ContentType()
    }
}
