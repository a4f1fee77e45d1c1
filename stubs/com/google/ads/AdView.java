// Stand-in for the AdMob SDK's AdView: an empty view that shows no ads. It keeps its size, ad unit
// id and the last request it was asked to load, and loads nothing, as no ad server is reachable.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize mAdSize;
	private final String mAdUnitId;
	private AdRequest mAdRequest;

	public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
		super(pActivity);
		this.mAdSize = pAdSize;
		this.mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mAdRequest = pAdRequest;
	}

	public AdRequest getAdRequest() {
		return this.mAdRequest;
	}
}
