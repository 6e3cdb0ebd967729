/*
 * Models one product from a GraphQL response as an immutable tree: the top-level class holds id,
 * name, prices, product type, energy label, rating, primary image and highlight strings, and the
 * nested classes mirror the nested JSON objects. Every class writes equals, hashCode and toString
 * out member by member, so instances compare by value and print nested members through their own
 * toString. Doubles are compared with compareTo, under which NaN equals NaN and 0.0 differs from
 * -0.0. ConfiguratorProductFragmentAdapter, EnergyLabelAdapter and ImageAdapter construct these
 * objects, and all members are vals.
 */
package app.graphql.adapters

import android.net.Uri
import app.analytics.core.GraphQlFragment.GraphQlData

/**
 * The non-null parameters (id, name, salesPrice, productType, primaryImage) are exactly the fields
 * ConfiguratorProductFragmentAdapter.fromJson requires; the nullable ones stay null when their key
 * is absent from the response.
 */
class ConfiguratorProductFragment(
    val id: Int,
    val name: String,
    val hasUsbCChargerIncluded: Boolean?,
    val listPrice: ListPrice?,
    val salesPrice: SalesPrice,
    val personalPrice: PersonalPrice?,
    val productType: ProductType,
    val energyLabel: EnergyLabel?,
    val reviewMetaData: ReviewMetaData?,
    val primaryImage: PrimaryImage,
    val highlights: List<String>?
) : GraphQlData {
    /**
     * Returns true at once for the same instance, then compares members in declaration order and
     * stops at the first mismatch; nested members use their own equals, and highlights compares
     * element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfiguratorProductFragment) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (hasUsbCChargerIncluded != other.hasUsbCChargerIncluded) return false
        if (listPrice != other.listPrice) return false
        if (salesPrice != other.salesPrice) return false
        if (personalPrice != other.personalPrice) return false
        if (productType != other.productType) return false
        if (energyLabel != other.energyLabel) return false
        if (reviewMetaData != other.reviewMetaData) return false
        if (primaryImage != other.primaryImage) return false
        if (highlights != other.highlights) return false
        return true
    }

    /**
     * Folds members with the usual multiply-by-31 step, using 0 for a null member; Int overflow
     * wraps. Example: id 1 and name "A" (hash 65) give 31 * 1 + 65 = 96 before the third member is
     * folded in.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (hasUsbCChargerIncluded?.hashCode() ?: 0)
        // This line and the salesPrice and productType lines hash the inner value rather than the
        // wrapper; the wrapper's own hashCode returns that same value, so the result still agrees
        // with equals.
        result = 31 * result + (listPrice?.includingVat?.hashCode() ?: 0)
        result = 31 * result + salesPrice.includingVat.hashCode()
        result = 31 * result + (personalPrice?.hashCode() ?: 0)
        result = 31 * result + productType.singularName.hashCode()
        result = 31 * result + (energyLabel?.hashCode() ?: 0)
        result = 31 * result + (reviewMetaData?.hashCode() ?: 0)
        result = 31 * result + primaryImage.hashCode()
        result = 31 * result + (highlights?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfiguratorProductFragment(id=$id, name=$name, hasUsbCChargerIncluded=$hasUsbCChargerIncluded, " +
            "listPrice=$listPrice, salesPrice=$salesPrice, personalPrice=$personalPrice, productType=$productType, " +
            "energyLabel=$energyLabel, reviewMetaData=$reviewMetaData, primaryImage=$primaryImage, highlights=$highlights)"
    }

    /**
     * All three members may be null; EnergyLabelAdapter fills shortText from the JSON key short,
     * which is also the label toString prints.
     */
    class EnergyLabel(
        val shortText: String?,
        val image: Image?,
        val specification: Specification?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EnergyLabel) return false
            if (shortText != other.shortText) return false
            if (image != other.image) return false
            if (specification != other.specification) return false
            return true
        }

        override fun hashCode(): Int {
            var result = shortText?.hashCode() ?: 0
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (specification?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "EnergyLabel(short=$shortText, image=$image, specification=$specification)"
        }
    }

    /**
     * Holds the __typename next to an app.product.graphql.Image that ImageAdapter reads from the
     * same JSON object after rewinding.
     */
    class Image(val typename: String, val image: app.product.graphql.Image) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false
            if (typename != other.typename) return false
            if (image != other.image) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (image.cdnUrl.hashCode())
            return result
        }

        override fun toString(): String {
            return "Image(__typename=$typename, image=$image)"
        }
    }

    class ListPrice(val includingVat: Double) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListPrice) return false
            // compareTo instead of == on Double: NaN counts as equal to NaN and 0.0 as different
            // from -0.0, which matches Double.hashCode, so equal prices always hash alike.
            if (includingVat.compareTo(other.includingVat) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            return includingVat.hashCode()
        }

        override fun toString(): String {
            return "ListPrice(includingVat=$includingVat)"
        }
    }

    /**
     * Wraps a Price one object deeper, matching its nested JSON shape, while ListPrice and
     * SalesPrice hold the double directly.
     */
    class PersonalPrice(val price: Price) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonalPrice) return false
            if (price != other.price) return false
            return true
        }

        /**
         * Hashes price.includingVat, the value Price.hashCode returns, so it agrees with equals on
         * price.
         */
        override fun hashCode(): Int {
            return price.includingVat.hashCode()
        }

        override fun toString(): String {
            return "PersonalPrice(price=$price)"
        }
    }

    class Price(val includingVat: Double) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Price) return false
            if (includingVat.compareTo(other.includingVat) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            return includingVat.hashCode()
        }

        override fun toString(): String {
            return "Price(includingVat=$includingVat)"
        }
    }

    /**
     * Same layout, equality and hashing as Image; the fragment's required primaryImage is read by
     * TypenamedAdapter.
     */
    class PrimaryImage(val typename: String, val image: app.product.graphql.Image) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryImage) return false
            if (typename != other.typename) return false
            if (image != other.image) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + image.cdnUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "PrimaryImage(__typename=$typename, image=$image)"
        }
    }

    /**
     * Identified by singularName alone, which the fragment's hashCode also uses directly.
     */
    class ProductType(val singularName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductType) return false
            if (singularName != other.singularName) return false
            return true
        }

        override fun hashCode(): Int {
            return singularName.hashCode()
        }

        override fun toString(): String {
            return "ProductType(singularName=$singularName)"
        }
    }

    /**
     * Both the rating and the count decide equality; the rating uses compareTo like the price
     * classes.
     */
    class ReviewMetaData(val averageRating: Double, val count: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReviewMetaData) return false
            if (averageRating.compareTo(other.averageRating) != 0) return false
            if (count != other.count) return false
            return true
        }

        override fun hashCode(): Int {
            var result = averageRating.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "ReviewMetaData(averageRating=$averageRating, count=$count)"
        }
    }

    /**
     * The one price the fragment requires; comparison follows the same compareTo rule as
     * ListPrice.
     */
    class SalesPrice(val includingVat: Double) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SalesPrice) return false
            if (includingVat.compareTo(other.includingVat) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            return includingVat.hashCode()
        }

        override fun toString(): String {
            return "SalesPrice(includingVat=$includingVat)"
        }
    }

    /**
     * absoluteUrl may be null; equality and hashing defer to android.net.Uri, with 0 as the hash
     * of a missing URL.
     */
    class Specification(val absoluteUrl: Uri?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Specification) return false
            if (absoluteUrl != other.absoluteUrl) return false
            return true
        }

        override fun hashCode(): Int {
            return absoluteUrl?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Specification(absoluteUrl=$absoluteUrl)"
        }
    }
}
