package com.garlatia.toutiao.model.bean;

/** A comment under a news item, as the detail screen lists them. */
public class NewsCommentBean {
}
