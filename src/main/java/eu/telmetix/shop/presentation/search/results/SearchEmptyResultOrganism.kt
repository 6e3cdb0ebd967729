/*
 * Shows the empty state for a search that found nothing, built by inflating a merge layout
 * directly into this ConstraintLayout. Construction fails at once with a NullPointerException
 * naming the resource if the image, message or title view is missing. The three views are looked
 * up only to check that they exist and are not kept afterwards. Child changes are animated through
 * a LayoutTransition.
 */
package eu.telmetix.shop.presentation.search.results

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.ViewLookup
import eu.telmetix.shop.R

class SearchEmptyResultOrganism
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : ConstraintLayout(context, attrs, 0) {
        init {
            // The two-argument inflate attaches to this view because the root is non-null, which a
            // merge layout requires, so its children become direct children here.
            LayoutInflater.from(context).inflate(R.layout.merge_search_no_results, this)
            val binding =
                object {
                    val ImageEmpty: ImageView =
                        ViewLookup.findChildViewById(this@SearchEmptyResultOrganism, R.id.view_image_empty)
                            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_image_empty)}")
                    val TextEmptyMessage: TextView =
                        ViewLookup.findChildViewById(this@SearchEmptyResultOrganism, R.id.view_text_empty_message)
                            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_text_empty_message)}")
                    val TextEmptyTitle: TextView =
                        ViewLookup.findChildViewById(this@SearchEmptyResultOrganism, R.id.view_text_empty_title)
                            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.view_text_empty_title)}")
                }

            // Animates children as they are added, removed or change visibility.
            layoutTransition = LayoutTransition()
        }
    }
