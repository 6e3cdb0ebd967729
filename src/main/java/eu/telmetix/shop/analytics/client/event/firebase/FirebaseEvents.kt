package eu.telmetix.shop.analytics.client.event.firebase

typealias AREvent = eu.telmetix.shop.analytics.event.firebase.AREvent

typealias WebViewEvent = eu.telmetix.shop.analytics.event.firebase.WebViewEvent
