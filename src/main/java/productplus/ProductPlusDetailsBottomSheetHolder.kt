/*
 * Holds a single bottom sheet instance, exposed as a public property.
 */
package productplus

import eu.telmetix.shop.productplus.details.ui.screen.ProductPlusDetailsBottomSheet

internal class ProductPlusDetailsBottomSheetHolder(val bottomSheet: ProductPlusDetailsBottomSheet)
