/*
 * A parcelable holder for an introduction block's optional title and description, kept during code
 * shrinking by @Keep.
 */
package eu.telmetix.shop.selretec.presentation.blocks.introduction

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class IntroductionViewState(
    val title: String?,
    val description: String?
) : Parcelable
