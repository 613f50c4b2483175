/*
 * Shows an announcement web page in a WebView sized from the AnnouncementModel passed in the
 * launching intent. initView relies on initData having already stored that model, since it reads
 * the size, close flag and url from it. It then sizes the view against the screen, decides whether
 * the close button and back key work, builds the address from the model url and common parameters,
 * and loads it. The WebViewClient keeps links inside the view, hands .apk links to the system, and
 * reloads mUrl on the refresh command.
 */
package com.ixtano.hc.a;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.m.AnnouncementModel;
import com.ixtano.hc.u.ActivityUtils;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.util.common.SOCommonUtil;
import com.ixtano.util.device.SODensityUtil;
import com.ixtano.util.http.SORequestParams;

import java.util.HashMap;

/**
 * 富文本公告
 * 
 */
@SuppressLint("NewApi")
public class WebNotifyActivity extends BaseActivity {

	/**
	 * Set from can_close; when false, neither the close button nor the back key ends the activity.
	 */
	private boolean mCanClose;
	private ImageButton mIbClose;
	private WebView mWvContent;
	private AnnouncementModel mAnnouncementModel;
	/**
	 * Address used by the refresh command; onReceivedError replaces it with the failing address.
	 */
	private String mUrl;

	@Override
	public void initExecute() {
		setRequestedOrientation();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		// getExtras() is null when the intent has no extras, so this throws; a missing model
		// leaves the field null and initView fails on its first read.
		mAnnouncementModel = intent.getExtras().getParcelable("announcement_model");
	}

	@Override
	public void initView() {
		setContentView(SOCommonUtil.getRes4Lay(this, "hc_activity_notify_web"));

		mIbClose = findViewById(SOCommonUtil.getRes4Id(this, "hc_notify_ib_close"));
		mWvContent = findViewById(SOCommonUtil.getRes4Id(this, "hc_notify_wv_content"));

		// The model gives sizes as dp strings; Integer.parseInt throws on an empty or non-numeric
		// value.
		int width = SODensityUtil.dip2px(this, Integer.parseInt(mAnnouncementModel.getWidth()));
		int height = SODensityUtil.dip2px(this, Integer.parseInt(mAnnouncementModel.getHeight()));

		ViewGroup.LayoutParams layoutParams = mWvContent.getLayoutParams();
		Point point = new Point();
		getWindowManager().getDefaultDisplay().getSize(point);
		// Measuring with UNSPECIFIED gives the close button its natural size before any layout
		// pass has run.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		mIbClose.measure(widthSpec, heightSpec);
		int closeWidth = mIbClose.getMeasuredWidth();
		int closeHeight = mIbClose.getMeasuredHeight();

		// A side is shrunk only when it exceeds the screen: a 1200 px request on a 1080 px screen
		// with a 96 px button gives 1080 - 192 - 80 = 808 px, while a 900 px request is kept as
		// is.
		layoutParams.width = width > point.x ? point.x - closeWidth * 2 - 80 : width;
		layoutParams.height = height > point.y ? point.y - closeHeight * 2 - 80 : height;

		mCanClose = TextUtils.isEmpty(mAnnouncementModel.getCan_close()) || "1".equals(mAnnouncementModel.getCan_close());

		if (mCanClose) {
			mIbClose.setVisibility(View.VISIBLE);
			mIbClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only the close button sets this result; leaving by the back key sets none.
					setResult(HCConfigInfo.RESULTCODE_WEBNOTIFY);

					finish();
				}
			});
		}

		// 获取参数
		HashMap<String, String> paramsMap = HCUtils.getCommonParams(this);
		paramsMap.put("app_id", HCUtils.getAppID());
		paramsMap.put("accesstoken", HCUtils.getAccesstoken());
		SORequestParams params = new SORequestParams(mAnnouncementModel.getUrl(), paramsMap);
		mUrl = params.getUrl() + "?" + params.getParamsStr();

		mWvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWvContent.getSettings().setJavaScriptEnabled(true);
		// Without DOM storage the page has no localStorage or sessionStorage.
		mWvContent.getSettings().setDomStorageEnabled(false);
		mWvContent.getSettings().setBuiltInZoomControls(false);

		// 添加userAgent
		String ua = mWvContent.getSettings().getUserAgentString();
		mWvContent.getSettings().setUserAgentString(ua + "; AcmePlay-" + HCConfigInfo.SDK_LOCATION_CODE);

		mWvContent.requestFocus();
		mWvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		// These file URL settings exist only from API 16.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// 不允许file文件中的js访问任意来源
			mWvContent.getSettings().setAllowUniversalAccessFromFileURLs(false);
			mWvContent.getSettings().setAllowFileAccessFromFileURLs(false);
		}

		mWvContent.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				String path = uri.getPath();

				// Exact string match, so a different case, an added path or a query is treated as
				// an ordinary link.
				if (url.equals(HCConfigInfo.AGREEMENT_SCHEME + "://" + HCConfigInfo.AGREEMENT_REFRESH_WINDOW)) {
					// 刷新页面
					view.loadUrl(mUrl);
				} else if (path != null && path.endsWith(".apk")) {
					// 交给系统打开进行下载
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(uri);
					startActivity(intent);
				} else {
					// 表示在当前页面打开
					view.loadUrl(url);
				}

				// Returning true stops the WebView from loading the url itself, so each branch
				// above does its own load or hand-off.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// 获取url, 用于重新刷新
				mUrl = failingUrl;

				// Storing failingUrl first lets a refresh link on the error page reload the page
				// that failed.
				view.loadUrl("file:///android_asset/error.html");
			}
		});

		mWvContent.setWebChromeClient(new WebChromeClient());
		mWvContent.loadUrl(mUrl);
	}

	@Override
	public void initListener() {
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		 if(mCanClose){
			 super.onBackPressed();
		 }
	}

	@Override
	protected void onDestroy() {
		// Removes this activity from the ActivityUtils registry before the framework tears it
		// down.
		ActivityUtils.getInstance().removeActivity(this);

		super.onDestroy();
	}
}
