/*
 * Starts an activity by its class with a plain explicit Intent, adding no extras or flags.
 */
package com.teldedor.duanshipin.util;

import android.content.Context;
import android.content.Intent;

public class ActivityUtil {

    public static void startActivity(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }



}
