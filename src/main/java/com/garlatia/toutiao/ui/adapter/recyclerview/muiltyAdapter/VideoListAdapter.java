package com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.holder.video.VideoListBeanHolder;

import java.util.List;

/** Video rows, large ("max", the video tab) or small ("min", the recommendations), and feed ads. */
public class VideoListAdapter extends MultiHolderAdapter {

    public VideoListAdapter(List<MultiItemEntity> data, String mode) {
        super(data);
        register(new VideoListBeanHolder(), "max".equals(mode) ? R.layout.item_video_max : R.layout.item_video_min);
    }
}
