package com.garlatia.toutiao;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's legacy TabHost shadow keeps the tabs out of the TabWidget, where the main screen
 * looks for them; these empty shadows let the framework's own TabHost run instead
 * (robolectric.properties names them).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
