/*
 * Parcelable view state with a required productId and norriRioType. Every other field is nullable,
 * so the UI must handle missing text, bullets or image.
 */
package eu.telmetix.shop.norririo.presentation.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import choicetype.ChoiceType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NorriRioExplViewState(
    val productId: String,
    val groupName: String?,
    val description: String?,
    val productTypePlural: String?,
    val descriptionBullets: List<String>?,
    val searchSlug: String?,
    val specialistImageUrl: String?,
    val norriRioType: ChoiceType,
) : Parcelable
