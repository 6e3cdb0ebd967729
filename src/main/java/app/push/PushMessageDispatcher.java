/*
 * Wraps an incoming Firebase message as a PushMessage, hands it to the Airship push pipeline and
 * blocks the caller until that work ends. Separately, a named task is run through UAirship, either
 * at once or queued.
 */
package app.push;

import android.content.Context;

import airship.AirshipReadyTask;

import com.google.android.gms.internal.ads.e11;
import com.urbanairship.Autopilot;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.d_2;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.a_2;
import com.urbanairship.push.b_2;
import com.urbanairship.push.fcm.FcmPushProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import com.google.firebase.messaging.RemoteMessage;

import operation.PendingOperation;

public final class PushMessageDispatcher
{
    public static void deliverPushMessage(Context context, RemoteMessage incomingPush)
    {
        // RemoteMessage builds its data once, from the string extras that are not FCM metadata, and
        // reuses that map.
        PushMessage message = new PushMessage(incomingPush.getData());

        final CountDownLatch latch = new CountDownLatch(1);
        a_2.a_3 builder = new a_2.a_3(context);
        builder.b = message;
        // The provider is given as the class's toString text, such as "class
        // com.urbanairship.push.fcm.FcmPushProvider".
        builder.c = FcmPushProvider.class.toString();
        e11.b(builder.c, "Provider class missing");
        e11.b(builder.b, "Push Message missing");
        Future<?> future = b_2.D.submit(new a_2(builder));

        try {
            if (false) {
                throw (TimeoutException) null;
            }
            // get() has no timeout, so the caller blocks until processing ends; exceptions thrown
            // by the job arrive wrapped and are only logged.
            future.get();
        } catch (TimeoutException e) {
            UALog.e("Application took too long to process push. App may get closed.");
        } catch (Exception e) {
            UALog.e(e, "Failed to wait for notification");
        }

        latch.countDown();

        try {
            latch.await();
        } catch (InterruptedException e) {
            UALog.e(e, "Failed to wait for push.");
            // Catching InterruptedException clears the interrupt flag, so it is set again here for
            // code further up.
            Thread.currentThread().interrupt();
        }

    }

    public static void runWhenAirshipReady(Context context, String task)
    {
        Autopilot.c(context);

        // When neither flag is set, the task is neither run nor queued.
        if (UAirship.w || UAirship.x) {
            AirshipReadyTask rAirshipTask = new AirshipReadyTask(task);

            PendingOperation operation = new d_2(rAirshipTask);
            // Holding this lock makes the test of UAirship.B and the add one step; when B is
            // false, the operation runs on the calling thread while the lock is still held.
            synchronized (UAirship.A) {

                if (UAirship.B) {
                    UAirship.A.add(operation);
                }
                else {
                    operation.run();
                }
            }
        }

    }
}
