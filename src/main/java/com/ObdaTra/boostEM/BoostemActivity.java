/*
 * Empty subclass; all launch behaviour is inherited from TiRootActivity.
 */
package com.ObdaTra.boostEM;

import org.appcelerator.titanium.TiRootActivity;

public final class BoostemActivity extends TiRootActivity
{

}
