/*
 * Opens an ad's landing page and reports shows and clicks. Each report builds a ReportAdRequest
 * from the ad id and an event code and sends it through a new ReportTask's stub.
 */
package ad.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.EmptyReply;
import com.calrivex.sdk.rpc.ReportAdRequest;
import com.garlatia.toutiao.grpc.api.BaseTask;

public class AdUtils {
    /**
     * Event codes sent in ReportAdRequest: 1 for a show, 2 for a click.
     */
    private static final int EVENT_SHOW = 1;
    private static final int EVENT_CLICK = 2;

    /** Opens the ad's landing page (jump_url). */
    public static void loadLandUrl(Ad ad, Context context) {
        // A null or empty jump URL means a click opens nothing, though callers still report the
        // click.
        if (TextUtils.isEmpty(ad.getJumpUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getJumpUrl()));
        // Needed because context may be an application context, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void reportAdShowEvent(Ad ad) {
        report(ad, EVENT_SHOW);
    }

    public static void reportAdClickEvent(Ad ad) {
        report(ad, EVENT_CLICK);
    }

    private static void report(Ad ad, int event) {
        new ReportTask().report(ReportAdRequest.newBuilder().setAdId(ad.getId()).setEvent(event).build());
    }

    private static class ReportTask extends BaseTask<EmptyReply> {
        void report(ReportAdRequest request) {
            getMStub().reportAd(request, this);
        }
    }
}
