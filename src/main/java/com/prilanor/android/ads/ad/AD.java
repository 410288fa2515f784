package com.prilanor.android.ads.ad;

import app.util.AdController;

/**
 * Stands in for the ad type of the app's ad module (ad SDKs can't be had here); the loader gives
 * none. Its members are those of AdController, the name most callers use.
 */
public interface AD extends AdController {
}
