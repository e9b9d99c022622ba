/*
 * Decides on each back press whether to take it. A press is taken only if no panel has been shown
 * yet and the App page's insert ad has a Custom provider. In that case the method builds a dimmed
 * full-screen panel over the activity's content view, wires its image and exit label, and reports
 * one show.
 */
package ad.placement.exitad;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.AdProviderType;
import com.calrivex.sdk.rpc.AdType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.ad.AdManager;

import ad.utils.AdUtils;

/**
 * The ad offered when leaving the player: the first back press shows the app's Custom insert ad
 * over the screen and is taken; the next one leaves. Without such an ad, back leaves at once.
 */
public class ExitPlayAdPanel {
    private final Activity activity;
    /**
     * Set only once the panel has been added and never reset, so each instance shows the panel at
     * most once.
     */
    private boolean shown;

    public ExitPlayAdPanel(Activity activity) {
        this.activity = activity;
    }

    /** True when the press was taken to show the ad. */
    public boolean onBackPressed() {
        if (shown) {
            return false;
        }
        Ad ad = AdManager.get().getAd(AdPageType.App, AdType.InsertAd);
        AdProvider provider = AdManager.get().getProvider(ad);
        // A missing provider or any type other than Custom leaves the press untaken and shown
        // stays false, so the next press checks the ad again.
        if (provider == null || provider.getType() != AdProviderType.Custom) {
            return false;
        }
        shown = true;
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // ARGB colour with alpha 0xCC (204 of 255, about 80%) over black, so the screen behind
        // stays faintly visible.
        panel.setBackgroundColor(0xCC000000);
        SimpleDraweeView image = new SimpleDraweeView(activity);
        // The ratio is width over height: with a MATCH_PARENT width of 1080 px, the image is 720
        // px tall.
        image.setAspectRatio(1.5f);
        image.setImageURI(Uri.parse(ad.getContentUrl()));
        image.setOnClickListener(v -> {
            AdUtils.loadLandUrl(ad, activity);
            AdUtils.reportAdClickEvent(ad);
        });
        TextView exit = new TextView(activity);
        exit.setText("退出");
        exit.setTextColor(Color.WHITE);
        exit.setPadding(40, 30, 40, 30);
        // The exit label finishes the activity directly instead of waiting for another back press.
        exit.setOnClickListener(v -> activity.finish());
        panel.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(exit);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdUtils.reportAdShowEvent(ad);
        return true;
    }
}
