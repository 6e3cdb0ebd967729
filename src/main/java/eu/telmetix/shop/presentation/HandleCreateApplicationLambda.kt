/*
 * Watches the remote-config queue status and hands its values, through a FilteringCollector, to
 * InStoreNotificationCollector. For each YourTurn value, that collector posts a local notification
 * when the STORES notification category is enabled. It then always sends the ShowItsYourTurnDialog
 * side effect, after any notification.
 */
package eu.telmetix.shop.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.ads.ag1_2
import eu.telmetix.shop.R
import app.mainscreen.FilteringCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.notification2.LocalNotification
import androidx.appcompat.app.AppCompatActivity
import app.notifications.preferences.LocalNotificationPreferences
import app.quincy2.QueueDetail
import t4.q_2

/**
 * Collects the queue updates started from handleCreateApplication.
 */
private class HandleCreateApplicationLambda(private val viewModel: MainViewModel) {
    /**
     * Passes the queue updates to the in-store notification collector.
     */
    private suspend fun CoroutineScope.invoke() {
        // collect suspends for as long as the flow keeps emitting, so this call returns only when
        // the flow completes or the coroutine is cancelled.
        viewModel.remoteConfig.queueStatus.observe()
            .collect(
                FilteringCollector(InStoreNotificationCollector(viewModel))
            )
    }

    /**
     * Collector that posts the in-store notification when the stores category is enabled
     * and then sends the your-turn side effect.
     */
    private class InStoreNotificationCollector(private val viewModel: MainViewModel) : FlowCollector<QueueDetail.YourTurn> {

        override suspend fun emit(value: QueueDetail.YourTurn) {
            val dispatcherProvider = viewModel.dispatcherProvider

            // When STORES is not among the enabled categories, no notification is built, but the
            // dialog side effect below is still sent.
            if (viewModel.experiments.enabledNotificationCategories()
                    .contains(LocalNotificationPreferences.Category.STORES)
            ) {
                val notificationsParameters: ag1_2 = viewModel.notificationsParameters
                // The title and text come from string resources through the dispatcher provider.
                val localNotification = LocalNotification(
                    dispatcherProvider.getResourceString(R.string.quincy_your_turn_notification_title),
                    dispatcherProvider.getResourceString(R.string.quincy_your_turn_notification_content)
                )

                // Builds the notification that opens the in-store screen and posts it on its own channel.
                val context = notificationsParameters.a as Context
                val builder = q_2(context, "in_store_id")
                // The intent targets the runtime class of the given activity, so a tap reopens
                // that same activity class with the URI below as its data.
                val intent = Intent(context, (notificationsParameters.b as AppCompatActivity).javaClass)
                intent.data = Uri.parse("telmetix://in-store")
                // With request code 0 and FLAG_IMMUTABLE, the receiver can't alter the intent, and
                // a matching PendingIntent is reused rather than duplicated.
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                builder.c(true)
                builder.v.icon = R.drawable.ic_smile_status_bar_notification_icon
                builder.e = q_2.b(localNotification.title)
                builder.f = q_2.b(localNotification.text)
                builder.g = pendingIntent
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel whose id already exists adds no second channel, so repeating
                // this on every emission still leaves a single channel.
                manager.createNotificationChannel(
                    NotificationChannel("in_store_id", "In the store", NotificationManager.IMPORTANCE_DEFAULT)
                )
                builder.t = "in_store_id"
                // Because the id is fixed at 1, a later your-turn notification replaces an earlier
                // one that is still shown.
                manager.notify(1, builder.a())
            }

            viewModel.sendSideEffect(ProductVms.ShowItsYourTurnDialog)
        }
    }
}
