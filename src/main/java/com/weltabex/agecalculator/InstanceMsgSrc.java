/*
 * Receives push messages and posts each one that has a notification part as a system notification
 * that opens SplashActivity. After posting, it fetches the current instance-ID token and shows it
 * in a toast once that task completes.
 */
package com.weltabex.agecalculator;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class InstanceMsgSrc extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A data-only message has no notification part, so there is no title or body to post.
        if (remoteMessage.getNotification() == null) return;
        sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    @Override
    public void onNewToken(String token) {
        try {
            // The token read here is not kept, and any exception from reading it is swallowed.
            FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        } catch (Exception e) {
        }
    }

    private void sendNotification(String messageTitle, String messageBody) {

        Intent intent = new Intent(this, SplashActivity.class);

        // If SplashActivity is already in the task, the activities above it are closed rather than
        // another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent be used once, and request code 0 is the same for
        // every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_logo_cal)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is always 0, so each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());

        // This runs asynchronously; on failure, nothing is shown.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            task.getException();
                            return;
                        }

                        String token = task.getResult().getToken();
                        Toast.makeText(InstanceMsgSrc.this, token, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
