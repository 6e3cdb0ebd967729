package app.promotion.ui

sealed interface ProductPlusUspBlockState {

    /**
     * Each subtype fixes this flag as a constant; it is not a constructor parameter, so it never
     * varies per instance.
     */
    val isFree: Boolean

    data class DefaultUspState(
        val title: String,
        val price: String
    ) : ProductPlusUspBlockState {

        override val isFree: Boolean = true

        // The constant isFree flag takes part in the hash between title and price.
        override fun hashCode(): Int = (title.hashCode() * 31 + isFree.hashCode()) * 31 + price.hashCode()

        /**
         * isFree is printed even though it is not a property in the data class constructor.
         */
        override fun toString(): String = "Default(title=$title, isFree=$isFree, price=$price)"
    }

    data class NonInteractiveUspState(
        val title: String
    ) : ProductPlusUspBlockState {

        override val isFree: Boolean = false

        // The constant isFree flag takes part in the hash after the title.
        override fun hashCode(): Int = title.hashCode() * 31 + isFree.hashCode()

        /**
         * The short prefix replaces the generated class name in logs.
         */
        override fun toString(): String = "NonInteractive(title=$title, isFree=$isFree)"
    }
}
