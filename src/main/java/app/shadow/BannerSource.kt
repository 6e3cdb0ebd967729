/*
 * One method that supplies a mutable list of shadow parameters; both implementations shown return
 * a list shared between callers.
 */
package app.shadow

interface BannerSource {
    fun getBanners(): ArrayList<ShadowData>
}
