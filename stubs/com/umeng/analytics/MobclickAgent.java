// Stand-in for the Umeng analytics SDK: nothing is collected, so there is nothing to save at exit.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onKillProcess(Context context) {}
}
