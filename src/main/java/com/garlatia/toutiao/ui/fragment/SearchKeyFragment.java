package com.garlatia.toutiao.ui.fragment;

import androidx.fragment.app.Fragment;

/** The page of search keywords that the home pager can hold beside the channels. */
public class SearchKeyFragment extends Fragment {
}
