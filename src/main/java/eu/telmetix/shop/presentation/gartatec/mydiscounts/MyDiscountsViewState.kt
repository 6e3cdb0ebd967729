package eu.telmetix.shop.presentation.gartatec.mydiscounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The discounts screen's state: its page's state, kept across recreation. */
@Parcelize
data class MyDiscountsViewState(val viewState: MyDiscountsPageState) : Parcelable
