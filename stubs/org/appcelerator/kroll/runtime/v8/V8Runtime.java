// Stand-in for the Titanium SDK, which no registry serves: only the members this app calls.
// It has no JS engine: a script is logged, not run.
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	@Override
	public void runScript(String name, String source) {
		Log.i("V8Runtime", name + ": " + source.length() + " chars");
	}
}
