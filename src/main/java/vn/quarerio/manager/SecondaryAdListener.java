/*
 * Listener for the secondary ad that keeps the AdConfig from startSecondaryAds. It passes that
 * config to loadAd on the secondary ad whenever the ad reports ready or clicked. The remaining
 * callbacks are empty.
 */
package vn.quarerio.manager;

import vn.quarerio.ads.AdConfig;
import vn.quarerio.ads.AdListener;
import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;

class SecondaryAdListener
  implements AdListener
{
  final AdManager owner;
  private final AdConfig config;

  SecondaryAdListener(AdManager manager, AdConfig config)
  {
    this.owner = manager;
    this.config = config;
  }
  
  public void onClicked(AdTarget target)
  {
    AdManager.getSecondaryAd(this.owner).loadAd(this.config);
  }
  
  public void onClosed(AdTarget target) {}
  
  public void onFailed(AdTarget target, AdResult result) {}
  
  public void onReady(AdTarget target)
  {
    AdManager.getSecondaryAd(this.owner).loadAd(this.config);
  }
  
  public void onShown(AdTarget target) {}
}
