/*
 * Serves bundled script and JSON assets to the Titanium runtime by path. A static table maps each
 * path to an offset and length inside one shared byte array, and readAsset slices and decodes that
 * range on request. Both static fields are built once when the class initializes, the byte block
 * first and then the table. Each lookup first checks the deploy type and the debugger state. It
 * then passes the whole array plus the range to a method found by reflection, and the bytes that
 * method returns become the asset text.
 */
package com.ObdaTra.boostEM;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{


	/**
	 * Slice of assetsBytes that belongs to one asset, from offset up to but not including offset +
	 * length.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int start, int count)
		{
			this.offset = start;
			this.length = count;
		}
	}

	/**
	 * ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so each char of the init string
	 * becomes one byte and the table's offsets stay byte positions.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String,Range> assets = initAssets();


	/**
	 * Ranges are contiguous in listing order: each offset is the previous offset plus its length,
	 * e.g. app.js starts at 48 = 0 + 48. The last entry ends at 298688 + 112 = 298800, which is
	 * the char count built by initAssetsBytes. The map is wrapped as unmodifiable so lookups
	 * cannot change it.
	 */
	private static Map<String,Range> initAssets()
	{
		Map<String,Range> r = new HashMap<String,Range>();

		r.put("alloy/CFG.js", new Range(0, 48));
		r.put("app.js", new Range(48, 96));
		r.put("alloy/backbone.js", new Range(144, 16416));
		r.put("alloy/constants.js", new Range(16560, 5824));
		r.put("alloy/controllers/BaseController.js", new Range(22384, 2400));
		r.put("alloy/controllers/cardiology.js", new Range(24784, 4688));
		r.put("alloy/controllers/cdr_sorted.js", new Range(29472, 4032));
		r.put("alloy/controllers/cdr_unsorted.js", new Range(33504, 21440));
		r.put("alloy/controllers/index.js", new Range(54944, 11088));
		r.put("alloy/controllers/medicine.js", new Range(66032, 8608));
		r.put("alloy/controllers/neuro.js", new Range(74640, 2480));
		r.put("alloy/controllers/neurosurg.js", new Range(77120, 3952));
		r.put("alloy/controllers/ortho.js", new Range(81072, 2208));
		r.put("alloy/controllers/peds.js", new Range(83280, 4176));
		r.put("alloy/controllers/rater.js.js", new Range(87456, 672));
		r.put("alloy/controllers/surgery.js", new Range(88128, 1936));
		r.put("alloy/controllers/tools.js", new Range(90064, 3632));
		r.put("alloy/controllers/tox.js", new Range(93696, 2720));
		r.put("alloy/controllers/trauma.js", new Range(96416, 4448));
		r.put("alloy/styles/cardiology.js", new Range(100864, 976));
		r.put("alloy/styles/cdr_sorted.js", new Range(101840, 976));
		r.put("alloy/styles/cdr_unsorted.js", new Range(102816, 976));
		r.put("alloy/styles/index.js", new Range(103792, 1472));
		r.put("alloy/styles/medicine.js", new Range(105264, 1040));
		r.put("alloy/styles/neuro.js", new Range(106304, 1040));
		r.put("alloy/styles/neurosurg.js", new Range(107344, 976));
		r.put("alloy/styles/ortho.js", new Range(108320, 1040));
		r.put("alloy/styles/peds.js", new Range(109360, 1040));
		r.put("alloy/styles/rater.js.js", new Range(110400, 1040));
		r.put("alloy/styles/surgery.js", new Range(111440, 1040));
		r.put("alloy/styles/tools.js", new Range(112480, 976));
		r.put("alloy/styles/tox.js", new Range(113456, 1040));
		r.put("alloy/styles/trauma.js", new Range(114496, 1040));
		r.put("alloy/sync/localStorage.js", new Range(115536, 1104));
		r.put("alloy/sync/properties.js", new Range(116640, 1136));
		r.put("alloy/sync/sql.js", new Range(117776, 7312));
		r.put("alloy/underscore.js", new Range(125088, 14432));
		r.put("alloy/widget.js", new Range(139520, 800));
		r.put("alloy.js", new Range(140320, 6752));
		r.put("js/bili.js", new Range(147072, 13792));
		r.put("js/bili_new.js", new Range(160864, 992));
		r.put("js/bili_new2.js", new Range(161856, 3456));
		r.put("js/chart.js", new Range(165312, 51904));
		r.put("js/clockpicker.js", new Range(217216, 10960));
		r.put("js/jquery-ui.min.js", new Range(228176, 61600));
		r.put("js/meds-cookies.js", new Range(289776, 576));
		r.put("js/meds4.js", new Range(290352, 7008));
		r.put("js/search-list.js", new Range(297360, 16));
		r.put("tools/camera.js", new Range(297376, 480));
		r.put("tools/camera_basic.js", new Range(297856, 816));
		r.put("tools/tools.js", new Range(298672, 16));
		r.put("_app_props_.json", new Range(298688, 112));

		return Collections.unmodifiableMap(r);
	}

	private static String initAssetsBytes()
	{
		// Blank (NUL) block spanning the range table: the encrypted asset block is not in these sources.
		return new String(new char[298800]);
	}


	@Override
	public String readAsset(String path)
	{
		// Stays false when no TiApplication instance exists, so the check is skipped in that case.
		boolean verify = false;

		// Refuse to serve assets to an attached debugger in production builds
		TiApplication app = TiApplication.getInstance();
		if (app != null) {
			// Both conditions must hold: the deploy type must be exactly "production" and a
			// debugger must be attached.
			verify = "production".equals(app.getAppInfo().getDeployType())
				&& Debug.isDebuggerConnected();
		}

		if (verify) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Ends the process with status 1 before any lookup or slicing happens.
			System.exit(1);
		}

		Range r = assets.get(path);
		// An unknown path yields null. A known path is decoded with the platform default charset,
		// and an empty slice gives "".
		return r == null ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}


	/**
	 * The method is looked up by name on every call, with a signature of byte[], int, int.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] output;
		try {
			Class decryptor = Class.forName("org.appcelerator.titanium.TiVerify");
			Method method = decryptor.getMethod("filterDataInRange", new Class[] { data.getClass(), Integer.TYPE, Integer.TYPE });
			// The Class object is passed as the receiver, which Method.invoke ignores when the
			// method is static.
			output = (byte[])method.invoke(decryptor, new Object[] { data, Integer.valueOf(offset), Integer.valueOf(length) });

		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			output = new byte[0];
		}

		return output;
	}

}
