/*
 * Coordinates two ad objects from the ads library for one activity. The constructor creates both,
 * starts loading the secondary one and puts a listener on the primary one; the start methods later
 * load or show them. Parameter keys and values come from a twelve-entry string table built once in
 * the static block. Each start method skips its ad when a key is present in the AdLog properties.
 * When the shared FlexAdView flag is zero, it skips only if a stored value also matches. Listeners
 * reach the ad objects through the static getters.
 */
package vn.quarerio.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import vn.quarerio.ads.AdConfig;
import vn.quarerio.ads.util.AdLog;

public class AdManager {

	private Activity activity;
	private Handler handler;
	private vn.quarerio.ads.AdManager primaryAd;
	private vn.quarerio.ads.AdManager secondaryAd;

    private static final String[] lookupStrings;
    static {
        final String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] strings = new String[12];

        // Each entry is decoded in place with a five-character repeating XOR key and then
        // interned. The methods below use table entries by index.
        for (int num = 0; num < strings.length; num++) {
            final char[] chars = encoded[num].toCharArray();
            final int charsLength = chars.length;

            // each character is XORed with a key repeating every five characters
            int index = 0;
            do {
                int key;
                switch (index % 5) {
                    case 0:
                        key = 'B';
                        break;
                    case 1:
                        key = 'f';
                        break;
                    case 2:
                        key = '8';
                        break;
                    case 3:
                        key = '\f';
                        break;
                    default:
                        key = '#';
                        break;
                }

                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < charsLength);

            strings[num] = new String(chars).intern();
        }

        lookupStrings = strings;
    }

	public AdManager(Context context) {
		final int mode = vn.quarerio.ads.FlexAdView.sharedValue;
		this.handler = new Handler();
		// context has to be an Activity, or the cast throws ClassCastException.
		this.activity = (Activity) context;
		primaryAd = new vn.quarerio.ads.AdManager(context);
		secondaryAd = new vn.quarerio.ads.AdManager(context);
		final AdConfig params = new AdConfig();
		params.putParam(lookupStrings[6], lookupStrings[5]);
		secondaryAd.loadAd(params);
		// startPrimaryAds later sets a LoadAdListener on this same object.
		primaryAd.setListener(new PrimaryAdListener(this));
		// The AdLog counter is bumped only when the shared flag is nonzero at construction.
		if (mode != 0) {
			AdLog.counter++;
		}
	}

    static vn.quarerio.ads.AdManager getPrimaryAd(AdManager manager) {
        return manager.primaryAd;
    }

    static vn.quarerio.ads.AdManager getSecondaryAd(AdManager manager) {
        return manager.secondaryAd;
    }

	public void startPrimaryAds() {

        // The properties are fetched from AdLog for each check rather than cached.
        boolean skipPrimary = AdLog.getProperties(activity).containsKey(lookupStrings[8]);

        if(vn.quarerio.ads.FlexAdView.sharedValue == 0 && skipPrimary) {
            // Reached only when the flag is zero and the key exists. In that case the skip holds
            // only if the stored value equals the table entry.
            skipPrimary = lookupStrings[7].equals(AdLog.getProperties(activity).getProperty(lookupStrings[11]));
        }

        if(!skipPrimary) {
            final AdConfig params = new AdConfig();
            params.putParam(lookupStrings[10], lookupStrings[9]);
            // The listener is set after loadAd is called.
            primaryAd.loadAd(params);
            primaryAd.setListener(new LoadAdListener(this));
        }
	}
    public void startSecondaryAds() {

        boolean skipSecondary = AdLog.getProperties(activity).containsKey(lookupStrings[4]);

        if(vn.quarerio.ads.FlexAdView.sharedValue == 0 && skipSecondary)
            skipSecondary = lookupStrings[0].equals(AdLog.getProperties(activity).getProperty(lookupStrings[2]));

        if(!skipSecondary) {
            AdConfig params = new AdConfig();
            params.putParam(lookupStrings[1], lookupStrings[3]);
            // The ad is shown only when isReady() returns true. The listener keeps params so that
            // the same settings are used to load it again.
            if(!(secondaryAd == null | !secondaryAd.isReady())) {
                secondaryAd.setListener(new SecondaryAdListener(this, params));
                secondaryAd.show();
            }
        }

    }
}
