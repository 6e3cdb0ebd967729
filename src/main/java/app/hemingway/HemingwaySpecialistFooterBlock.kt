/*
 * Holds a specialist footer block: a required id, optional texts, a nullable list of links that
 * may itself hold null entries, and an image reached through nested wrappers that end in
 * CdnImage2. SpecialistFooterBlockAdapter builds and writes it.
 */
package app.hemingway

data class HemingwaySpecialistFooterBlock(
    val id: String,
    val introduction: String?,
    val title: String?,
    val specialistCategory: String?,
    val specialistLinks: List<SpecialistLink?>?,
    val image: Image?,
) : bb.h0_2.a_2 {

    /**
     * Both members are nullable, so a CdnImage2 is found either at specialist.image.cdnImage or at
     * image.image.cdnImage.
     */
    data class Image(
        val specialist: Specialist?,
        val image: Image2?,
    )

    data class Image1(
        val __typename: String,
        val cdnImage: CdnImage2,
    )


    data class Image2(
        val image: Image3,
    )

    data class Image3(
        val __typename: String,
        val cdnImage: CdnImage2,
    )

    data class Specialist(
        val image: Image1,
    )

    /** The names that the specialist image adapters give these classes. */
    typealias SpecialistImage = Image
    typealias ImageHolder = Image2
    typealias TypedImage = Image3

    data class SpecialistLink(
        val __typename: String,
        val hemingwayLinkV3: HemingwayLinkV3,
    )
}
