package resetpassword

import android.os.Parcelable
import eu.telmetix.shop.presentation.authentication.passwordreset.ContentState
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so ResetPasswordFragment can keep it in its saved instance state.
 */
@Parcelize
data class ResetPasswordViewState(val content: ContentState) : Parcelable
