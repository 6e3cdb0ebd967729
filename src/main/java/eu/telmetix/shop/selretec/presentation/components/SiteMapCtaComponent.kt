/*
 * A view that shows a site map call to action either as a design-system button or as a CTA link,
 * depending on the style of the bound data. bind stores the data, switches which child is visible
 * and configures it. intents merges clicks from both children into LinkClicked events that carry
 * the data stored at the time intents was read. Callers must call bind before reading intents.
 */
package eu.telmetix.shop.selretec.presentation.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.block.SiteMapCtaViewData
import app.binding2.SiteMapCtaComponentBinding
import eu.telmetix.designsystem.atoms.button.ButtonIntent
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.button.ButtonModel.ButtonStyle
import eu.telmetix.designsystem.atoms.button.ButtonType
import eu.telmetix.designsystem.atoms.links.CtaLinkAtom
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.ofType

/**
 * INITIAL_INDEX is passed as the defStyleAttr argument, and 0 there means no default style
 * attribute is applied.
 */
class SiteMapCtaComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, INITIAL_INDEX) {

    /**
     * intents reads this property, so reading intents before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var siteMapCtaViewData: SiteMapCtaViewData
    val binding: SiteMapCtaComponentBinding

    init {
        // The layout is inflated without attaching it, then added explicitly. The binding is
        // created from that inflated child rather than from this layout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_sitemap, this, false)
        addView(view)

        binding = SiteMapCtaComponentBinding.bind(view)
    }

    /**
     * Each read builds new streams and captures the data held at that moment. A later bind does
     * not change the data carried by streams obtained earlier.
     */
    val intents: Observable<SiteMapCtaIntent.LinkClicked>
        get() {
            val data = siteMapCtaViewData
            val buttonClicks = binding.button.intents
                .ofType<ButtonIntent.ClickIntent>()
                .map { SiteMapCtaIntent.LinkClicked(data) }
            val linkClicks = binding.ctaLink.intents
                .ofType<CtaLinkAtom.Intent.Click>()
                .map { SiteMapCtaIntent.LinkClicked(data) }
            return Observable.merge(buttonClicks, linkClicks)
        }

    fun bind(siteMapCtaViewData: SiteMapCtaViewData) {
        this.siteMapCtaViewData = siteMapCtaViewData
        // Every branch sets both visibilities, so a recycled view never keeps the other child
        // visible from an earlier bind. PRIMARY and SECONDARY use the button, and REGULAR uses the
        // link.
        when (siteMapCtaViewData.style) {
            SiteMapCtaViewData.Style.PRIMARY -> {
                binding.ctaLink.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
                binding.button.bind(
                    ButtonModel(
                    PrimaryButton(ButtonStyle.PRIMARY),
                    text = siteMapCtaViewData.title
                ))
            }

            SiteMapCtaViewData.Style.SECONDARY -> {
                binding.ctaLink.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
                binding.button.bind(
                    ButtonModel(
                    SecondaryButton(ButtonStyle.SECONDARY),
                    text = siteMapCtaViewData.title
                ))
            }

            SiteMapCtaViewData.Style.REGULAR -> {
                binding.button.visibility = View.GONE
                binding.ctaLink.visibility = View.VISIBLE
                binding.ctaLink.bindViewState(
                    CtaLinkViewState(
                    text = siteMapCtaViewData.title
                ))
            }
        }
    }

    /**
     * Parcels only the style's enum name and restores it with valueOf. A null string fails on !!,
     * and an unknown name makes valueOf throw IllegalArgumentException.
     */
    data class PrimaryButton(override val style: ButtonStyle) : ButtonType, Parcelable {
        companion object CREATOR : Parcelable.Creator<PrimaryButton> {
            override fun createFromParcel(parcel: Parcel): PrimaryButton {
                return PrimaryButton(ButtonStyle.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<PrimaryButton?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(style.name)
        }
    }

    /**
     * Uses the same parcel format as PrimaryButton, with the enum name written and read back
     * through valueOf.
     */
    data class SecondaryButton(override val style: ButtonStyle) : ButtonType, Parcelable {

        companion object CREATOR : Parcelable.Creator<SecondaryButton> {
            override fun createFromParcel(parcel: Parcel): SecondaryButton {
                return SecondaryButton(ButtonStyle.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<SecondaryButton?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(style.name)
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
