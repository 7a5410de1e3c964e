/*
 * Robolectric tests check that the launcher starts BoostemActivity, which hands app.js to the
 * runtime, that the application registers itself as the TiApplication instance with production app
 * info, and that asset reads return text of fixed lengths or null.
 */
package com.ObdaTra.boostEM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BoostemAppTest
{
	@Test
	public void launcherOpensBoostemActivityWhichRunsAppJs()
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.ObdaTra.boostEM");
		assertEquals(BoostemActivity.class.getName(), launch.getComponent().getClassName());

		// setup() runs the activity's creation callbacks; the log check below passes only if that
		// startup ran app.js.
		Robolectric.buildActivity(BoostemActivity.class, launch).setup();

		assertTrue(app instanceof BoostemApplication);
		assertSame(app, TiApplication.getInstance());
		// V8Runtime logs each script's name and length instead of executing it.
		assertTrue(ShadowLog.getLogsForTag("V8Runtime").stream().anyMatch(l -> l.msg.equals("app.js: 96 chars")));
	}

	@Test
	public void appInfoIsBoostemAppInfoInProduction()
	{
		// TiApplication.onCreate sets this static instance.
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertTrue(info instanceof BoostemAppInfo);
		assertEquals("production", info.getDeployType());
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), ((BoostemAppInfo) info).getId());
	}

	@Test
	public void readAssetServesTableRangesAndNullForUnknownPaths()
	{
		assertEquals(48, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(51904, KrollAssetHelper.readAsset("js/chart.js").length());
		assertEquals(112, KrollAssetHelper.readAsset("_app_props_.json").length());
		// Unknown paths must give null rather than throw.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
