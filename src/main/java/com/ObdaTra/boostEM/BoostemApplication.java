/*
 * Starts the Titanium application: on creation it installs the fixed app metadata, sets an asset
 * crypt helper, then starts the Kroll runtime on V8.
 */
package com.ObdaTra.boostEM;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class BoostemApplication extends TiApplication
{
	private static final String TAG = "BoostemApplication";
    public void onCreate() {
        super.onCreate();
		appInfo =  new BoostemAppInfo(this);
		
		postAppInfo();
		
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollRuntime.init(this, new V8Runtime());
		postOnCreate();

	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

}
