// Stand-in for Android_CN_OAID's DeviceID, which no registry here serves. A device stand-in:
// no OAID provider exists here, so there is no OAID and asking for one reports its error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static String getOAID() {
        return "";
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
