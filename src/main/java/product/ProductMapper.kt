package product

/**
 * Maps products for a screen. The home screen is handed one but maps its products through the recently viewed mapper.
 */
interface ProductMapper
