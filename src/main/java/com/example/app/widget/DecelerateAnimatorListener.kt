/*
 * Animator listener that writes a debug log line when an animation starts; its end, cancel and
 * repeat callbacks do nothing.
 */
package com.example.app.widget

import android.animation.Animator
import android.util.Log

class DecelerateAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        Log.d("jdoe", "start decelerate animation")
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
