/*
 * Runnable that requests the AdManager's ad content, checks the HTTP reply and reports the outcome
 * back to the manager. Each failure path logs one of six messages and calls finish with
 * AdResult.ERROR; the messages are built at class load by XOR-ing characters against a five-value
 * key. The success path marks the manager ready and notifies its listener through onShown. When
 * FlexAdView.sharedValue is nonzero, the checks are skipped and control falls through to the final
 * logError call.
 */
package vn.quarerio.ads;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

import vn.quarerio.ads.e.AdUrlOpener;
import vn.quarerio.ads.util.AdLog;

class ResponseHandler implements Runnable {
    final AdManager adLoader;
    private static final String[] messages;

    // XOR-decodes the message table
    static {
        String[] array = new String[6];
        int index = 0;
        String fragment = "";
        // step starts at -1, so the first decoded string takes the default branch. The steps then
        // run 0 through 4, each storing into the current slot and advancing index by one, so six
        // strings land in slots 0 to 5 in order.
        int step = -1;
        String[] collection = array;

        decode:
        while (true) {
            char[] chars = fragment.toCharArray();
            int length = chars.length;
            int processed = 0;
            boolean started = length > 1;

            while (true) {
                if (!started) {
                    int position = processed;
                    char[] source = chars;
                    while (true) {
                        char currentChar = source[processed];
                        int operand;
                        switch (position % 5) {
                            case 0:
                                operand = 31;
                                break;
                            case 1:
                                operand = 66;
                                break;
                            case 2:
                                operand = 10;
                                break;
                            case 3:
                                operand = 14;
                                break;
                            default:
                                operand = 1;
                                break;
                        }
                        source[processed] = (char) (currentChar ^ operand);
                        processed = position + 1;
                        // Because the loop breaks whenever the array is non-empty, each pass XORs
                        // a single character and then returns to the length check.
                        if (length != 0) {
                            break;
                        }
                        source = chars;
                        position = processed;
                        processed = length;
                    }
                    started = true;
                    continue;
                }

                if (length <= processed) {
                    String result = new String(chars).intern();

                    switch (step) {
                        case 0:
                            collection[index] = result;
                            index = 2;
                            fragment = "";
                            step = 1;
                            continue decode;
                        case 1:
                            collection[index] = result;
                            index = 3;
                            fragment = "";
                            step = 2;
                            continue decode;
                        case 2:
                            collection[index] = result;
                            index = 4;
                            fragment = "";
                            step = 3;
                            continue decode;
                        case 3:
                            collection[index] = result;
                            index = 5;
                            fragment = "";
                            step = 4;
                            continue decode;
                        case 4:
                            collection[index] = result;
                            break decode;
                        default:
                            collection[index] = result;
                            index = 1;
                            fragment = "";
                            step = 0;
                            continue decode;
                    }
                }
                started = false;
            }
        }

        messages = collection;
    }

    ResponseHandler(AdManager manager) {
        this.adLoader = manager;
    }

    public void run() {
        int flag = FlexAdView.sharedValue;
        // The ad content string is null-checked here and then passed to AdUrlOpener.open, which
        // returns an HttpResponse, so the string serves as the request target.
        String message = AdManager.getAdContent(this.adLoader);
        if (flag == 0) {
            if (message != null) {
                HttpResponse response = AdUrlOpener.open(AdManager.getAdContent(this.adLoader));
                if (flag == 0) {
                    if (response != null) {
                        int statusCode = response.getStatusLine().getStatusCode();
                        // The status code is logged for every response before any check is made.
                        AdLog.log(messages[4] + statusCode);
                        // The body is read as JSON before the status is tested, so the entity is
                        // consumed for non-200 replies too.
                        JSONObject body = AdUrlOpener.readJson(response.getEntity());
                        if (flag == 0) {
                            if (statusCode == 200) {
                                // With status 200, a null body is the only path that reaches
                                // setReady and onShown; a non-null body falls to messages[0] and
                                // an error result.
                                if (body == null) {
                                    AdManager.setReady(this.adLoader, true);
                                    if (flag == 0) {
                                        // If no listener is set, the manager has already been
                                        // marked ready, yet messages[1] is logged and finish still
                                        // reports ERROR.
                                        if (AdManager.getListener(this.adLoader) != null) {
                                            AdManager.getListener(this.adLoader).onShown(this.adLoader);
                                            if (flag == 0) {
                                                return;
                                            }
                                        }
                                        AdLog.logError(messages[1]);
                                    }
                                    this.adLoader.finish(AdResult.ERROR);
                                    if (flag == 0) {
                                        return;
                                    }
                                }
                                AdLog.logError(messages[0]);
                                this.adLoader.finish(AdResult.ERROR);
                                if (flag == 0) {
                                    return;
                                }
                            }
                            // Any status other than 200, for example 404, is logged as messages[3]
                            // followed by the code.
                            AdLog.logError(messages[3] + statusCode);
                            this.adLoader.finish(AdResult.ERROR);
                        }
                        if (flag == 0) {
                            return;
                        }
                    }
                    // Reached when AdUrlOpener.open returns null.
                    AdLog.logError(messages[5]);
                    this.adLoader.finish(AdResult.ERROR);
                }
                if (flag == 0) {
                    return;
                }
            }
            // A null ad content skips the request and logs messages[2] instead; when sharedValue
            // is nonzero, the content string itself is what gets logged.
            message = messages[2];
        }
        AdLog.logError(message);
    }
}
