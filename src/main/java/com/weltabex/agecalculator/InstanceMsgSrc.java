package com.weltabex.agecalculator;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import b.b.a.c.f.c_2;
import b.b.a.c.f.h;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.a_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives push messages and posts each one as a notification that opens SplashActivity.
 */
public class InstanceMsgSrc extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The two values go to sendNotification as its title and body.
        sendNotification(remoteMessage.d().b(), remoteMessage.d().a());
    }

    @Override
    public void b(String s) {
        try {
            FirebaseInstanceId.getInstance().b().b().a();
        } catch (Exception e) {
        }
    }

    private void sendNotification(String messageTitle, String messageBody) {

        Intent intent = new Intent(this, SplashActivity.class);

        // If SplashActivity is already in the task, the activities above it are cleared instead of
        // another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .e(R.mipmap.ic_logo_cal)
                .b(messageTitle)
                .a(messageBody)
                .a(true)
                .setSound(defaultSoundUri)
                .a(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 means each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0, notificationBuilder.a());

        FirebaseInstanceId.getInstance().b()
                .a(new c_2<a_2>() {
                    @Override
                    public void a(h<a_2> task) {
                        if (!task.e()) {
                            task.a();
                            return;
                        }

                        String token = task.b().a();
                        Toast.makeText(InstanceMsgSrc.this, token, Toast.LENGTH_SHORT).show();
                    }
                });
    }}
