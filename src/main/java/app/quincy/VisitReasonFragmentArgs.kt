/*
 * Converts the visit-reason screen's three arguments to and from a Bundle. fromBundle throws
 * IllegalArgumentException when storeId or the flag is missing, while storeName falls back to
 * null. toBundle always writes all three keys, so a round trip returns an equal object; for
 * example, ("7", true, null) comes back unchanged.
 */
package app.quincy

data class VisitReasonFragmentArgs(
    val storeId: String,
    val isAfterManualStoreSelection: Boolean,
    val storeName: kotlin.String? = null
) : androidx.navigation.NavArgs {
    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: android.os.Bundle): app.quincy.VisitReasonFragmentArgs {
            // Sets the loader the bundle uses to unparcel its values, before the first read.
            bundle.setClassLoader(app.quincy.VisitReasonFragmentArgs::class.java.classLoader)
            // A key that is present with a null value is rejected too, so storeId is never null in
            // the result.
            val storeId = if (bundle.containsKey("storeId")) {
                bundle.getString("storeId")
                    ?: throw java.lang.IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            // This is null both when the key is absent and when it holds null, which is what
            // toBundle stores for a null storeName.
            val storeName: kotlin.String? = if (bundle.containsKey("storeName")) {
                bundle.getString("storeName")
            } else {
                null
            }
            val isAfterManualStoreSelection = if (bundle.containsKey("isAfterManualStoreSelection")) {
                bundle.getBoolean("isAfterManualStoreSelection")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"isAfterManualStoreSelection\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes storeId, then the flag, then the name, which differs from the
            // order the values were read above.
            return app.quincy.VisitReasonFragmentArgs(
                storeId,
                isAfterManualStoreSelection, storeName
            )
        }
    }

    fun toBundle(): android.os.Bundle = android.os.Bundle().apply {
        putString("storeId", storeId)
        putBoolean("isAfterManualStoreSelection", isAfterManualStoreSelection)
        putString("storeName", storeName)
    }
}
