/*
 * Checks, under Robolectric, that the app's generated resource ids resolve to real resources and
 * match what the manifest declares. Each test reads the shared application and its ApplicationInfo
 * and compares ids for the label, icon, banner and network security config, or loads every
 * drawable and raw entry by reflection.
 */
package com.ralrotor.game.ABC_Phonics_with_Animals_Puzzle;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	/**
	 * Robolectric's runner creates a fresh instance per test, so these are rebuilt each time.
	 */
	Application app = RuntimeEnvironment.getApplication();
	ApplicationInfo info = app.getApplicationInfo();

	@Test
	public void appName() {
		assertEquals("ABC Phonics with Animals Puzzle", app.getString(R.string.app_name));
		assertEquals(R.string.app_name, info.labelRes);
	}

	@Test
	public void launcherIcon() {
		assertNotNull(app.getDrawable(R.mipmap.ic_launcher));
		assertEquals(R.mipmap.ic_launcher, info.icon);
	}

	@Test
	public void drawables() throws Exception {
		for (Field f : R.drawable.class.getFields())
			assertNotNull(app.getDrawable(f.getInt(null)));
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void raw() throws Exception {
		for (Field f : R.raw.class.getFields())
			app.getResources().openRawResource(f.getInt(null)).close();
	}

	@Test
	public void networkSecurityConfig() throws Exception {
		var x = app.getResources().getXml(R.xml.network_security_config);
		x.next();
		// Moves from the document start to the root element so its name can be checked.
		x.nextTag();
		assertEquals("network-security-config", x.getName());
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void idsKeepTheirNames() throws Exception {
		for (Class<?> c : R.class.getClasses())
			for (Field f : c.getFields()) {
				// For example, R.drawable.banner must resolve to entry name "banner" and type name
				// "drawable".
				assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)));
				assertEquals(c.getSimpleName(), app.getResources().getResourceTypeName(f.getInt(null)));
			}
	}
}
