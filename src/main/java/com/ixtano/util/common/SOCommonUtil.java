/*
 * Looks up resource ids by name in the app's own package; getIdentifier returns 0 when no such
 * resource exists.
 */
package com.ixtano.util.common;

import android.content.Context;

/**
 * 按名称获取资源id
 */
public class SOCommonUtil {

    public static int getRes4Lay(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getRes4Id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
