/*
 * Hosts a third-party short-video feed fragment that receives the list passed to start(), and runs
 * a viewing countdown that rewards a browse task. For logged-in users, the first task of type
 * TinyVideoBrowse is fetched, and the countdown starts only if that task is unfinished. The feed's
 * callback then starts, resumes or pauses the shared TinyVideoTask timer as videos change, using
 * HistoryManager to skip videos already watched. The timer reports back through onTick and
 * onFinish. onFinish marks the current video as watched and asks the server to grant the task, and
 * a zero-coin grant drops the task so no later countdown starts.
 */
package com.garlatia.toutiao.ui.activity.other

import ad.placement.exitad.ExitPlayAdPanel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.garlatia.toutiao.R
import com.garlatia.toutiao.databinding.TinyVideoActivityBinding
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.grpc.api.TaskGrant
import com.garlatia.toutiao.grpc.api.TaskTask
import com.garlatia.toutiao.record.HistoryManager
import com.garlatia.toutiao.ui.activity.base.BaseActivity
import com.garlatia.toutiao.ui.activity.news.TimeListener
import com.garlatia.toutiao.ui.activity.video.TinyVideoTask
import com.garlatia.toutiao.utils.ShowRedUtils
import com.calrivex.sdk.rpc.GrantReply
import com.calrivex.sdk.rpc.Task
import com.calrivex.sdk.rpc.TaskListReply
import com.calrivex.sdk.rpc.TaskType
import com.yilan.sdk.ui.configs.LittleVideoConfig
import com.yilan.sdk.ui.littlevideo.LittleVideoFragment

import java.io.Serializable

class TinyVideoActivity : BaseActivity(), TimeListener {
    private lateinit var binding: TinyVideoActivityBinding
    private var exitPlayAdPanel: ExitPlayAdPanel? = null
    /**
     * Stays null when no unfinished task exists, and startCountDown() then does nothing.
     */
    private var task: Task? = null
    override fun getContentLayout(): Int {
        return R.layout.tiny_video_activity
    }

    /**
     * Id of the video last reported with callback type 2; it is empty until then.
     */
    private var mCurrentId: String = ""

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<TinyVideoActivityBinding>(rootView)?.let {
            binding = it
            binding.ivClose.setOnClickListener { onClickBack() }
            exitPlayAdPanel = ExitPlayAdPanel(this)
            // The view holder is set on a global config, so onDestroy clears it again.
            LittleVideoConfig.getInstance().setViewHolder(TestLittleVideoViewHolder())
            val videoFeedFragment = LittleVideoFragment.newInstance(getList(intent)) as LittleVideoFragment
            videoFeedFragment.setUserCallBack { type, data, extra ->
                when (type) {
                    1 -> {
                        Log.e("yian", "播放器状态$type id${data.videoId}")
                    }
                    2 -> {
                        // This is computed before mCurrentId is overwritten. For example, moving
                        // from "a" to an unwatched "b" restarts the countdown, while "b" reported
                        // again resumes it.
                        val change = mCurrentId != data.videoId
                        mCurrentId = data.videoId ?: ""
                        // Already-watched videos pause the timer, so each id can earn at most one
                        // reward.
                        if (HistoryManager.hasWatchedShortVideo(mCurrentId)) {
                            TinyVideoTask.pause()
                        } else if (change) {
                            startCountDown()
                        } else
                            TinyVideoTask.resume()
                    }
                    3, 6, 8 -> {
                        TinyVideoTask.pause()
                    }
                }
                // Returns false for every callback type.
                return@setUserCallBack false
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, videoFeedFragment)
                .commitAllowingStateLoss()
            if (isLogin) {
                TaskTask().getTaskByType(
                    TaskType.TinyVideoBrowse,
                    object : CallBack<TaskListReply> {
                        override fun response(taskListReply: TaskListReply) {
                            // An empty task list throws here and is ignored, which leaves task
                            // null.
                            try {
                                task = taskListReply.tasksList[0]
                                if (task?.finished == true) task = null
                                else startCountDown()
                            } catch (e: Exception) {
                            }
                        }

                        override fun onError(throwable: Throwable) {
                        }
                    })
            }
        }
    }

    private fun getList(intent: Intent?): ArrayList<*>? {
        // A missing extra yields null.
        return if (intent != null) intent.getSerializableExtra("list") as ArrayList<*>? else null
    }

    /**
     * 倒计时
     */
    private fun startCountDown() {
        task ?: return
        // The timer is reset first so each new video counts from zero, and this activity receives
        // the ticks.
        TinyVideoTask.reset()
        TinyVideoTask.start(this)
    }

    /**
     * 如果先处理退出播放类广告时，可这样写
     */
    override fun onBackPressed() {
        // The exit ad panel handles back first; if it consumes the press, the activity stays open.
        exitPlayAdPanel?.run { if (onBackPressed()) return }
        super.onBackPressed()
    }

    fun onClickBack() {
        onBackPressed()
    }


    /**
     * 倒计时回调
     */
    override fun onTick(v: Float) {
        // The timer view is hidden until the first tick arrives.
        binding.timerView.visibility = View.VISIBLE
        binding.timerView.updateProgress(v)
    }

    /**
     * 倒计时结束回调
     */
    override fun onFinish() {
        // Guards against rewarding the same video twice.
        if (HistoryManager.hasWatchedShortVideo(mCurrentId)) {
            return
        }
        // The video is marked watched before the grant request, so it stays marked even if the
        // request fails.
        HistoryManager.setHasWatchedShortVideo(mCurrentId)
        task?.run {
            TaskGrant().grantTask(this, object : CallBack<GrantReply> {
                override fun response(grant: GrantReply) {
                    if (grant.coin > 0) {
                        ShowRedUtils.show(this@TinyVideoActivity, grant.coin)
                    } else
                        task = null
                }

                override fun onError(throwable: Throwable) {

                }
            })
        }
    }

    override fun onDestroy() {
        // The shared timer is stopped and the global view holder is released before the superclass
        // teardown.
        TinyVideoTask.stop()
        LittleVideoConfig.getInstance().setViewHolder(null)
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, list: ArrayList<*>?) {
            val intent = Intent(context, TinyVideoActivity::class.java)
            // A null list adds no extra, and getList() then returns null.
            list?.run { intent.putExtra("list", this as Serializable) }
            context.startActivity(intent)
        }
    }
}
