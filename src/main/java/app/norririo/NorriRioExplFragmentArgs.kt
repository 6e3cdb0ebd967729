/*
 * Holds the navigation arguments of the explanation screen and rebuilds them from a Bundle. Every
 * one of the eight keys must be present in the bundle, or fromBundle throws an
 * IllegalArgumentException. productId and norriRioType must also hold non-null strings. The other
 * six may be stored as null and then come through as null properties.
 */
package app.norririo

import android.os.Bundle
import androidx.navigation.NavArgs

data class NorriRioExplFragmentArgs(
    val productId: String,
    val groupName: String?,
    val description: String?,
    val productTypePlural: String?,
    val descriptionBullets: String?,
    val searchSlug: String?,
    val specialistImageUrl: String?,
    val norriRioType: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): NorriRioExplFragmentArgs {
            // The class loader is set before any read, so the bundle's contents are unparcelled
            // with this class's loader.
            bundle.classLoader = NorriRioExplFragmentArgs::class.java.classLoader
            return NorriRioExplFragmentArgs(
                productId = if (bundle.containsKey("productId")) {
                    // A key that is present but holds null is rejected, because productId is
                    // non-null.
                    bundle.getString("productId")
                        ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                } else {
                    // An absent key is an error for every argument here, since none of them has a
                    // default value.
                    throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
                },
                groupName = if (bundle.containsKey("groupName")) {
                    // Present with null gives a null groupName, but the key itself must still be
                    // put into the bundle. The same holds for the five nullable arguments that
                    // follow.
                    bundle.getString("groupName")
                } else {
                    throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
                },
                description = if (bundle.containsKey("description")) {
                    bundle.getString("description")
                } else {
                    throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
                },
                productTypePlural = if (bundle.containsKey("productTypePlural")) {
                    bundle.getString("productTypePlural")
                } else {
                    throw IllegalArgumentException("Required argument \"productTypePlural\" is missing and does not have an android:defaultValue")
                },
                descriptionBullets = if (bundle.containsKey("descriptionBullets")) {
                    bundle.getString("descriptionBullets")
                } else {
                    throw IllegalArgumentException("Required argument \"descriptionBullets\" is missing and does not have an android:defaultValue")
                },
                searchSlug = if (bundle.containsKey("searchSlug")) {
                    bundle.getString("searchSlug")
                } else {
                    throw IllegalArgumentException("Required argument \"searchSlug\" is missing and does not have an android:defaultValue")
                },
                specialistImageUrl = if (bundle.containsKey("specialistImageUrl")) {
                    bundle.getString("specialistImageUrl")
                } else {
                    throw IllegalArgumentException("Required argument \"specialistImageUrl\" is missing and does not have an android:defaultValue")
                },
                norriRioType = if (bundle.containsKey("norriRioType")) {
                    // A present key holding null is rejected, because norriRioType is
                    // non-null.
                    bundle.getString("norriRioType")
                        ?: throw IllegalArgumentException("Argument \"norriRioType\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"norriRioType\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
