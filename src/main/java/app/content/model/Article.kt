/*
 * A Parcelable value holding only an article id, marshalled by parcelize-generated code.
 */
package app.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Article(
    val id: String
) : Parcelable
