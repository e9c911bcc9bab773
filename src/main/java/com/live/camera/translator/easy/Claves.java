/*
 * Supplies fixed StartApp and AdMob identifiers through the two settings interfaces; each method
 * returns a constant string, so changing an ID means editing the matching return value.
 */
package com.live.camera.translator.easy;

import com.revsdk.pub.settings.models.IAdMob;
import com.revsdk.pub.settings.models.IStartApp;

public class Claves implements IStartApp, IAdMob {

	// STARTAPP //
	@Override
	public String developerID() {
		return "YOUR_STARTAPP_DEVELOPER_ID";
	}

	@Override
	public String appID() {
		return "YOUR_STARTAPP_APP_ID";
	}

	// ADMOB //
	@Override
	public String initializeKey() {
		return "YOUR_ADMOB_APP_ID";
	}

	@Override
	public String interstitialKey() {
		return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	}


	@Override
	public String videoRewardKey() {
		return "YOUR_ADMOB_REWARDED_UNIT_ID";
	}

	@Override
	public String bannerKey() {
		return "YOUR_ADMOB_BANNER_UNIT_ID";
	}

}
