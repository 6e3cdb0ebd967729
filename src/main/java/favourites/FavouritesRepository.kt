package favourites

/**
 * The customer's favourite products. The home screen is handed one but reads nothing from it yet.
 */
interface FavouritesRepository
