/*
 * Holds the cancel-order dialog presenter's dependencies as constructor properties and declares no
 * behavior of its own.
 */
package eu.telmetix.shop.presentation.order.cancel

import analytics.AnalyticsLogger

import cancellation.CancelOrderRepository

import interactors.Interactor

import navigation.Navigator

import ordermapping.OrderResolver

class CancelOrderDialogPresenter(
    val repository: CancelOrderRepository,
    val interactor: Interactor,
    val resolver: OrderResolver,
    val navigator: Navigator,
    val tracker: AnalyticsLogger
)
