// Stand-in for Umeng's analytics SDK (UMConfigure), which no registry here serves: init logs that
// analytics would start and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stand-in: init for channel " + channel);
    }
}
