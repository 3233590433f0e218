package vn.quarerio.manager;

import vn.quarerio.ads.AdConfig;
import vn.quarerio.ads.AdListener;
import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;

class SecondaryAdListener
  implements AdListener
{
  final AdManager owner;
  private final AdConfig ad;

  SecondaryAdListener(AdManager adadManager, AdConfig adconfig)
  {
    this.owner = adadManager;
    this.ad = adconfig;
  }
  
  public void onClicked(AdTarget paramAdTarget)
  {
    AdManager.getSecondaryAd(this.owner).loadAd(this.ad);
  }
  
  public void onClosed(AdTarget paramAdTarget) {}
  
  public void onFailed(AdTarget paramAdTarget, AdResult paramAdResult) {}
  
  public void onReady(AdTarget paramAdTarget)
  {
    AdManager.getSecondaryAd(this.owner).loadAd(this.ad);
  }
  
  public void onShown(AdTarget paramAdTarget) {}
}
