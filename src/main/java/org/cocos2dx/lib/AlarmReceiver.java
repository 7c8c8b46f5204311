/*
 * On each broadcast, ensures the channel exists, then posts a notification with the app's icon and
 * label, the alarm text, and a tap action that launches the package and removes the notification.
 */
package org.cocos2dx.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * When an alarm fires, posts a notification with the alarm's "message"; a tap opens the game.
 */
public class AlarmReceiver extends BroadcastReceiver {
	private static final String CHANNEL_ID = "alarm";

	@Override
	public void onReceive(Context context, Intent intent) {
		ApplicationInfo info = context.getApplicationInfo();
		CharSequence label = context.getPackageManager().getApplicationLabel(info);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Re-creating an existing channel id updates its name and keeps the channel, so this may
		// run on every alarm.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_DEFAULT));
		Intent game = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Notification notification = new Notification.Builder(context, CHANNEL_ID)
				.setSmallIcon(info.icon)
				.setContentTitle(label)
				.setContentText(intent.getStringExtra("message"))
				.setContentIntent(PendingIntent.getActivity(context, 0, game, PendingIntent.FLAG_IMMUTABLE))
				.setAutoCancel(true)
				.build();
		// With a fixed tag and id 0, a new alarm replaces a notification still showing instead of
		// adding another.
		manager.notify(CHANNEL_ID, 0, notification);
	}
}
