/*
 * Walks adEvents by the index current and starts each event with start(this). A main-thread
 * Handler holds the timeout. The done flag makes the outcome final: whichever comes first of a
 * load, the timeout, or running out of events sets it, and every later callback is ignored. A load
 * only cancels the timeout, so only a failure ever reaches the listener.
 */
package ad.common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Tries its events in order, the next when one fails, until one gets an ad; when all fail, or the
 * timeout passes first, it tells the failed listener. The events run on the main thread.
 */
public class AdRequest {
    private final long timeoutMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> fail("timeout");
    private ArrayList<AdEvent> adEvents = new ArrayList<>();
    private OnFailedListener onFailedListener;
    /**
     * Starts at -1 so that the first next() starts the event at index 0.
     */
    private int current = -1;
    private boolean done;

    public interface OnFailedListener {
        void onFailed(String why);
    }

    /**
     * timeoutMs is unboxed into the long field, so it must not be null.
     */
    public AdRequest(Long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public ArrayList<AdEvent> getAdEvents() {
        return adEvents;
    }

    public void setAdEvents(ArrayList<AdEvent> adEvents) {
        this.adEvents = adEvents;
    }

    public void setOnFailedListener(OnFailedListener onFailedListener) {
        this.onFailedListener = onFailedListener;
    }

    /**
     * Posts the timeout before starting index 0. With an empty list, next() at once fails with "no
     * ad", and that also cancels the timeout.
     */
    public void requestFirstAd() {
        handler.postDelayed(timeout, timeoutMs);
        next();
    }

    private void next() {
        current++;
        if (current >= adEvents.size()) {
            fail("no ad");
        } else {
            adEvents.get(current).start(this);
        }
    }

    /**
     * indexOf compares with equals, which AdEvent does not override, so only the event now in turn
     * counts and a late callback from an event already passed over is dropped. An instance listed
     * twice only ever matches its first position.
     */
    void onEventLoaded(AdEvent event) {
        if (!done && adEvents.indexOf(event) == current) {
            done = true;
            handler.removeCallbacks(timeout);
        }
    }

    void onEventFailed(AdEvent event, String why) {
        if (!done && adEvents.indexOf(event) == current) {
            // A failure from the current event starts the next one, possibly inside that event's
            // own load() when it fails at once.
            next();
        }
    }

    private void fail(String why) {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacks(timeout);
        if (onFailedListener != null) {
            onFailedListener.onFailed(why);
        }
    }
}
