// Stand-in for the AdMob SDK's AdRequest: shows no ads; it keeps the test devices it is given.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
	private final Set<String> mTestDevices = new HashSet<String>();

	public void addTestDevice(final String pTestDevice) {
		this.mTestDevices.add(pTestDevice);
	}

	public Set<String> getTestDevices() {
		return this.mTestDevices;
	}
}
