/*
 * Shows one product review as a list row backed by a view binding. createBinding resolves every
 * required child view and fails with the resource name of the first one missing. bind then fills
 * in the rating, quoted title, author and date, pros and cons, and body text. It also sets the
 * read-more link text, icon rotation and line limit from isExpanded, and shows or hides a Compose
 * expert label. isSameAs matches rows by reviewId only, while equals and hashCode compare the
 * whole view state, so a list differ can tell a changed review from a different one.
 */
package app.review.overview

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ReviewOverviewItemBinding
import app.list.ListItem
import app.ui.view.setVisible
import eu.telmetix.designsystem.atoms.procons.ProConsAtom
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState
import androidx.compose.ui.platform.ViewCompositionStrategy

public class ProductReviewOverviewItem(
	public val viewState: ProductReviewOverviewItemViewState,
) : ViewBindingAdapter<ReviewOverviewItemBinding>() {
	/**
	 * createBinding casts the root of this layout to ConstraintLayout, so the layout must keep
	 * that root type.
	 */
	public override fun getLayout(): Int = R.layout.item_product_review_content

	/**
	 * Rows are reused, so every view that depends on the state is set on each call, including both
	 * branches of the expert label.
	 */
	public override fun bind(data: ReviewOverviewItemBinding, position: Int) {
		data.viewReviewRating.setReviewInfo(viewState.review)
		// The title is wrapped in literal double quotes, so a title of Great phone is shown as
		// "Great phone".
		data.textReviewTitle.text = "\"" + viewState.reviewTitle + "\""
		data.textReviewAuthorAndDate.text = viewState.reviewNameAndDateFormatted
		data.reviewProCons.bindViewState(viewState.reviewProConsViewState)
		val reviewFullText = data.reviewFullText
		reviewFullText.text = viewState.reviewText
		val readFullReviewLink = data.viewReadFullReviewLink
		// Posted rather than run at once, so it runs later on the link view's message queue, after
		// the text assigned above has been applied.
		readFullReviewLink.post(
			UpdateExpandedStateTask(
				data,
				this@ProductReviewOverviewItem,
			)
		)
		// A collapsed review offers the read-more text; an expanded one offers the read-less text.
		data.viewReadFullReviewLinkText.text =
		data.root.context.resources.getString(
			if (!(viewState.isExpanded)) R.string.review_read_more_link
			else R.string.review_read_less_link
		)
		// One drawable is reused: 90 degrees when collapsed and 270 when expanded, so the arrow
		// points the opposite way.
		data.viewReadFullReviewLinkIcon.rotation = if (viewState.isExpanded) 270.0F else 90.0F
		// Only the expanded case forces the link visible; when collapsed its visibility is left
		// unchanged here.
		if (viewState.isExpanded) {
			readFullReviewLink.setVisible(true)
		}
		// A collapsed review is clipped to 2 lines, and an expanded one uses Int.MAX_VALUE, so in
		// effect it has no limit.
		reviewFullText.maxLines = if (!(viewState.isExpanded)) 2 else Int.MAX_VALUE
		// Shown when the expert flag is set and hidden otherwise, so a reused item does not keep
		// an earlier label.
		if (viewState.shouldShowExpertReviewLabel) {
			val composeView = data.expertReview
			composeView.setVisible(true)
			// The composition is disposed when the view leaves the window or its row is released
			// from the recycler pool, and this strategy is set before setContent.
			composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
			composeView.setContent(
				content = ExpertReviewLabel.expertLabelContent,
			)
		} else {
			data.expertReview.setVisible(false)
		}
	}

	/**
	 * Identity is the review id alone, so a review whose expanded flag changes is still the same
	 * item.
	 */
	public override fun isSameAs(other: ListItem): Boolean =
	other is ProductReviewOverviewItem &&
	viewState.reviewId == other.viewState.reviewId

	/**
	 * The lookups run in a fixed order, and id is updated before each one, so a failure names the
	 * first view that was not found.
	 */
	public override fun createBinding(view: View): ReviewOverviewItemBinding {
		// Holds the id of the view being looked up, so a missing one can be reported
		var id = R.id.expert_review
		val expertReview = ViewBindings.findChildViewById<ComposeView>(view, R.id.expert_review)
		if (expertReview != null) {
			id = R.id.review_content
			if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.review_content) != null) {
				id = R.id.review_full_text
				val reviewFullText = ViewBindings.findChildViewById<TextView>(view, R.id.review_full_text)
				if (reviewFullText != null) {
					id = R.id.review_pro_cons
					val reviewProCons = ViewBindings.findChildViewById<ProConsAtom>(view, R.id.review_pro_cons)
					if (reviewProCons != null) {
						id = R.id.text_review_author_and_date
						val textReviewAuthorAndDate =
						ViewBindings.findChildViewById<TextView>(view, R.id.text_review_author_and_date)
						if (textReviewAuthorAndDate != null) {
							id = R.id.text_review_title
							val textReviewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_review_title)
							if (textReviewTitle != null) {
								id = R.id.view_read_full_review_link
								val viewReadFullReviewLink =
								ViewBindings.findChildViewById<Group>(view, R.id.view_read_full_review_link)
								if (viewReadFullReviewLink != null) {
									id = R.id.view_read_full_review_link_icon
									val viewReadFullReviewLinkIcon =
									ViewBindings.findChildViewById<AppCompatImageView>(
										view,
										R.id.view_read_full_review_link_icon,
									)
									if (viewReadFullReviewLinkIcon != null) {
										id = R.id.view_read_full_review_link_text
										val viewReadFullReviewLinkText =
										ViewBindings.findChildViewById<AppCompatTextView>(
											view,
											R.id.view_read_full_review_link_text,
										)
										if (viewReadFullReviewLinkText != null) {
											id = R.id.view_review_rating
											val viewReviewRating =
											ViewBindings.findChildViewById<ReviewRating>(view, R.id.view_review_rating)
											if (viewReviewRating != null) {
												// The root is cast to ConstraintLayout; any other
												// root type throws ClassCastException even after all
												// children were found.
												return ReviewOverviewItemBinding(
													view as ConstraintLayout,
													expertReview,
													reviewFullText,
													reviewProCons,
													textReviewAuthorAndDate,
													textReviewTitle,
													viewReadFullReviewLink,
													viewReadFullReviewLinkIcon,
													viewReadFullReviewLinkText,
													viewReviewRating,
												)
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a failed lookup; getResourceName returns the full package:type/name
		// form of that id.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	public override fun toString(): String =
	"ProductReviewOverviewItem(viewState=" + viewState + ")"

	public override fun hashCode(): Int = viewState.hashCode()

	/**
	 * Equality uses the whole view state, which matches hashCode.
	 */
	public override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ProductReviewOverviewItem) {
			return false
		}
		return viewState == other.viewState
	}
}
