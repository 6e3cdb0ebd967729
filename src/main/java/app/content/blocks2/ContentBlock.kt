/*
 * Defines a closed family of page content blocks as immutable data classes that Android can
 * flatten into a Parcel and rebuild from it. Every subclass pairs writeToParcel with a companion
 * CREATOR whose createFromParcel must read the same fields, in the same order and with the same
 * encodings. A Parcel is a flat stream with no field names, so any mismatch shifts every later
 * read. Lists use a size-then-items layout, written through writeItems or by hand in the same
 * shape and read back through readItems. Optional nested objects are usually preceded by an int
 * presence flag, and opening hours are decoded by parseOpeningHours.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable
import app.content.model.Link2
import store.AccessibilityDetails
import store.StoreAddress
import store.StoreEvent
import columns.TextImageXColumn
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import steps.SteppedStep
import openinghours.OpeningHours
import articles.ArticleItem
import eyecatchers.DeliveryType
import eyecatchers.EyeCatcher
import faq.FaqQuestion
import products.ProductComparisonItem
import products.ProductRowItem

/**
 * Sealed, so a `when` over a ContentBlock can cover every subclass below without an else branch,
 * and adding a subclass makes such exhaustive `when` expressions stop compiling until they handle
 * it. The class itself has no CREATOR; each subclass supplies its own.
 */
sealed class ContentBlock : Parcelable {

    /**
     * Parcel layout is id, nullable titleText, then the size-prefixed pills.
     */
    data class PillsBlock(
        val id: String,
        val titleText: String?,
        val pills: ArrayList<HemingwayEntrance>,
    ) : ContentBlock() {

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
         * Parcelable machinery looks up on the class; every block below follows the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<PillsBlock> {
            override fun createFromParcel(parcel: Parcel): PillsBlock {
                return PillsBlock(
                    parcel.readString()!!,
                    parcel.readString(),
                    arrayListOf<HemingwayEntrance>().apply {
                        // HemingwayEntrance's companion acts as the Parcelable.Creator here:
                        // readItems reads the count, then calls it once per item.
                        parcel.readItems(this, HemingwayEntrance)
                    }
                )
            }

            override fun newArray(size: Int): Array<out PillsBlock?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero declares that the flattened form holds no file descriptors or other special
         * objects; every block below returns the same.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(titleText)
            // Writes pills.size before the items; an empty list becomes a single 0, which
            // readItems turns back into an empty list.
            dest.writeItems(pills, flags)
        }
    }

    /**
     * The null defaults on imageUrl and videoId apply only when constructing in code; in the
     * parcel both strings are always written, possibly as null.
     */
    data class TextImageVideoWithEntrances(
        val id: String,
        val title: String?,
        val content: String?,
        val imageUrl: String? = null,
        val videoId: String? = null,
        val entrances: TextImageVideoBlock?,
        val link: Link2?
    ) : ContentBlock() {
        companion object CREATOR : Parcelable.Creator<TextImageVideoWithEntrances> {
            /**
             * Lambda with Parcel as receiver, so readString and readInt act on the parcel passed
             * to createFromParcel. Named arguments are evaluated in the order they appear at the
             * call site, which is what must match the write order.
             */
            private val resolveParcelable: Parcel.() -> TextImageVideoWithEntrances = {
                TextImageVideoWithEntrances(
                    id = readString()!!,
                    title = readString(),
                    content = readString(),
                    imageUrl = readString(),
                    videoId = readString(),
                    entrances = if (readInt() == 0) null else TextImageVideoBlock.createFromParcel(this),
                    link = readParcelable(TextImageVideoWithEntrances::class.java.classLoader)
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<TextImageVideoWithEntrances?>(i)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
            with(parcel) {
                writeString(id)
                writeString(title)
                writeString(content)
                writeString(imageUrl)
                writeString(videoId)
                // Presence flag: 0 for null, 1 before the nested block's own fields. The reader
                // treats any non-zero value as present, then passes the same parcel to
                // TextImageVideoBlock.createFromParcel so it continues from the current position.
                if (entrances == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    entrances.writeToParcel(parcel, i)
                }
                // writeParcelable stores the concrete class name with the link and accepts null;
                // the reader resolves that name with this class's class loader.
                writeParcelable(link, i)
            }
        }
    }

    /**
     * A titled list of TextImageBlock items, which are themselves ContentBlock subclasses with
     * their own parcel layout.
     */
    data class TextImageXBlock(
        val title: String,
        val list: ArrayList<TextImageBlock>
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<TextImageXBlock> {
            override fun createFromParcel(parcel: Parcel): TextImageXBlock {
                // The title is read before the list because writeToParcel writes it first.
                val title = parcel.readString()
                val list = arrayListOf<TextImageBlock>().apply {
                    parcel.readItems(this, TextImageBlock)
                }
                // title!! throws NullPointerException only if a null string sits at this position,
                // which writeToParcel does not produce because title is non-null.
                return TextImageXBlock(title!!, list)
            }

            override fun newArray(size: Int): Array<TextImageXBlock?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeItems(list, flags)
        }
    }

    /**
     * Layout is title, content, nullable imageUrl, then a presence flag and, when set, the
     * SiteMapCta fields.
     */
    data class TextImageBlock(
        val title: String,
        val content: String,
        val imageUrl: String?,
        val siteMapCta: SiteMapCta?
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<TextImageBlock> {
            override fun createFromParcel(parcel: Parcel): TextImageBlock {
                val title = parcel.readString()
                val content = parcel.readString()
                val imageUrl = parcel.readString()
                // 0 yields null; any other value means SiteMapCta's own fields follow and are read
                // from the current position.
                val siteMapCta = if (parcel.readInt() == 0) null else SiteMapCta.createFromParcel(parcel)
                // The two !! calls rely on writeToParcel having written non-null title and
                // content.
                return TextImageBlock(title!!, content!!, imageUrl, siteMapCta)
            }

            override fun newArray(size: Int): Array<TextImageBlock?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(imageUrl)
            if (siteMapCta == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                siteMapCta.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Already Parcelable through ContentBlock; the layout is a required id followed by two
     * nullable strings.
     */
    data class IntroductionBlock(
        val id: String,
        val title: String?,
        val description: String?,
    ) : ContentBlock(), Parcelable {
        companion object CREATOR : Parcelable.Creator<IntroductionBlock> {
            override fun createFromParcel(parcel: Parcel): IntroductionBlock {
                return IntroductionBlock(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<IntroductionBlock?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(description)
        }
    }

    /**
     * The smallest layout in the family: a single non-null string.
     */
    data class VideoBlock(
        val videoId: String,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<VideoBlock> {
            override fun createFromParcel(parcel: Parcel): VideoBlock {
                return VideoBlock(
                    videoId = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<VideoBlock>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(videoId)
        }
    }

    /**
     * Layout: id, three nullable strings, the cta parcelable, the display style as an enum name,
     * then size-prefixed products.
     */
    data class EyeCatchersBlock(
        val id: String,
        val title: String?,
        val description: String?,
        val mobileImageUrl: String?,
        val cta: Link2?,
        val eyeCatchersDisplayStyle: DeliveryType,
        val products: ArrayList<EyeCatcher>,
    ) : ContentBlock() {
        companion object CREATOR : Parcelable.Creator<EyeCatchersBlock> {
            /**
             * DeliveryType.valueOf throws IllegalArgumentException if the stored string matches no
             * constant name, and readString()!! throws if it is null.
             */
            private val resolveParcelable: Parcel.() -> EyeCatchersBlock = {
                EyeCatchersBlock(
                    id = readString()!!,
                    title = readString(),
                    description = readString(),
                    mobileImageUrl = readString(),
                    cta = readParcelable(EyeCatchersBlock::class.java.classLoader),
                    eyeCatchersDisplayStyle = DeliveryType.valueOf(readString()!!),
                    products = arrayListOf<EyeCatcher>().apply {
                        readItems(this, EyeCatcher)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<EyeCatchersBlock?>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(mobileImageUrl)
            dest.writeParcelable(cta, flags)
            // Writes the constant's name, which valueOf in the reader maps back to the same
            // constant.
            dest.writeString(eyeCatchersDisplayStyle.name)
            dest.writeItems(products, flags)
        }
    }

    /**
     * siteMapCtas is declared as a List but comes back as an ArrayList. writeToParcel writes the
     * size and items by hand in the same shape writeItems uses, so readItems can decode them.
     */
    data class SpecialistFooterBlock(
        val specialistImageUrl: String?,
        val specialistName: String?,
        val specialistCategory: String?,
        val siteMapCtas: List<SiteMapCta>
    ) : ContentBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(specialistImageUrl)
            dest.writeString(specialistName)
            dest.writeString(specialistCategory)
            // The size must come first so readItems knows how many SiteMapCta records follow; an
            // empty list writes only 0.
            dest.writeInt(siteMapCtas.size)
            for (siteMapCta in siteMapCtas) {
                siteMapCta.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SpecialistFooterBlock> {
            /**
             * All three strings are nullable in the class, so none of them gets a !! here.
             */
            override fun createFromParcel(parcel: Parcel) = SpecialistFooterBlock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<SiteMapCta>().apply {
                    parcel.readItems(this, SiteMapCta)
                }
            )

            override fun newArray(size: Int): Array<SpecialistFooterBlock?> = arrayOfNulls(size)
        }
    }

    /**
     * Layout: title, description, size-prefixed images, then a presence flag and, when set, the
     * SiteMapCta.
     */
    data class GalleryBlock(
        val title: String,
        val description: String,
        val imageList: ArrayList<GalleryImage>,
        val siteMapCta: SiteMapCta?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<GalleryBlock> {
            private val resolveParcelable: Parcel.() -> GalleryBlock = {
                GalleryBlock(
                    title = readString()!!,
                    description = readString()!!,
                    imageList = arrayListOf<GalleryImage>().apply {
                        // GalleryImage's companion creator reads each image; the images must be
                        // read before the cta flag to match the write order.
                        readItems(this, GalleryImage)
                    },
                    siteMapCta = if (readInt() == 0) null else SiteMapCta.createFromParcel(this)
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<GalleryBlock?>(i)
        }

        override fun describeContents() = 0
        /**
         * Expression body: both branches of the final if end in a Unit call, so the with block,
         * and with it the function, returns Unit.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(title)
            writeString(description)
            writeItems(imageList, flags)
            if (siteMapCta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                siteMapCta.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * imageUrl is required while entrances is a nullable list, and the parcel keeps null distinct
     * from empty.
     */
    data class ImageEntrancesBlock(
        val id: String,
        val title: String?,
        val imageUrl: String,
        val videoId: String?,
        val factSlogan: FactSlogan?,
        val entrances: List<HemingwayEntrance>?,
        val link: Link2?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<ImageEntrancesBlock> {
            override fun createFromParcel(parcel: Parcel): ImageEntrancesBlock {
                return with(parcel) {
                    // Named arguments are evaluated top to bottom, which is the exact order
                    // writeToParcel uses.
                    ImageEntrancesBlock(
                        id = readString()!!,
                        title = readString(),
                        imageUrl = readString()!!,
                        videoId = readString(),
                        factSlogan = readValue(ImageEntrancesBlock::class.java.classLoader) as FactSlogan?,
                        entrances = if (readInt() == 0) {
                            // A 0 flag restores null. An empty list is written as flag 1 followed
                            // by size 0, so it comes back as an empty list, not null.
                            null
                        } else {
                            ArrayList<HemingwayEntrance>().apply {
                                readItems(this, HemingwayEntrance)
                            }
                        },
                        link = readParcelable(ImageEntrancesBlock::class.java.classLoader),
                    )
                }
            }

            override fun newArray(size: Int): Array<ImageEntrancesBlock?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                writeString(title)
                writeString(imageUrl)
                writeString(videoId)
                // writeValue prefixes a type tag and accepts null, and readValue uses that tag to
                // rebuild the object before the cast to FactSlogan?; a null factSlogan comes back
                // as null.
                writeValue(factSlogan)
                // Presence flag first. Only when the list is present do its size and entries
                // follow, in the same size-then-items shape that readItems expects.
                writeInt(if (entrances == null) 0 else 1)
                entrances?.let {
                    writeInt(it.size)
                    it.forEach { entrance -> entrance.writeToParcel(dest, flags) }
                }
                writeParcelable(link, flags)
            }
        }
    }

    /**
     * Layout: required title, nullable content, required videoId, then a presence flag and, when
     * set, the SiteMapCta.
     */
    data class TextVideoBlock(
        val title: String,
        val content: String?,
        val videoId: String,
        val siteMapCta: SiteMapCta?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<TextVideoBlock> {
            private val resolveParcelable: Parcel.() -> TextVideoBlock = {
                TextVideoBlock(
                    title = readString()!!,
                    content = readString(),
                    videoId = readString()!!,
                    siteMapCta = if (readInt() == 0) null else SiteMapCta.createFromParcel(this)
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<TextVideoBlock?>(i)
        }

        override fun describeContents() = 0
        /**
         * Same flag-then-cta encoding as GalleryBlock and TextBlock, which createFromParcel
         * decodes with SiteMapCta.createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(title)
            writeString(content)
            writeString(videoId)
            if (siteMapCta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                siteMapCta.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * link is the first constructor parameter but is written and read last; createFromParcel lists
     * it last in its named arguments so the read order stays id, title, questions, link.
     */
    data class FaqBlock(
        val link: Link2?,
        val id: String,
        val title: String?,
        val questions: ArrayList<FaqQuestion>
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<FaqBlock> {
            override fun createFromParcel(parcel: Parcel): FaqBlock {
                return with(parcel) {
                    FaqBlock(
                        id = readString()!!,
                        title = readString(),
                        questions = ArrayList<FaqQuestion>().apply {
                            readItems(this, FaqQuestion)
                        },
                        link = readParcelable(FaqBlock::class.java.classLoader),
                    )
                }
            }

            override fun newArray(size: Int): Array<FaqBlock?> {
                return arrayOfNulls(size)
            }
        }

        // toString and hashCode take the fields in the order id, title, questions, link
        override fun toString() = "FaqBlock(id=$id, title=$title, questions=$questions, link=$link)"

        /**
         * Multiplies by 31 at each step, with 0 for a null title or link; for example, with both
         * null the result is ((id.hashCode() * 31) * 31 + questions.hashCode()) * 31. equals is
         * still generated over the same four fields, so equal blocks hash alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + questions.hashCode()
            result = result * 31 + (link?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                writeString(title)
                writeItems(questions, flags)
                writeParcelable(link, flags)
            }
        }
    }

    /**
     * Layout is id, nullable blockTitle, then the size-prefixed columns, each read by
     * TextImageXColumn's companion creator.
     */
    data class TextImageXColumnsBlock(
        val id: String,
        val blockTitle: String?,
        val columns: ArrayList<TextImageXColumn>,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<TextImageXColumnsBlock> {
            private val resolveParcelable: Parcel.() -> TextImageXColumnsBlock = {
                TextImageXColumnsBlock(
                    id = readString()!!,
                    blockTitle = readString(),
                    columns = arrayListOf<TextImageXColumn>().apply {
                        readItems(this, TextImageXColumn)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<TextImageXColumnsBlock>(i)
        }

        override fun describeContents() = 0
        /**
         * The flags parameter is named i here and is passed on unchanged to each column.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
            writeString(id)
            writeString(blockTitle)
            writeItems(columns, i)
        }
    }

    /**
     * Layout: id, title, link, then a presence flag and, when set, the VisualEntranceBlock's own
     * fields.
     */
    data class VisualEntrancesBlock(
        val id: String,
        val title: String?,
        val link: Link2?,
        val visualEntrances: VisualEntranceBlock?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<VisualEntrancesBlock> {
            override fun createFromParcel(parcel: Parcel): VisualEntrancesBlock {
                return with(parcel) {
                    // link is read before the flag, matching writeToParcel, and the nested block
                    // continues from the current position.
                    VisualEntrancesBlock(
                        id = readString()!!,
                        title = readString(),
                        link = readParcelable(VisualEntrancesBlock::class.java.classLoader),
                        visualEntrances = if (readInt() == 0) null else VisualEntranceBlock.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<VisualEntrancesBlock?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                writeString(title)
                writeParcelable(link, flags)
                // 0 marks a missing visualEntrances; 1 precedes the nested block, and the reader
                // accepts any non-zero value as present.
                if (visualEntrances == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    visualEntrances.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Same id, title, link, flag layout as VisualEntrancesBlock, with DetailedVisualEntrances as
     * the nested type.
     */
    data class DetailedVisualEntrancesBlock(
        val id: String,
        val title: String?,
        val link: Link2?,
        val entrances: DetailedVisualEntrances?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<DetailedVisualEntrancesBlock> {
            override fun createFromParcel(parcel: Parcel): DetailedVisualEntrancesBlock {
                return with(parcel) {
                    DetailedVisualEntrancesBlock(
                        id = readString()!!,
                        title = readString(),
                        link = readParcelable(DetailedVisualEntrancesBlock::class.java.classLoader),
                        entrances = if (readInt() == 0) null else DetailedVisualEntrances.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<DetailedVisualEntrancesBlock?>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                writeString(title)
                writeParcelable(link, flags)
                // The presence flag lets the reader choose between null and
                // DetailedVisualEntrances.createFromParcel without peeking ahead.
                if (entrances == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    entrances.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Six strings, all required except secondaryTitleLinkData; the reader applies !! to the other
     * five, so their order and non-nullness must hold on both sides.
     */
    data class HighlightedProductBlock(
        val imageUrl: String,
        val primaryTitle: String,
        val secondaryTitle: String,
        val secondaryTitleLinkData: String?,
        val contendDescription: String,
        val productId: String,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<HighlightedProductBlock> {
            private val resolveParcelable: Parcel.() -> HighlightedProductBlock = {
                HighlightedProductBlock(
                    imageUrl = readString()!!,
                    primaryTitle = readString()!!,
                    secondaryTitle = readString()!!,
                    secondaryTitleLinkData = readString(),
                    contendDescription = readString()!!,
                    productId = readString()!!,
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<HighlightedProductBlock>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imageUrl)
            dest.writeString(primaryTitle)
            dest.writeString(secondaryTitle)
            dest.writeString(secondaryTitleLinkData)
            dest.writeString(contendDescription)
            dest.writeString(productId)
        }
    }

    /**
     * A data class representing a header block.
     */
    data class HeaderBlock(
        val title: String,
        val description: String?,
        val imageUrl: String?,
        val author: String?,
        val lastModifiedDate: String?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<HeaderBlock> {
            /**
             * Only title is required; lastModifiedDate travels as a plain string with no date
             * parsing on either side.
             */
            private val resolveParcelable: Parcel.() -> HeaderBlock = {
                HeaderBlock(
                    title = readString()!!,
                    description = readString(),
                    imageUrl = readString(),
                    author = readString(),
                    lastModifiedDate = readString(),
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<HeaderBlock>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order matches the named-argument order in resolveParcelable exactly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(imageUrl)
            dest.writeString(author)
            dest.writeString(lastModifiedDate)
        }
    }

    /**
     * Layout is id, then the size-prefixed brands.
     */
    data class GarleVoBlock(
        val id: String,
        val brands: List<Brand>,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<GarleVoBlock> {
            private val resolveParcelable: Parcel.() -> GarleVoBlock = {
                GarleVoBlock(
                    id = readString()!!,
                    brands = mutableListOf<Brand>().apply {
                        // brands is rebuilt as a MutableList through Brand's companion creator,
                        // although the property type is read-only List.
                        readItems(this, Brand)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<GarleVoBlock>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeItems(brands, flags)
        }
    }

    /**
     * Layout: required title and content, then a presence flag and, when set, the SiteMapCta.
     */
    data class TextBlock(
        val title: String,
        val content: String,
        val siteMapCta: SiteMapCta?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<TextBlock> {
            private val resolveParcelable: Parcel.() -> TextBlock = {
                TextBlock(
                    title = readString()!!,
                    content = readString()!!,
                    siteMapCta = if (readInt() == 0) null else SiteMapCta.createFromParcel(this)
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<TextBlock>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            // Same 0/1 cta encoding as TextImageBlock, so both rely on SiteMapCta reading exactly
            // the fields its writeToParcel wrote.
            if (siteMapCta == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                siteMapCta.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Layout is id, nullable title, then the size-prefixed events, each read by StoreEvent's
     * companion creator.
     */
    data class StoreEventBlock(
        val id: String,
        val title: String?,
        val events: ArrayList<StoreEvent>,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<StoreEventBlock> {
            private val resolveParcelable: Parcel.() -> StoreEventBlock = {
                StoreEventBlock(
                    id = readString()!!,
                    title = readString(),
                    events = arrayListOf<StoreEvent>().apply {
                        readItems(this, StoreEvent)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<StoreEventBlock>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeItems(events, flags)
        }
    }

    /**
     * Four optional parts with three framings: address and accessibilityDetails use 0/1 flags,
     * todayOpeningHours uses -1 for null, and the openingHours map uses a flag, a size, then
     * key/value pairs.
     */
    data class StoreInformationBlock(
        val id: String,
        val title: String?,
        val address: StoreAddress?,
        val accessibilityDetails: AccessibilityDetails?,
        val todayOpeningHours: OpeningHours?,
        val openingHours: Map<LocalDate, OpeningHours>?,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<StoreInformationBlock> {

            override fun createFromParcel(parcel: Parcel): StoreInformationBlock {
                return with(parcel) {
                    // Reads strictly in write order: id, title, address, accessibility, today's
                    // hours, then the map.
                    StoreInformationBlock(
                        id = readString()!!,
                        title = readString(),
                        address = if (readInt() == 0 ) null else StoreAddress.createFromParcel(this),
                        accessibilityDetails = if (readInt() == 0) null else AccessibilityDetails.createFromParcel(this),
                        todayOpeningHours = when (readInt()) {
                            -1 -> null
                            else -> parseOpeningHours()
                        },
                        openingHours = if (readInt() == 0) null else {
                            // A LinkedHashMap sized up front keeps entries in the order they were
                            // written, which is the source map's iteration order.
                            val size = readInt()
                            LinkedHashMap<LocalDate, OpeningHours>(size).apply {
                                for (i in 0 until size) {
                                    // The key is Java-serialized, while the value carries its own
                                    // date as text; the two are decoded separately and not
                                    // compared.
                                    val key = readSerializable() as LocalDate
                                    val value = parseOpeningHours()
                                    this[key] = value
                                }
                            }
                        },
                    )
                }
            }

            override fun newArray(size: Int): Array<StoreInformationBlock?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            // 0 for null, 1 before the address fields; the reader treats any non-zero value as
            // present.
            if (address == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                address.writeToParcel(dest, flags)
            }
            if (accessibilityDetails == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                accessibilityDetails.writeToParcel(dest, flags)
            }
            // Unlike the other optional fields, the marker here is -1 for null and 0 for present;
            // the reader checks only for -1, so any other value leads into parseOpeningHours.
            if (todayOpeningHours == null) {
                dest.writeInt(-1) // indicate null
            } else {
                // write the date as a string
                dest.writeInt(0)
                // LocalDate.toString yields ISO year-month-day text, which LocalDate.parse in
                // parseOpeningHours accepts.
                dest.writeString(todayOpeningHours.date.toString())
                // Subtype tag: 0 for Closed with nothing more, or 1 for Opened followed by open
                // and close times as LocalTime text; parseOpeningHours reads the same shape.
                when (todayOpeningHours) {
                    is OpeningHours.Closed -> dest.writeInt(0)
                    is OpeningHours.Opened -> {
                        dest.writeInt(1)
                        dest.writeString(todayOpeningHours.openTime.toString())
                        dest.writeString(todayOpeningHours.closeTime.toString())
                    }
                }
            }
            // The map frame is a 0/1 flag, then the size, then one key/value pair per entry, so an
            // empty map writes 1 and 0.
            if (openingHours == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val size = openingHours.size
                dest.writeInt(size)
                for ((key, value) in openingHours) {
                    // Each entry writes its key as a serializable, then the value in the same
                    // date, tag and times layout as todayOpeningHours, without the -1/0 marker.
                    dest.writeSerializable(key)
                    dest.writeString(value.date.toString())
                    when (value) {
                        is OpeningHours.Closed -> dest.writeInt(0)
                        is OpeningHours.Opened -> {
                            dest.writeInt(1)
                            dest.writeString(value.openTime.toString())
                            dest.writeString(value.closeTime.toString())
                        }
                    }
                }
            }
        }

    }

    /**
     * Layout is id, then the size-prefixed ArticleItem list stored in columns.
     */
    data class ArticleList(
        val id: String,
        val columns: ArrayList<ArticleItem>,
    ) : ContentBlock() {

        companion object CREATOR : Parcelable.Creator<ArticleList> {
            override fun createFromParcel(parcel: Parcel): ArticleList {
                val id = parcel.readString()
                val columns = arrayListOf<ArticleItem>().apply {
                    parcel.readItems(this, ArticleItem)
                }
                // id is read before the list, and !! holds because writeToParcel writes the
                // non-null id.
                return ArticleList(id!!, columns)
            }

            override fun newArray(size: Int): Array<ArticleList?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeItems(columns, flags)
        }
    }

    /**
     * link is declared first but sits third in the parcel, after id and title; createFromParcel's
     * named arguments follow the parcel order.
     */
    data class ProductRowBlock(
        val link: Link2?,
        val id: String,
        val title: String?,
        val products: ArrayList<ProductRowItem>,
    ) : ContentBlock() {
        companion object CREATOR : Parcelable.Creator<ProductRowBlock> {
            private val resolveParcelable: Parcel.() -> ProductRowBlock = {
                ProductRowBlock(
                    id = readString()!!,
                    title = readString(),
                    link = readParcelable(ProductRowBlock::class.java.classLoader),
                    products = arrayListOf<ProductRowItem>().apply {
                        readItems(this, ProductRowItem)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<ProductRowBlock?>(i)
        }

        // toString and hashCode take the fields in the order id, title, link, products
        override fun toString() = "ProductRowBlock(id=$id, title=$title, link=$link, products=$products)"

        /**
         * Hashes in the order id, title, link, products with multiplier 31 and 0 for null values;
         * equals stays the generated one over the same fields.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (link?.hashCode() ?: 0)
            result = result * 31 + products.hashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeParcelable(link, flags)
            // Writes the size and items by hand in the exact shape readItems decodes in
            // resolveParcelable.
            dest.writeInt(products.size)
            for (item in products) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Layout: id, nullable title, the flag as an int, then the size-prefixed products.
     */
    data class ProductComparisonBlock(
        val id: String,
        val title: String?,
        val showAddToCartButton: Boolean,
        val products: List<ProductComparisonItem>,
    ) : ContentBlock() {
        companion object CREATOR : Parcelable.Creator<ProductComparisonBlock> {
            private val resolveParcelable: Parcel.() -> ProductComparisonBlock = {
                ProductComparisonBlock(
                    id = readString()!!,
                    title = readString(),
                    showAddToCartButton = readInt() != 0,
                    products = mutableListOf<ProductComparisonItem>().apply {
                        // Products come back as a MutableList through ProductComparisonItem's
                        // companion creator.
                        readItems(this, ProductComparisonItem)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<ProductComparisonBlock?>(i)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            // Boolean stored as 1 or 0; the reader maps any non-zero value to true.
            dest.writeInt(if (showAddToCartButton) 1 else 0)
            dest.writeItems(products, flags)
        }
    }

    /**
     * Mixes encodings: plain strings, a string list, a parcelable link and a Java-serialized
     * ZonedDateTime.
     */
    data class HeaderPropositionBlock(
        val id: String,
        val title: String?,
        val imageUrl: String?,
        val description: String?,
        val usps: List<String>?,
        val link: Link2?,
        val endDateTime: ZonedDateTime?,
    ) : ContentBlock() {
        companion object CREATOR : Parcelable.Creator<HeaderPropositionBlock> {
            /**
             * createStringArrayList pairs with writeStringList and returns null for a null list.
             * readSerializable returns null when writeSerializable was given null, so the cast
             * targets a nullable type.
             */
            private val resolveParcelable: Parcel.() -> HeaderPropositionBlock = {
                HeaderPropositionBlock(
                    id = readString()!!,
                    title = readString(),
                    imageUrl = readString(),
                    description = readString(),
                    usps = createStringArrayList(),
                    link = readParcelable(HeaderPropositionBlock::class.java.classLoader),
                    endDateTime = readSerializable() as ZonedDateTime?,
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<HeaderPropositionBlock?>(i)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(imageUrl)
            dest.writeString(description)
            // writeStringList records a null list differently from an empty one, so usps keeps
            // that distinction through the round trip.
            dest.writeStringList(usps)
            dest.writeParcelable(link, flags)
            dest.writeSerializable(endDateTime)
        }
    }

    /**
     * link is declared first but stored after description; the read order in resolveParcelable is
     * id, title, description, link, steps.
     */
    data class SteppedPropositionBlock(
        val link: Link2?,
        val id: String,
        val title: String?,
        val description: String?,
        val steps: ArrayList<SteppedStep>,
    ) : ContentBlock() {
        companion object CREATOR : Parcelable.Creator<SteppedPropositionBlock> {
            private val resolveParcelable: Parcel.() -> SteppedPropositionBlock = {
                SteppedPropositionBlock(
                    id = readString()!!,
                    title = readString(),
                    description = readString(),
                    link = readParcelable(SteppedPropositionBlock::class.java.classLoader),
                    steps = arrayListOf<SteppedStep>().apply {
                        readItems(this, SteppedStep)
                    }
                )
            }

            override fun createFromParcel(p0: Parcel) = resolveParcelable(p0)
            override fun newArray(i: Int) = arrayOfNulls<SteppedPropositionBlock?>(i)
        }

        // toString and hashCode take the fields in the order id, title, description, link, steps
        override fun toString() =
            "SteppedPropositionBlock(id=$id, title=$title, description=$description, link=$link, steps=$steps)"

        /**
         * Hash over id, title, description, link and steps in that order, using 31 as the
         * multiplier and 0 for each null value.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (description?.hashCode() ?: 0)
            result = result * 31 + (link?.hashCode() ?: 0)
            result = result * 31 + steps.hashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeParcelable(link, flags)
            // The size is written before the steps so readItems with SteppedStep's creator reads
            // the matching number of records.
            dest.writeInt(steps.size)
            for (item in steps) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}

/**
 * Reads one OpeningHours in the layout StoreInformationBlock writes: a date string, an int tag,
 * then, for tag 1, open and close time strings. Any other tag throws IllegalArgumentException.
 */
private fun Parcel.parseOpeningHours(): OpeningHours = try {
    val date = LocalDate.parse(readString())
    when (readInt()) {
        0 -> OpeningHours.Closed(date)
        1 -> {
            // Open is read before close, matching the write order openTime then closeTime.
            val open = LocalTime.parse(readString())
            val close = LocalTime.parse(readString())
            OpeningHours.Opened(date, open, close)
        }
        else -> throw IllegalArgumentException("Unknown OpeningHours type")
    }
} catch (e: DateTimeParseException) {
    // A date or time parse failure becomes an IllegalArgumentException carrying the parser's
    // message, the same type thrown for an unknown tag.
    throw IllegalArgumentException("Error parsing date/time: ${e.message}")
}

// Reads a size-prefixed list of items written by writeItems.
private fun <T> Parcel.readItems(list: MutableList<T>, creator: Parcelable.Creator<T>) {
    // A size of zero or below reads nothing, because 0 until size is then empty.
    val size = readInt()
    for (i in 0 until size) {
        // Items are appended, so entries already in the list stay in front. Each creator call
        // consumes one item's fields and leaves the parcel at the next item.
        list.add(creator.createFromParcel(this))
    }
}

// Writes the list size followed by each item.
private fun Parcel.writeItems(items: List<Parcelable>, flags: Int) {
    // The count readItems reads back: three items write 3 followed by three records, and an empty
    // list writes just 0.
    writeInt(items.size)
    for (item in items) {
        item.writeToParcel(this, flags)
    }
}
