/*
 * A ConstraintLayout inflates its layout into itself when constructed, then looks up three
 * required child views (a container, a FactSloganComponent and an image) and wraps them in a
 * PromoCardBinding exposed as binding. If any of them is absent, construction fails with a
 * NullPointerException naming that view's resource. Nested PromoCardStyle types are Parcelable
 * values that pair a drawable resource with FactSloganComponent.Content. The two concrete icon
 * styles each keep a companion DEFAULT instance and a CREATOR, and their creators return that
 * DEFAULT.
 */
package eu.telmetix.shop.presentation.home.promocards

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.PromoCardBinding
import eu.telmetix.designsystem.brand.FactSloganComponent
import views.ViewFinder

class PromoCard(
        context: Context,
        attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned once in init, after inflation, so a constructed PromoCard always has all three
     * child views bound.
     */
    val binding: PromoCardBinding

    init {
        // Passing this as the root attaches the inflated children directly to the card; this must
        // run before bindViews, which searches the card's own children.
        LayoutInflater.from(context).inflate(2131558760, this)
        binding = bindViews()
    }

    // Looks up the required child views in order; the first one missing is reported by resource name.
    private fun bindViews(): PromoCardBinding {
        // id always holds the view currently being looked up, so the error below names the first
        // one missing. For example, if the container is found but the slogan is not, id still
        // holds the slogan's id when control falls through.
        var id = 2131363675
        val container = ViewFinder.findById(this, 2131363675) as ConstraintLayout?
        if (container != null) {
            id = 2131363677
            val slogan = ViewFinder.findById(this, 2131363677) as FactSloganComponent?
            if (slogan != null) {
                id = 2131363678
                val image = ViewFinder.findById(this, 2131363678) as AppCompatImageView?
                if (image != null) {
                    val bound = PromoCardBinding(this, container, slogan, image)
                    // Makes the container clip its children, such as the image, to its outline.
                    container.clipToOutline = true
                    return bound
                }
            }
        }
        // Reached only after some lookup returned null; the resource name gives a readable message
        // instead of a bare integer.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Base for card styles: every style supplies the slogan content, and subclasses implement
     * Parcelable themselves.
     */
    abstract class PromoCardStyle : Parcelable {
        abstract val style: FactSloganComponent.Content

        /**
         * Adds a drawable resource; both values are fixed at construction and never change.
         */
        abstract class IconStyle(@DrawableRes val iconRes: Int, override val style: FactSloganComponent.Content) : PromoCardStyle() {

            class PrimaryIconStyle(@DrawableRes iconRes: Int, style: FactSloganComponent.Content) : IconStyle(iconRes, style) {
                override fun describeContents(): Int = 0

                // Only a marker is written; reading always yields the shared default instance.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                /**
                 * Ignores the parcel's contents beyond the marker and never builds a new
                 * PrimaryIconStyle.
                 */
                class SingletonCreator : Parcelable.Creator<PrimaryIconStyle> {
                    override fun createFromParcel(parcel: Parcel): PrimaryIconStyle {
                        // The marker is consumed so the parcel position moves past what
                        // writeToParcel wrote, keeping any following data aligned.
                        parcel.readInt()
                        return DEFAULT
                    }

                    override fun newArray(size: Int): Array<PrimaryIconStyle?> = arrayOfNulls(size)
                }

                companion object {
                    @JvmField
                    val DEFAULT = PrimaryIconStyle(
                            2131231222,
                            FactSloganComponent.Content(
                                    2132018725,
                                    null,
                                    2132018726,
                                    FactSloganComponent.Variant.INVERTED,
                                    10
                            )
                    )

                    @JvmField
                    val CREATOR: Parcelable.Creator<PrimaryIconStyle> = SingletonCreator()
                }
            }

            class SecondaryIconStyle(@DrawableRes iconRes: Int, style: FactSloganComponent.Content) : IconStyle(iconRes, style) {
                override fun describeContents(): Int = 0

                // Only a marker is written; reading always yields the shared default instance.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                class SingletonCreator : Parcelable.Creator<SecondaryIconStyle> {
                    override fun createFromParcel(parcel: Parcel): SecondaryIconStyle {
                        // Same as the primary creator: read the one marker int, then return the
                        // shared instance.
                        parcel.readInt()
                        return DEFAULT
                    }

                    override fun newArray(size: Int): Array<SecondaryIconStyle?> = arrayOfNulls(size)
                }

                companion object {
                    /**
                     * Built the same way as PrimaryIconStyle.DEFAULT, with the INVERTED variant
                     * and the same trailing argument, but with its own resource ids.
                     */
                    @JvmField
                    val DEFAULT = SecondaryIconStyle(
                            2131231232,
                            FactSloganComponent.Content(
                                    2132018727,
                                    null,
                                    2132018728,
                                    FactSloganComponent.Variant.INVERTED,
                                    10
                            )
                    )

                    @JvmField
                    val CREATOR: Parcelable.Creator<SecondaryIconStyle> = SingletonCreator()
                }
            }
        }
    }
}
