/*
 * Base for the SDK's screens, where onCreate registers each activity with ActivityUtils and then
 * runs four abstract setup hooks in a fixed order, so subclasses only fill in those hooks.
 */
package com.ixtano.hc.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixtano.hc.u.ActivityUtils;

/**
 * SDK界面基类
 *
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.getInstance().addActivity(this);

		initExecute();
		initData(savedInstanceState);
		initView();
		initListener();
	}

	public abstract void initExecute();

	public abstract void initData(Bundle savedInstanceState);

	public abstract void initView();

	public abstract void initListener();

	/**
	 * 保持游戏当前的横竖屏方向
	 */
	public void setRequestedOrientation() {
		// Fixes the screen to the orientation it has now, using the sensor variant so it can still
		// turn 180 degrees; any value other than landscape, including undefined, maps to portrait.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
	}
}
