package reviewitem

/**
 * Presents a review item. The home screen is handed one but shows no review item yet.
 */
interface ReviewItemPresenter
