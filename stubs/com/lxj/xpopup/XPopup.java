// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the Builder calls the app
// makes, showing a CenterPopupView in a plain dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private int shadowBgColor = 0x7f000000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder shadowBgColor(int color) {
            shadowBgColor = color;
            return this;
        }

        /** A dialog window has no bars of its own: accepted and left as the dialog has them. */
        public Builder hasStatusBar(boolean value) {
            return this;
        }

        public Builder hasNavigationBar(boolean value) {
            return this;
        }

        public CenterPopupView asCustom(CenterPopupView popup) {
            popup.setOptions(dismissOnBackPressed, dismissOnTouchOutside,
                    hasShadowBg ? (shadowBgColor >>> 24) / 255f : 0f);
            return popup;
        }
    }
}
