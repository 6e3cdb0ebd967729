package app.product.dimensions

import app.theme12.ComponentDimensDefaults
import app.theme12.ProductDimensions

object ProductDimensionsHolder {
    // Default component dimensions plus the product image size
    val productDimensions = object : ProductDimensions by ComponentDimensDefaults.DefaultComponentDimens {
        val defaultWidth = 64.0f
        val defaultHeight = 80.0f
    }
}
