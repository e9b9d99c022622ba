package com.garlatia.toutiao.ui.activity.video

import com.garlatia.toutiao.ui.activity.news.ReadTask

/** The countdown of one short video: the reading countdown, shorter. */
object TinyVideoTask : ReadTask(15_000)
