/*
 * Holds an introduction block: a required id with an optional title and content.
 */
package app.hemingway

import com.apollographql.apollo3.api.Fragment

data class IntroductionBlock(
    val id: String,
    val title: String?,
    val content: String?,
) : Fragment.Data {
    override fun toString(): String {
        return "HemingwayIntroductionBlock(id=$id, title=$title, content=$content)"
    }
}
