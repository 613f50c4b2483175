/*
 * One list of SDK activities for the whole process: BaseActivity.onCreate adds each one and
 * removeActivity takes it out again.
 */
package com.ixtano.hc.u;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 类的作用:管理SDK打开的界面
 */
public class ActivityUtils {

    private static ActivityUtils instance;
    /**
     * Holds strong references, so an activity stays here until removeActivity is called for it.
     */
    private final List<Activity> mActivities = new LinkedList<Activity>();

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
