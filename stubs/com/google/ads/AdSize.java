// Stand-in for the AdMob SDK's AdSize: shows no ads; only the size that the app asks for.
package com.google.ads;

public enum AdSize {
	SMART_BANNER
}
