/*
 * A list row for the shimmer placeholder shown while a review is loading. bind does nothing,
 * because the placeholder views show only what the layout defines. createBinding checks that all
 * 17 named child views exist, in a fixed order. It then returns a binding with the
 * ShimmerFrameLayout root, or throws with the resource name of the first view it could not find.
 */
package app.review.overview

import android.view.View
import androidx.viewbinding.ViewBindings
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ReviewPlaceholderBinding
import com.facebook.shimmer.ShimmerFrameLayout
import eu.telmetix.shop.R

public class ReviewPlaceholderItem : ViewBindingAdapter<ReviewPlaceholderBinding>() {
	/**
	 * createBinding casts the root of this layout to ShimmerFrameLayout, so the layout must keep
	 * that root type.
	 */
	public override fun getLayout(): Int = R.layout.item_product_review_placeholder

	/**
	 * Intentionally empty: nothing depends on data or position, so a reused placeholder row needs
	 * no reset.
	 */
	public override fun bind(data: ReviewPlaceholderBinding, position: Int) {}

	/**
	 * Each lookup only has to succeed, so every child is typed as plain View and is never written
	 * to in this file.
	 */
	public override fun createBinding(view: View): ReviewPlaceholderBinding {
		// Holds the id of the view being looked up, so a missing one can be reported
		var id = R.id.text_review_author_and_date
		// The text placeholders are checked first, in this order: author and date, link, text,
		// text2 and title.
		val textReviewAuthorAndDate = ViewBindings.findChildViewById<View>(view, R.id.text_review_author_and_date)
		if (textReviewAuthorAndDate != null) {
			id = R.id.text_review_link
			val textReviewLink = ViewBindings.findChildViewById<View>(view, R.id.text_review_link)
			if (textReviewLink != null) {
				id = R.id.text_review_text
				val textReviewText = ViewBindings.findChildViewById<View>(view, R.id.text_review_text)
				if (textReviewText != null) {
					id = R.id.text_review_text2
					val textReviewText2 = ViewBindings.findChildViewById<View>(view, R.id.text_review_text2)
					if (textReviewText2 != null) {
						id = R.id.text_review_title
						val textReviewTitle = ViewBindings.findChildViewById<View>(view, R.id.text_review_title)
						if (textReviewTitle != null) {
							// The pros and cons placeholders come as two numbered triples,
							// rounded1 to rounded3 and then title1 to title3, and all six are
							// required.
							id = R.id.view_pro_cons_placeholder_rounded1
							val viewProConsPlaceholderRounded1 =
							ViewBindings.findChildViewById<View>(view, R.id.view_pro_cons_placeholder_rounded1)
							if (viewProConsPlaceholderRounded1 != null) {
								id = R.id.view_pro_cons_placeholder_rounded2
								val viewProConsPlaceholderRounded2 =
								ViewBindings.findChildViewById<View>(view, R.id.view_pro_cons_placeholder_rounded2)
								if (viewProConsPlaceholderRounded2 != null) {
									id = R.id.view_pro_cons_placeholder_rounded3
									val viewProConsPlaceholderRounded3 =
									ViewBindings.findChildViewById<View>(view, R.id.view_pro_cons_placeholder_rounded3)
									if (viewProConsPlaceholderRounded3 != null) {
										id = R.id.view_pro_cons_placeholder_title1
										val viewProConsPlaceholderTitle1 =
										ViewBindings.findChildViewById<View>(view, R.id.view_pro_cons_placeholder_title1)
										if (viewProConsPlaceholderTitle1 != null) {
											id = R.id.view_pro_cons_placeholder_title2
											val viewProConsPlaceholderTitle2 =
											ViewBindings.findChildViewById<View>(view, R.id.view_pro_cons_placeholder_title2)
											if (viewProConsPlaceholderTitle2 != null) {
												id = R.id.view_pro_cons_placeholder_title3
												val viewProConsPlaceholderTitle3 =
												ViewBindings.findChildViewById<View>(view, R.id.view_pro_cons_placeholder_title3)
												if (viewProConsPlaceholderTitle3 != null) {
													// The title placeholders come last:
													// viewTitlePlaceholder2, then rounded1 to rounded5.
													id = R.id.view_title_placeholder2
													val viewTitlePlaceholder2 =
													ViewBindings.findChildViewById<View>(view, R.id.view_title_placeholder2)
													if (viewTitlePlaceholder2 != null) {
														id = R.id.view_title_placeholder_rounded1
														val viewTitlePlaceholderRounded1 =
														ViewBindings.findChildViewById<View>(view, R.id.view_title_placeholder_rounded1)
														if (viewTitlePlaceholderRounded1 != null) {
															id = R.id.view_title_placeholder_rounded2
															val viewTitlePlaceholderRounded2 =
															ViewBindings.findChildViewById<View>(view, R.id.view_title_placeholder_rounded2)
															if (viewTitlePlaceholderRounded2 != null) {
																id = R.id.view_title_placeholder_rounded3
																val viewTitlePlaceholderRounded3 =
																ViewBindings.findChildViewById<View>(view, R.id.view_title_placeholder_rounded3)
																if (viewTitlePlaceholderRounded3 != null) {
																	id = R.id.view_title_placeholder_rounded4
																	val viewTitlePlaceholderRounded4 =
																	ViewBindings.findChildViewById<View>(view, R.id.view_title_placeholder_rounded4)
																	if (viewTitlePlaceholderRounded4 != null) {
																		id = R.id.view_title_placeholder_rounded5
																		val viewTitlePlaceholderRounded5 =
																		ViewBindings.findChildViewById<View>(view, R.id.view_title_placeholder_rounded5)
																		if (viewTitlePlaceholderRounded5 != null) {
																			// The binding receives the root and all 17 children
																			// in the same order as they were looked up; a root
																			// that is not a ShimmerFrameLayout throws
																			// ClassCastException here.
																			return ReviewPlaceholderBinding(
																					view as ShimmerFrameLayout,
																					textReviewAuthorAndDate,
																					textReviewLink,
																					textReviewText,
																					textReviewText2,
																					textReviewTitle,
																					viewProConsPlaceholderRounded1,
																					viewProConsPlaceholderRounded2,
																					viewProConsPlaceholderRounded3,
																					viewProConsPlaceholderTitle1,
																					viewProConsPlaceholderTitle2,
																					viewProConsPlaceholderTitle3,
																					viewTitlePlaceholder2,
																					viewTitlePlaceholderRounded1,
																					viewTitlePlaceholderRounded2,
																					viewTitlePlaceholderRounded3,
																					viewTitlePlaceholderRounded4,
																					viewTitlePlaceholderRounded5,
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
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null, and id still holds that lookup's id; for
		// example, if text_review_link is missing, the message names it and no later view is
		// checked.
		val resourceName = view.resources.getResourceName(id)
		// The failure is a NullPointerException whose message is the fixed prefix plus the full
		// resource name, so the row is never created with a partial binding.
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
