/*
 * Shows one web address in a full-screen WebView. Callers go through the static loadUrl, which
 * shows a toast for an empty address and otherwise starts this activity with the address and title
 * as intent extras. onCreate reads the address back under the same key, hides the toolbar, loads
 * the page with JavaScript on and keeps every link inside the WebView. The back key walks back
 * through the WebView's history before it leaves the screen.
 */
package com.brametia.reader.up;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;

import com.brametia.reader.R;
import com.brametia.reader.base.BaseActivity;
import com.brametia.reader.component.AppComponent;

public class WebActivity extends BaseActivity {
    /**
     * loadUrl and onCreate both use these keys, so the extras written are the ones read back.
     */
    private static final String WEBTITLE_KEY = "WebTitle";
    private static final String WEBURL_KEY = "WebUrl";

    @Bind(R.id.common_toolbar)
    Toolbar commonToolbar;
    @Bind(R.id.webView)
    WebView webView;
    private String url;
    private String title;

    public static void loadUrl(Context context, String url, String title) {
        // An empty or null address stops here with a toast and starts no activity.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "无效的地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent in = new Intent(context, WebActivity.class);
        in.putExtra(WEBURL_KEY, url);
        in.putExtra(WEBTITLE_KEY, title);
        context.startActivity(in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The address comes only from the intent; an activity started without the extra gets null
        // here.
        url = getIntent().getStringExtra(WEBURL_KEY);
        // The toolbar is hidden, so the WebView has the screen to itself.
        commonToolbar.setVisibility(View.GONE);
        //  WebView加载web资源
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webView.requestFocusFromTouch();
        //覆盖WebView默认通过第三方或系统浏览器打开网页的行为，使网页用WebView打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through pages visited in the WebView; only when it has no history
        // does normal back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
