/*
 * Drives the reminder flow end to end on Robolectric and prints each step instead of asserting. It
 * launches the activity from the package's launch intent, schedules the reminder alarm with the
 * given delay and text, fires it, and taps each posted notice. It then schedules and cancels again
 * and reports what is left. It finishes by printing the install id twice, which should match, and
 * by writing and reading back two settings.
 */
package vn.com.zenvonix.keyboard.hero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.Peldevia.AppsSunshineProperties;
import com.Peldevia.Installation;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import vn.com.zenvonix.utils.ResetGoldReceiver;

/**
 * Starts the game on Robolectric and does the C++ game's part: schedules, fires and cancels the
 * energy reminder, then shows the SDK's install id and settings store.
 * Run: mvn -q test -Dtest=StartApp [-Dseconds=N -Dmessage="..."]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Both inputs come from system properties; without -Dseconds the delay is 60 s, and a
		// non-numeric value makes parseLong throw before anything runs.
		long seconds = Long.parseLong(System.getProperty("seconds", "60"));
		String message = System.getProperty("message", "Your energy is full again. Come back and play!");

		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Building from the launch intent starts the activity as the launcher would, and setup
		// moves it through create, start and resume.
		Activity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
		System.out.println("Launched " + activity.getComponentName().getClassName());

		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

		ResetGoldReceiver.startAlarmResetGold(activity, seconds, message);
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// The delay is printed rounded to whole seconds from the trigger time, so 59,998 ms left
		// prints 60.
		System.out.println("Alarm set: type " + (alarm.getType() == AlarmManager.RTC_WAKEUP ? "RTC_WAKEUP" : alarm.getType())
				+ ", " + Math.round((alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0) + " s from now");

		alarms.fireAlarm(alarm);
		// Idling the main looper delivers the broadcast, so the receiver has posted its notice
		// before the loop reads the active notices.
		shadowOf(activity.getMainLooper()).idle();
		for (StatusBarNotification posted : notices.getActiveNotifications()) {
			Notification notice = posted.getNotification();
			System.out.println("Notice " + posted.getId() + ": title \"" + shadowOf(notice).getContentTitle()
					+ "\", text \"" + shadowOf(notice).getContentText() + "\"");
			// Sending the content intent records the started activity, which the next line reads
			// back.
			notice.contentIntent.send();
			System.out.println("Tapped: started " + shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
		}

		// Scheduling again gives cancel both an alarm and the earlier notice to remove, so both
		// printed counts are expected to be 0.
		ResetGoldReceiver.startAlarmResetGold(activity, seconds, message);
		ResetGoldReceiver.cancelAlarmResetGold(activity);
		System.out.println("After cancel: " + alarms.getScheduledAlarms().size() + " alarms, "
				+ notices.getActiveNotifications().length + " notices");

		System.out.println("Installation id: " + Installation.id(activity));
		System.out.println("Installation id again: " + Installation.id(activity));
		AppsSunshineProperties properties = AppsSunshineProperties.getInstance();
		properties.set(AppsSunshineProperties.EMAIL_CRYPT_TYPE, AppsSunshineProperties.EmailsCryptType.SHA1.getValue());
		properties.set(AppsSunshineProperties.COLLECT_ANDROID_ID, true);
		System.out.println("Settings: " + AppsSunshineProperties.EMAIL_CRYPT_TYPE + " = " + properties.getInt(AppsSunshineProperties.EMAIL_CRYPT_TYPE, 0)
				+ ", " + AppsSunshineProperties.COLLECT_ANDROID_ID + " = " + properties.getBoolean(AppsSunshineProperties.COLLECT_ANDROID_ID, false));
	}
}
