package com.Peldevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.io.File;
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
}
