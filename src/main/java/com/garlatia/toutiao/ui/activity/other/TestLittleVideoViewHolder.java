/*
 * Supplies the view for each short-video page: a white TextView that shows the media title at the
 * bottom.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yilan.sdk.data.entity.MediaInfo;
import com.yilan.sdk.ui.configs.LittleVideoViewHolder;

/** Shows a short video's page: its title over the player. */
public class TestLittleVideoViewHolder extends LittleVideoViewHolder {

    @Override
    public View onCreateView(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        title.setGravity(Gravity.BOTTOM);
        title.setTextColor(0xFFFFFFFF);
        // The larger bottom padding lifts the title above the page's bottom edge.
        title.setPadding(32, 32, 32, 96);
        return title;
    }

    @Override
    public void onBind(View view, MediaInfo media) {
        ((TextView) view).setText(media.getTitle());
    }
}
