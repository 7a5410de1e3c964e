// Stand-in for the Titanium SDK, which no registry serves: only the members this app calls.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();
}
