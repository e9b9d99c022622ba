package com.garlatia.toutiao.ad;

import java.util.List;

/** The ad server's answer (JSON): its ads. */
public class AdsRsp {
    public List<Ad> ads;

    public static class Ad {
        public String title;
        public String image;
        public String url;
    }
}
