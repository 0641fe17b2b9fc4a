/*
 * Checks that the install id is created once, cached, and mirrored in a dotted file under the
 * app's files directory that is named after the package. Also checks that a failure on first
 * creation throws without leaving a file behind.
 */
package com.Peldevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationTest {

	@Test
	public void idIsWrittenOnceAndReturnedOnEveryCall() throws Exception {
		Application app = RuntimeEnvironment.getApplication();

		String id = Installation.id(app);

		assertFalse(id.isEmpty());
		assertEquals(id, Installation.id(app));
		File file = new File(app.getFilesDir(), ".AS_INSTALLATION_" + app.getPackageName());
		assertEquals(id, new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void failedFirstWriteLeavesNoIdFile() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A new process starts with no cached id.
		Field cached = Installation.class.getDeclaredField("sID");
		cached.setAccessible(true);
		// Nulling the static sID makes id go to the file instead of returning the cached value.
		cached.set(null, null);
		// Overrides only the package name, so the id file name changes; the test expects id to
		// throw a RuntimeException for it and then checks that no file with that name was left.
		Context notInstalled = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "not.installed";
			}
		};

		try {
			Installation.id(notInstalled);
			fail();
		} catch (RuntimeException expected) {
		}
		assertFalse(new File(app.getFilesDir(), ".AS_INSTALLATION_not.installed").exists());
	}
}
