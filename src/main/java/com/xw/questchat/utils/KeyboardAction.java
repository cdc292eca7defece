/*
 * Default methods that any implementing class gets for showing, hiding or toggling the soft
 * keyboard through InputMethodManager. Each one takes the system service from the given view's
 * context.
 */
package com.xw.questchat.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {

    /**
     * 展示键盘
     */
    default void showKeyboard(View view) {
        // A null view or a missing service makes each method return without doing anything.
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    default void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        // The window token is null until the view is attached to a window, so the view passed here
        // should already be on screen.
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 切换键盘显示与隐藏状态
     */
    default void toggleSoftInput(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        // The view is only used to get a context; the toggle itself does not target that view.
        manager.toggleSoftInput(0, 0);
    }
}
