/*
 * Models the product hub screen as one of four states, each made Parcelable by hand so it can be
 * saved and restored. The three states without data are singletons that write one int marker and,
 * when read back, consume it and return the same instance, so identity checks still hold after a
 * restore. Content writes its parts in a fixed order, with an int flag before each optional part,
 * and its Parcel constructor must read them back in exactly that order.
 */
package eu.telmetix.shop.producthub.presentation

import accessory.AccessorySectionViewState
import android.os.Parcel
import android.os.Parcelable
import app.jalsatra.RenbeBexArticlesViewState
import kotlinx.parcelize.parcelableCreator
import theme.AppTheme
import support.hub.product.SupportHubProductViewState

sealed class ProductHubViewState : Parcelable {

    object Idle : ProductHubViewState() {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Idle {
                // Consumes the marker that writeToParcel wrote; its value is ignored, but reading
                // it keeps the parcel position in line with what was written.
                parcel.readInt()
                return Idle
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Refreshing : ProductHubViewState() {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Refreshing> = object : Parcelable.Creator<Refreshing> {
            override fun newArray(size: Int): Array<Refreshing?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Refreshing {
                parcel.readInt()
                return Refreshing
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Failed : ProductHubViewState() {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {
            override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Failed {
                parcel.readInt()
                return Failed
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class Content(
        val renbeBexProductViewState: SupportHubProductViewState,
        val mostViewedArticles: RenbeBexArticlesViewState,
        val helpRenbeBexArticles: RenbeBexArticlesViewState?,
        val solutionRenbeBexArticles: RenbeBexArticlesViewState?,
        val accessoriesSectionViewState: AccessorySectionViewState?,
        val appTheme: AppTheme
    ) : ProductHubViewState() {
        /**
         * Mirrors writeToParcel field by field; any change to the write order must be repeated
         * here.
         */
        constructor(parcel: Parcel) : this(
            renbeBexProductViewState = SupportHubProductViewState.CREATOR.createFromParcel(parcel),
            mostViewedArticles = parcelableCreator<RenbeBexArticlesViewState>().createFromParcel(parcel),
            helpRenbeBexArticles = if (parcel.readInt() == 0) null else {
                parcelableCreator<RenbeBexArticlesViewState>().createFromParcel(parcel)
            },
            solutionRenbeBexArticles = if (parcel.readInt() == 0) null else {
                parcelableCreator<RenbeBexArticlesViewState>().createFromParcel(parcel)
            },
            accessoriesSectionViewState = if (parcel.readInt() != 0) {
                AccessorySectionViewState.CREATOR.createFromParcel(parcel)
            } else { null },
            appTheme = parcel.readParcelable(Content::class.java.classLoader)!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // These two parts are non-null, so they are written with no flag before them.
            renbeBexProductViewState.writeToParcel(dest, flags)
            mostViewedArticles.writeToParcel(dest, flags)
            // The let block ends with writeToParcel, which returns Unit, so the run branch writes
            // 0 only when the field is null.
            helpRenbeBexArticles?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run { dest.writeInt(0) }
            solutionRenbeBexArticles?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run { dest.writeInt(0) }
            accessoriesSectionViewState?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run { dest.writeInt(0) }
            dest.writeParcelable(appTheme, flags)
        }

        @Suppress("unused")
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel) = Content(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Content>(size)
            }
        }
    }
}
