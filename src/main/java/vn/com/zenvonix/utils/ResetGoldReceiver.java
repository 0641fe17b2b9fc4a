/*
 * Schedules a one-shot wake-up alarm that later posts a notification inviting the player back, and
 * handles that alarm when it fires. startAlarmResetGold clears any pending alarm and shown
 * notification, stores the message, then arms a broadcast to this receiver. When the broadcast
 * arrives, onReceive builds a notification whose tap opens AppActivity. The static message is
 * shared state: setAlarmResetGold copies it into the alarm intent, so it must be assigned first.
 */
package vn.com.zenvonix.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import org.cocos2dx.cpp.AppActivity;

import vn.com.zenvonix.keyboard.hero.R;

public class ResetGoldReceiver extends BroadcastReceiver {

	private static final String ACTION_RESET_GOLD = "vn.com.zenvonix.keyboard.hero.en.RESET_GOLD";
	private static final int NOTIFICATION_ID = 24680;
	private static final String EXTRA_MESSAGE = "message";
	private static String message = "Your energy was recovered. Please come back game.";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("ResetLifeReceiver", "onReceive: " + intent.getAction());
		try {
			String action = intent.getAction();
			// Alarms armed here always carry an action, so a broadcast without one is ignored.
			if (action == null || action.length() == 0)
				return;
			Intent i = new Intent(context, AppActivity.class);
			String title = context.getResources().getString(R.string.app_name);
			// The alarm carries the message, as the static field is reset in a new process.
			String text = intent.getStringExtra(EXTRA_MESSAGE);
			// The stored static message is used only when the extra is absent.
			pushNotification(context, i, title, text != null ? text : message,
					R.drawable.icon_push, NOTIFICATION_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("deprecation")
	private static void pushNotification(Context context, Intent intent,
			String title, String text, int drawableId, int notificationID) {
		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
		// PendingIntent, whose extras are replaced by the latest intent.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(drawableId).setContentTitle(title)
				.setContentText(text)
				.setContentIntent(pIntent)
				.setLargeIcon(
						BitmapFactory.decodeResource(context.getResources(),
								R.drawable.icon))
				.setTicker(text)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(text))
				.setDefaults(Notification.DEFAULT_SOUND
						| Notification.DEFAULT_VIBRATE);
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// A fixed id makes each new notification replace the previous one, and lets
		// cancelAlarmResetGold remove it by the same id.
		notificationManager.notify(notificationID, builder.build());
	}

	/**
	 * The duration is in seconds. The cancel step runs first so that only one alarm is ever
	 * pending.
	 */
	public static void startAlarmResetGold(Context cxt, long duration, String msg) {
		// cancel old alarm
		cancelAlarmResetGold(cxt);
		// save new msg
		message = msg;		
		// set new alarm
		setAlarmResetGold(cxt, duration);
	}

	private static void setAlarmResetGold(Context mContext, long duration) {
		AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(mContext, ResetGoldReceiver.class);
		i.setAction(ACTION_RESET_GOLD);
		i.putExtra(EXTRA_MESSAGE, message);
		PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, i,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Log.d("setAlarmResetLife", "Interval: " + duration);
		// The duration is converted to milliseconds, so 300 fires 300000 ms after the current
		// wall-clock time and wakes the device if it is asleep.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
				+ (duration * 1000), pi);
		Log.d("setAlarmResetLife", "setAlarm");
	}

	public static void cancelAlarmResetGold(Context cxt) {
		//Clear Old Notification
		NotificationManager notificationManager = (NotificationManager) cxt.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(NOTIFICATION_ID);

		// The component and action match those used in setAlarmResetGold, and extras are ignored
		// when matching, so this PendingIntent identifies the pending alarm for cancellation.
		Intent intent = new Intent(cxt, ResetGoldReceiver.class);
		intent.setAction(ACTION_RESET_GOLD);
		PendingIntent sender = PendingIntent.getBroadcast(cxt, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) cxt
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
	}
}
