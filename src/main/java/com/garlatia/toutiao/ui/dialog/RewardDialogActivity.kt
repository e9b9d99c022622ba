/*
 * Shows a popup with the text from the "content" intent extra; it closes on an outside touch, on a
 * tap on its root layout, or at once if the text is null or blank.
 */
package com.garlatia.toutiao.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.garlatia.toutiao.R
import com.garlatia.toutiao.ui.view.ReadArticleAwaryView

class RewardDialogActivity:Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
        var content=intent.getStringExtra("content")
        setContentView(R.layout.activity_reward)
        findViewById<View>(R.id.layout).setOnClickListener { finish() }
        if(content==null||content.isBlank()){
            finish()
        }else {
             findViewById<ReadArticleAwaryView>(R.id.award_view).setTitleAndProgress(content,"")
        }
    }
    override fun finish() {
        super.finish()
        // Runs after super.finish() so that the exit animation replaces the default close
        // transition.
        overridePendingTransition(0,R.anim.dialog_exit_anim)
    }
}
