package com.cysalor.readers.modules.reading.presentation.view

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration

import kotlin.math.abs

/**
 * Turns the touches on one view into swipe, long-press and pinch events. A swipe is reported when
 * the finger lifts after travelling at least [MIN_SWIPE_DISTANCE_DP] along its main axis; a long
 * press when the finger rests without moving for the system long-press timeout; a pinch when two
 * fingers scale the gesture past [PINCH_SCALE_IN] or [PINCH_SCALE_OUT]. One gesture reports at
 * most one event.
 */
class SwipeDetector(private val view: View) : View.OnTouchListener {

    companion object {
        private const val MIN_SWIPE_DISTANCE_DP = 50
        private const val PINCH_SCALE_IN = 0.8f
        private const val PINCH_SCALE_OUT = 1.25f
    }

    enum class SwipeTypeEnum {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP, LONG_PRESS, PINCHING
    }

    interface onSwipeEvent {
        fun SwipeEventDetected(v: View, ste: SwipeTypeEnum?)
    }

    private var swipeEventListener: onSwipeEvent? = null
    private val minSwipeDistance = MIN_SWIPE_DISTANCE_DP * view.resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    private val handler = Handler(Looper.getMainLooper())

    private var downX = 0f
    private var downY = 0f
    // Set once the current gesture has reported its event.
    private var gestureHandled = false
    // Set when a second finger touches down; such a gesture can only be a pinch.
    private var multiTouch = false
    private var scaleFactor = 1f

    private val longPressRunnable = Runnable {
        if (!gestureHandled) {
            gestureHandled = true
            onSwipeEventDetected(SwipeTypeEnum.LONG_PRESS)
        }
    }

    private val scaleDetector = ScaleGestureDetector(view.context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                scaleFactor = 1f
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scaleFactor *= detector.scaleFactor
                if (!gestureHandled && (scaleFactor < PINCH_SCALE_IN || scaleFactor > PINCH_SCALE_OUT)) {
                    gestureHandled = true
                    onSwipeEventDetected(SwipeTypeEnum.PINCHING)
                }
                return true
            }
        })

    init {
        view.setOnTouchListener(this)
    }

    fun setOnSwipeListener(listener: onSwipeEvent) {
        swipeEventListener = listener
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureHandled = false
                multiTouch = false
                handler.postDelayed(longPressRunnable, longPressTimeout)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger makes this a pinch, never a swipe or a long press.
                multiTouch = true
                handler.removeCallbacks(longPressRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                    handler.removeCallbacks(longPressRunnable)
                }
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
                if (!gestureHandled && !multiTouch) {
                    detectSwipe(event.x - downX, event.y - downY)?.let {
                        gestureHandled = true
                        onSwipeEventDetected(it)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressRunnable)
                gestureHandled = true
            }
        }
        return true
    }

    private fun detectSwipe(deltaX: Float, deltaY: Float): SwipeTypeEnum? {
        return if (abs(deltaX) >= abs(deltaY)) {
            when {
                deltaX >= minSwipeDistance -> SwipeTypeEnum.LEFT_TO_RIGHT
                deltaX <= -minSwipeDistance -> SwipeTypeEnum.RIGHT_TO_LEFT
                else -> null
            }
        } else {
            when {
                deltaY >= minSwipeDistance -> SwipeTypeEnum.TOP_TO_BOTTOM
                deltaY <= -minSwipeDistance -> SwipeTypeEnum.BOTTOM_TO_TOP
                else -> null
            }
        }
    }

    private fun onSwipeEventDetected(type: SwipeTypeEnum) {
        swipeEventListener?.SwipeEventDetected(view, type)
    }
}
