/*
 * Has no actions, and the private constructor prevents creating instances.
 */
package app.catalog.search

public class CatalogSearchDirections private constructor() {

}
