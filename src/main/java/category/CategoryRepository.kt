package category

/**
 * The product categories. The home screen is handed one but reads nothing from it yet.
 */
interface CategoryRepository
