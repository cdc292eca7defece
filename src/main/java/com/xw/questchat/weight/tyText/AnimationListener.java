/*
 * Callbacks that TyperTextView fires while typing: onAnimationLoading after each chunk,
 * onAnimationEnd when finished.
 */
package com.xw.questchat.weight.tyText;

import android.widget.TextView;

/**
 * 文本的动画监听器，开始，进行时，结束
 */
public interface AnimationListener {
     void onAnimationStart(TextView textView);
     void onAnimationEnd(TextView textView);
     void onAnimationLoading(TextView textView);
}
