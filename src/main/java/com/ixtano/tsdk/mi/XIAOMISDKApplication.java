/*
 * Loads the Xiaomi configuration through XIAOMIUtil when the application object is created.
 */
package com.ixtano.tsdk.mi;

import android.app.Application;

public class XIAOMISDKApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();

        XIAOMIUtil.loadConfig(this);

    }
}
