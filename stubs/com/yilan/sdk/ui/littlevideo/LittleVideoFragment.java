/*
 * Stand-in for the Yilan short-video SDK (com.yilan.sdk), which no registry serves: its player and
 * content server are not rebuilt. LittleVideoFragment pages through the videos it is handed or,
 * handed none, through its own feed (feed.json beside it), shows each with the configured view
 * holder, and reports each shown video (callback type 2) with its id.
 */
package com.yilan.sdk.ui.littlevideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.yilan.sdk.data.entity.MediaInfo;
import com.yilan.sdk.ui.configs.LittleVideoConfig;
import com.yilan.sdk.ui.configs.LittleVideoViewHolder;
import com.yilan.sdk.ui.configs.UserCallback;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LittleVideoFragment extends Fragment {
    private static final String LIST = "list";
    private UserCallback userCallBack;

    /** The fragment for these videos (MediaInfo items; anything else is left out), or, for null, the own feed. */
    public static Fragment newInstance(ArrayList<?> list) {
        ArrayList<MediaInfo> videos = new ArrayList<>();
        if (list == null) {
            videos.addAll(ownFeed());
        } else {
            for (Object item : list) {
                if (item instanceof MediaInfo) {
                    videos.add((MediaInfo) item);
                }
            }
        }
        Bundle args = new Bundle();
        args.putSerializable(LIST, videos);
        LittleVideoFragment fragment = new LittleVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static List<MediaInfo> ownFeed() {
        try (Reader reader = new InputStreamReader(LittleVideoFragment.class.getResourceAsStream("feed.json"), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(reader, MediaInfo[].class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setUserCallBack(UserCallback userCallBack) {
        this.userCallBack = userCallBack;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<MediaInfo> videos = (List<MediaInfo>) requireArguments().getSerializable(LIST);
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return videos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                LittleVideoViewHolder holder = LittleVideoConfig.getInstance().getViewHolder();
                View page = holder.onCreateView(parent);
                holder.onBind(page, videos.get(position));
                parent.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                shown(videos.get(position));
            }
        });
        if (!videos.isEmpty()) {
            pager.post(() -> shown(videos.get(pager.getCurrentItem())));
        }
        return pager;
    }

    private void shown(MediaInfo media) {
        if (userCallBack != null) {
            userCallBack.event(2, media, 0);
        }
    }
}
