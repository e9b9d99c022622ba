/*
 * loadAd either calls finish() at once, or adds a full-size image of the App page's Custom loading
 * ad to the container and reports a show. In the second case it posts, on the main-thread handler,
 * a step that removes the image and calls finish() after SHOW_MS. onDestroy cancels anything still
 * pending on that handler and empties the container.
 */
package ad.placement.loading;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.AdProviderType;
import com.calrivex.sdk.rpc.AdType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.ad.AdManager;

import ad.utils.AdUtils;

/**
 * The ad shown before a video plays: the app's Custom loading ad fills the container for a few
 * seconds (a tap opens it), then the listener's finish() runs; without one, finish() runs at once.
 */
public class LoadingView {
    /**
     * 3000 ms: the ad stays up for three seconds unless onDestroy comes first.
     */
    private static final long SHOW_MS = 3000;
    private final Activity activity;
    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface SplashAdStateListener {
        void finish();
    }

    public LoadingView(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void loadAd(boolean fullScreen, SplashAdStateListener listener) {
        Ad ad = AdManager.get().getAd(AdPageType.App, AdType.Loading);
        AdProvider provider = AdManager.get().getProvider(ad);
        // A missing provider or one that is not Custom calls finish() synchronously, before loadAd
        // returns.
        if (provider == null || provider.getType() != AdProviderType.Custom) {
            listener.finish();
            return;
        }
        SimpleDraweeView image = new SimpleDraweeView(activity);
        image.setImageURI(Uri.parse(ad.getContentUrl()));
        image.setContentDescription(ad.getName());
        image.setOnClickListener(v -> {
            AdUtils.loadLandUrl(ad, activity);
            AdUtils.reportAdClickEvent(ad);
        });
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdUtils.reportAdShowEvent(ad);
        // Runs 3000 ms later on the main thread: it removes the image first, then calls finish().
        handler.postDelayed(() -> {
            container.removeView(image);
            listener.finish();
        }, SHOW_MS);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post of this handler, so finish() is
     * never called if onDestroy comes before the three seconds are up. removeAllViews clears the
     * whole container, not only the image.
     */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        container.removeAllViews();
    }
}
