// Stand-in for the Titanium SDK, which no registry serves: only the members this app calls.
// It decrypts nothing: the range is given back unchanged.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
