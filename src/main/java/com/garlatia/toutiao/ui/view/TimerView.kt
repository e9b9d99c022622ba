/*
 * Wraps an inflated layout whose inner frame shows a round progress indicator that the user can
 * drag. The touch listener moves the frame by the finger's raw screen delta. Once the frame has
 * moved, the listener consumes the events, so a drag does not also fire a click. A plain tap falls
 * through to the click listener, which setOnClickListener places on the inner frame.
 * updateProgress turns a 0..1 fraction into a whole percent, and setMargin positions the frame
 * inside this FrameLayout.
 */
package com.garlatia.toutiao.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.app.extended.context
import com.garlatia.toutiao.R
import com.garlatia.toutiao.databinding.TimerViewBinding

class TimerView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private lateinit var mBinding: TimerViewBinding
    private var mParams: ViewGroup.LayoutParams? = null
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.timer_view, null, false)
        addView(mBinding.root)
        //初始化按钮点击事件
        mBinding.flPro.setOnTouchListener(object : View.OnTouchListener {
            internal var lastX: Float = 0f
            internal var lastY: Float = 0f
            private var moved: Boolean = false
            internal var originalRight: Int = 0
            internal var originalLeft: Int = 0
            internal var originalTop: Int = 0
            internal var originalBottom: Int = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        if (mParams == null) mParams = mBinding.flPro.getLayoutParams()

                        // 如果手指离开屏幕前，用户拖动过悬浮球，则不触发点击事件
                        originalLeft = mBinding.flPro.getLeft()
                        originalTop = mBinding.flPro.getTop()
                        originalRight = mBinding.flPro.getRight()
                        originalBottom = mBinding.flPro.getBottom()
                        moved = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The delta is taken from the previous event, not from the press, so each
                        // move shifts the frame only by the new distance. For example, rawX going
                        // from 100 to 112 offsets the frame by 12 px, and toInt truncates any
                        // fractional part.
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY
                        lastX = event.rawX
                        lastY = event.rawY
                        // This shifts the frame without changing its layout params, so a later
                        // layout pass places it back by its margins.
                        mBinding.flPro.offsetLeftAndRight(dx.toInt())
                        mBinding.flPro.offsetTopAndBottom(dy.toInt())
                        moved = true
                    }
                }
                // This is true only after a move since the last press. A drag's ACTION_UP is
                // therefore consumed and no click fires, while a tap returns false and reaches the
                // view's own click handling.
                return moved
            }
        })

        // The empty listener makes the frame clickable. Because the listener returns false on
        // ACTION_DOWN, the frame still needs to be clickable to keep receiving the move and up
        // events.
        mBinding.flPro.setOnClickListener { }
    }

    fun updateProgress(progress: Float) {
        // For example, 0.456 becomes 45, since the fraction is truncated.
        mBinding.donutProgress.setPercent((progress * 100).toInt())
    }

    /**
     * The listener goes on the inner frame instead of this view, replacing the empty one set in
     * initView.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        mBinding.flPro.setOnClickListener(l)
    }

    fun setMargin(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {

        // The cast requires the frame's parent to be a FrameLayout. Reassigning the params makes
        // the frame lay out again at the new margins.
        val layoutParams = mBinding.flPro.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        mBinding.flPro.layoutParams = layoutParams
    }



}
