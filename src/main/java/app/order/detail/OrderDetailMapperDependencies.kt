/*
 * Groups an image URL builder and a review link factory for the order detail mapper.
 */
package app.order.detail

import app.di2.ImageUrlBuilder
import app.reviewlink.ReviewLinkFactory

class OrderDetailMapperDependencies(
    val priceFormatter: ImageUrlBuilder,
    val deliveryMapper: ReviewLinkFactory
)
