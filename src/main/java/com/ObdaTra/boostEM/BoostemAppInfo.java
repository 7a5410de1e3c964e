/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo getters; each
 * getter returns a constant, so the reported values never change at run time.
 */
package com.ObdaTra.boostEM;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class BoostemAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The TiApplication argument is ignored and the instance holds no state, so any number of
	 * instances report identical values.
	 */
	public BoostemAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.ObdaTra.boostEM";
	}
	public String getName() {
		return "boostEM";
	}
	public String getVersion() {
		return "1.8";
	}
	public String getPublisher() {
		return "Example Medical Software";
	}
	public String getUrl() {
        return "http://app.example";
	}
	public String getCopyright() {
		return "2015-2016 Example Medical Software, LLC";
	}
	public String getDescription() {
		return "Emergency medicine decision rules, medication dosing calculator, and tools.";
	}
	public String getIcon() {
		return "appicon.png";
	}
	public boolean isAnalyticsEnabled() {
		// Parses a string literal, so this always returns true; isFullscreen below likewise always
		// returns false.
		return Boolean.parseBoolean("true");
	}
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	public boolean isFullscreen() {
		return Boolean.parseBoolean("false");
	}
    public String getBuildType() {
        return "";
    }
}
