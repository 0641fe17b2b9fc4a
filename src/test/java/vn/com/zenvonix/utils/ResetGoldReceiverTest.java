/*
 * Tests the reminder receiver's static scheduling and cancel calls against Robolectric's alarm and
 * notification shadows. Start sets a single RTC_WAKEUP alarm, and firing it posts a notice under
 * one fixed id whose tap opens the game activity. The text travels with the alarm, rescheduling
 * replaces the earlier alarm, and cancel clears both the alarm and the notice. fireScheduledAlarm
 * is the shared step that turns a scheduled alarm into a posted notice.
 */
package vn.com.zenvonix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class ResetGoldReceiverTest {

	/**
	 * The id the receiver's notice is expected under; a lookup with any other id returns null.
	 */
	private static final int NOTIFICATION_ID = 24680;

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	private final NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * Fires the next scheduled alarm and idles the main looper so the broadcast reaches the
	 * receiver. It then returns the notice under NOTIFICATION_ID, or null if none was posted, and
	 * needs an alarm to be scheduled first.
	 */
	private Notification fireScheduledAlarm() {
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		shadowOf(app.getMainLooper()).idle();
		return shadowOf(notices).getNotification(NOTIFICATION_ID);
	}

	@Test
	public void startSetsOneWakeupAlarmAtTheGivenDelay() {
		long before = System.currentTimeMillis();
		ResetGoldReceiver.startAlarmResetGold(app, 30, "Gold is full");

		assertEquals(1, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The delay is in seconds, so 30 becomes a trigger 30,000 ms past the call, bounded by the
		// clock read before and after it.
		assertTrue(alarm.getTriggerAtMs() >= before + 30000);
		assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + 30000);
	}

	@Test
	public void alarmPostsTheNoticeAndTappingItOpensTheGame() throws Exception {
		ResetGoldReceiver.startAlarmResetGold(app, 30, "Gold is full");

		Notification notice = fireScheduledAlarm();
		assertEquals("Keyboard Hero", shadowOf(notice).getContentTitle());
		assertEquals("Gold is full", shadowOf(notice).getContentText());
		assertEquals("Gold is full", shadowOf(notice).getBigText());
		assertEquals(vn.com.zenvonix.keyboard.hero.R.drawable.icon_push, notice.icon);

		notice.contentIntent.send();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void messageSurvivesANewProcessBeforeTheAlarm() throws Exception {
		ResetGoldReceiver.startAlarmResetGold(app, 30, "Gold is full");
		// A new process starts with the default message in the static field.
		Field message = ResetGoldReceiver.class.getDeclaredField("message");
		message.setAccessible(true);
		// Writing the default back into the static mimics that new process; the posted text is
		// still "Gold is full", which shows the text is carried with the scheduled alarm, not read
		// from the field.
		message.set(null, "Your energy was recovered. Please come back game.");

		assertEquals("Gold is full", shadowOf(fireScheduledAlarm()).getContentText());
	}

	@Test
	public void schedulingAgainKeepsOneAlarmWithTheLaterMessage() {
		ResetGoldReceiver.startAlarmResetGold(app, 30, "first");
		ResetGoldReceiver.startAlarmResetGold(app, 60, "second");

		// The second call replaces the first alarm rather than adding one, and its message wins.
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals("second", shadowOf(fireScheduledAlarm()).getContentText());
	}

	@Test
	public void cancelRemovesTheAlarmAndTheShownNotice() {
		ResetGoldReceiver.startAlarmResetGold(app, 30, "Gold is full");
		// Firing first puts a notice on screen, and a fresh alarm is then scheduled, so cancel has
		// both kinds of state to clear.
		fireScheduledAlarm();
		ResetGoldReceiver.startAlarmResetGold(app, 30, "Gold is full");

		ResetGoldReceiver.cancelAlarmResetGold(app);

		assertEquals(0, alarms.getScheduledAlarms().size());
		assertEquals(0, shadowOf(notices).size());
	}

	@Test
	public void broadcastWithoutActionPostsNothing() {
		// onReceive ignores an Intent with no action, so no notice appears under the id.
		new ResetGoldReceiver().onReceive(app, new Intent());

		assertNull(shadowOf(notices).getNotification(NOTIFICATION_ID));
	}
}
