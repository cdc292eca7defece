// Stand-in for XPopup's CenterPopupView, which no registry here serves: show() inflates
// getImplLayoutId() into the view, calls onCreate() once and shows it centred in a dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

public class CenterPopupView extends FrameLayout {
    private Dialog dialog;
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    private float dimAmount = 0.5f;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /**
     * XPopup's CenterPopupView has no such method; in this stub XPopup.Builder.asCustom passes its
     * back-press, outside-touch and shadow options through it.
     */
    public void setOptions(boolean cancelable, boolean cancelOnTouchOutside, float dimAmount) {
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.dimAmount = dimAmount;
    }

    public CenterPopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.getWindow().setDimAmount(dimAmount);
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
