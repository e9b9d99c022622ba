package ad.bean;

import android.view.View;

/** A loaded feed ad as a list row shows it: title, image and what a click does. */
public class FeedsAdData {
    private final String title;
    private final String imageUrl;
    private View.OnClickListener onClick;

    public FeedsAdData(String title, String imageUrl, View.OnClickListener onClick) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void onClick(View view) {
        if (onClick != null) {
            onClick.onClick(view);
        }
    }

    /** Lets go of what the ad holds once its list is gone. */
    public void release() {
        onClick = null;
    }
}
