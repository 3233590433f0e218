package vn.quarerio.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.ParseException;

import vn.quarerio.ads.e.HttpHelper;
import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.e.ReceiverRegistrar;
import vn.quarerio.ads.view.AdSettings;

/**
 * AdManager is a simple class to fetch and display an advertisement (ad)
 * in your Android app.
 */
public class AdManager implements AdTarget {
    private static final String[] strings;

    private Context context;
    private AdListener listener;
    private boolean ready = false;
    private ReceiverRegistrar receiverRegistrar;
    private BroadcastReceiver receiver;
    private String adContent;
    private String requestTime;
    private AdSettings settings;

    /**
     * Creates a new AdManager.
     *
     * @param context the {@link Context} of the application. For example:
     *                <pre>myAdFetcher = new AdManager(this.getApplicationContext());</pre>
     */
    public AdManager(Context context) {
        this.receiverRegistrar = new ReceiverRegistrar(context);
        this.context = context;
        this.settings = new AdSettings(context);
        AdLog.init(context);
    }

    static String getAdContent(AdManager manager) {
        return manager.adContent;
    }

    static void setReady(AdManager manager, boolean ready) {
        manager.ready = ready;
    }

    static AdListener getListener(AdManager manager) {
        return manager.listener;
    }

    static String getRequestTime(AdManager manager) {
        return manager.requestTime;
    }

    private void registerReceiver() {
        AdLog.debug(strings[2]);
        try {
            receiver = new AdReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(strings[0] + requestTime);
            filter.addAction(strings[3] + requestTime);
            if (!receiverRegistrar.isRegistered(receiver)) {
                receiverRegistrar.register(receiver, filter);
            } else {
                AdLog.debug(strings[1]);
            }
        } catch (Exception e) {
            AdLog.error(e.getMessage());
        }
    }

    static void unregisterReceiver(AdManager manager) {
        manager.unregisterReceiver();
    }

    private void unregisterReceiver() {
        AdLog.debug(strings[4]);
        try {
            receiverRegistrar.unregister(receiver);
        } catch (Exception e) {
            AdLog.error(e.getMessage());
        }
    }

    /**
     * Sets the listener that is told about the result of a request.
     * @param listener the listener to notify
     */
    public void setListener(AdListener listener)
    {
        this.listener = listener;
    }

    /**
     * Fetches an ad from the ad server.
     *
     * <p>Use this method to fetch a future ad. This ad will later be displayed via a call to show().</p>
     *
     * <p>If no network connection is found, the listener (if any) is notified through
     * {@link AdListener#onFailed} with {@link AdResult#FAILED}.</p>
     *
     * @param adConfig the parameters sent with the request
     */
    public void loadAd(AdConfig adConfig) {
        int flag = FlexAdView.sharedValue;
        try {
            String connection = HttpHelper.getConnectionType(context);
            if (flag == 0) {
                noConnection: {
                    if (connection != null) {
                        String log = "";
                        if (flag == 0) {
                            // an empty connection type counts as no connection
                            if ("".equals(HttpHelper.getConnectionType(context))) {
                                break noConnection;
                            }
                            log = strings[6] + HttpHelper.getConnectionType(getContext());
                        }
                        AdLog.debug(log);
                        ready = false;
                        Map<String, String> params = new HashMap<String, String>();
                        params.put(strings[11], adConfig.getLevel().toString());
                        params.put(strings[15], adConfig.getState().toString());
                        params.put(strings[14], strings[13]);
                        params.putAll(adConfig.getParams());
                        // the request's own parameters may replace the server address and carry the ad content
                        String adServerUrl = strings[12];
                        boolean hasParam = false;
                        try {
                            hasParam = adConfig.getParams().containsKey(strings[10]);
                        } catch (ParseException e) {
                            throw e;
                        }
                        if (flag == 0) {
                            if (hasParam) {
                                adServerUrl = adConfig.getParams().get(strings[7]);
                            }
                            hasParam = adConfig.getParams().containsKey(strings[8]);
                        }
                        try {
                            if (hasParam) {
                                adContent = adConfig.getParams().get(strings[5]);
                                settings.setRemote(false);
                                if (flag != 0) {
                                    adContent = HttpHelper.getInstance(context).request(adServerUrl, params, true);
                                }
                            } else {
                                adContent = HttpHelper.getInstance(context).request(adServerUrl, params, true);
                            }
                        } catch (ParseException e) {
                            throw e;
                        }
                        requestTime = Long.toString(System.currentTimeMillis());

                        AdLog.debug(strings[9]);
                        Thread responseHandlerThread = new Thread(new ResponseHandler(this));
                        responseHandlerThread.start();
                        return;
                    }
                }
                connection = AdMessages.NO_CONNECTION;
            }
            AdLog.debug(connection);
            AdListener currentListener = this.listener;
            if (flag == 0) {
                if (currentListener == null) {
                    return;
                }
                currentListener = this.listener;
            }
            currentListener.onFailed(this, AdResult.FAILED);
        } catch (ParseException e) {
            throw e;
        }
    }

    /**
     * Passes the result to the listener, if any, and unregisters the receiver.
     * @param result the result of the request
     */
    public void finish(AdResult result) {
        try {
            if (listener != null) {
                listener.onFailed(this, result);
            }
        } catch (ParseException e) {
            throw e;
        }
        this.unregisterReceiver();
    }

    /**
     * Returns whether the AdManager is ready to display your ad.
     * @return true if an ad has been loaded, otherwise false.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Returns the context this AdManager was created with.
     * @return the context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Displays the loaded ad in {@link AdsActivity}.
     * <p>
     * Does nothing unless {@link #isReady} is true.
     * </p>
     */
    public void show() {
        if (this.isReady()) {
            AdLog.debug(strings[17]);
            this.registerReceiver();

            Intent intent = new Intent(context, AdsActivity.class);
            try {
                intent.putExtra(strings[21], adContent);
                if (adContent.contains(strings[19])) {
                    intent.putExtra(strings[16], strings[18]);
                }
            } catch (ParseException e) {
                throw e;
            }
            intent.putExtra(strings[22], requestTime);
            intent.putExtra(strings[20], settings.getExtra());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int pos = 0;
            // each char is XORed with a repeating five-value key; the first char is always decoded
            do {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 95;
                        break;
                    case 1:
                        key = 76;
                        break;
                    case 2:
                        key = 92;
                        break;
                    case 3:
                        key = 26;
                        break;
                    default:
                        key = 40;
                        break;
                }
                chars[pos] = (char) (key ^ chars[pos]);
                pos++;
            } while (pos < length);
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
