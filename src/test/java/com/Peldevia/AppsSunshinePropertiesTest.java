/*
 * Exercises the shared settings singleton under Robolectric. Values written with set,
 * setCustomData and disableLogOutput are read back through the typed getters, and missing or odd
 * values are checked for how they fall back. The referrer and sent-success flags are checked
 * against both in-memory state and the "AppsSunshine-data" preferences, which the tests edit
 * directly. Because getInstance hands every test the same object, a test that depends on in-memory
 * state resets the flag or referrer it uses.
 */
package com.Peldevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsSunshinePropertiesTest {

	private final AppsSunshineProperties properties = AppsSunshineProperties.getInstance();
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The same preferences file the properties object falls back to, opened here so tests can seed
	 * or clear saved values without going through the properties API.
	 */
	private final SharedPreferences data = app.getSharedPreferences("AppsSunshine-data", Context.MODE_PRIVATE);

	@Test
	public void storesEveryKindOfSetting() {
		properties.set(AppsSunshineProperties.CHANNEL, "store");
		properties.set(AppsSunshineProperties.USER_EMAILS, new String[] {"a@b.c", "d@e.f"});
		properties.set(AppsSunshineProperties.EMAIL_CRYPT_TYPE, 2);
		properties.set(AppsSunshineProperties.COLLECT_MAC, false);
		properties.setCustomData("level=7");
		properties.disableLogOutput(true);

		assertEquals("store", properties.getString(AppsSunshineProperties.CHANNEL));
		assertArrayEquals(new String[] {"a@b.c", "d@e.f"}, properties.getStringArray(AppsSunshineProperties.USER_EMAILS));
		assertEquals(2, properties.getInt(AppsSunshineProperties.EMAIL_CRYPT_TYPE, 0));
		// An int setting also reads back as text, so 2 stored with set gives "2" from getString.
		assertEquals("2", properties.getString(AppsSunshineProperties.EMAIL_CRYPT_TYPE));
		assertFalse(properties.getBoolean(AppsSunshineProperties.COLLECT_MAC, true));
		// setCustomData has no typed getter, so its value is read under the "AdditionalCustomData"
		// key.
		assertEquals("level=7", properties.getString("AdditionalCustomData"));
		assertTrue(properties.isDisableLog());
	}

	@Test
	public void absentKeysGiveTheDefaultAndOtherTextReadsFalse() {
		assertEquals(5, properties.getInt("never set", 5));
		assertTrue(properties.getBoolean("never set", true));

		// Only the text "true" counts, so "yes" reads as false rather than the default true.
		properties.set(AppsSunshineProperties.USE_HTTP_FALLBACK, "yes");
		assertFalse(properties.getBoolean(AppsSunshineProperties.USE_HTTP_FALLBACK, true));
	}

	@Test
	public void referrerComesFromMemoryElseTheSavedPreferenceElseNull() {
		data.edit().clear().commit();
		assertNull(properties.getReferrer(app));

		data.edit().putString("referrer", "utm_source=ad").commit();
		assertEquals("utm_source=ad", properties.getReferrer(app));

		properties.setReferrer("utm_source=launch");
		assertEquals("utm_source=launch", properties.getReferrer(app));
		// Clearing the in-memory referrer lets later tests on the same singleton see the saved
		// preference again.
		properties.setReferrer(null);
	}

	@Test
	public void sentFlagsAreTrueOnlyForASavedTrue() {
		// In-memory false is set first so the saved string decides: "TRUE" and "yes" read false,
		// and only "true" reads true.
		properties.setSentSuccessReferrer(false);
		properties.setSentSuccessAppInstall(false);
		data.edit().putString("SentSuccessfullyAppRef", "TRUE").putString("SentSuccessfullyAppTracking", "yes").commit();
		assertFalse(properties.isSentSuccessReferrer(app));
		assertFalse(properties.isSentSuccessAppInstall(app));

		data.edit().putString("SentSuccessfullyAppRef", "true").putString("SentSuccessfullyAppTracking", "true").commit();
		assertTrue(properties.isSentSuccessReferrer(app));
		assertTrue(properties.isSentSuccessAppInstall(app));
	}

	@Test
	public void sentFlagsStayTrueOnceSetInMemory() {
		data.edit().clear().commit();
		properties.setSentSuccessReferrer(true);
		properties.setSentSuccessAppInstall(true);

		assertTrue(properties.isSentSuccessReferrer(app));
		assertTrue(properties.isSentSuccessAppInstall(app));
	}
}
