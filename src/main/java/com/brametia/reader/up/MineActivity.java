/*
 * Shows the account screen: onCreate inflates the layout, binds the views and calls initView,
 * which sets the title, shows the logged-in phone read from CacheToDisk and sets a logout listener
 * that clears the login and closes the screen. initView runs again in onResume and onPause, so the
 * phone label is re-read from the cache each time the screen comes back. onViewClicked closes the
 * screen on back, or opens one of two bundled HTML pages in WebActivity.
 */
package com.brametia.reader.up;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametia.reader.R;

public class MineActivity extends BasesActivity {
    @Bind(R.id.iv_goBack)
    ImageView ivGoBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.dingGouType)
    Button dingGouType;
    @Bind(R.id.dingGouStase)
    TextView dingGouStase;
    @Bind(R.id.login_tv)
    TextView login_tv;
    @Bind(R.id.logout)
    TextView logout;
    private String phone;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.appbar)
    RelativeLayout appbar;
    @Bind(R.id.userAgreen)
    TextView userAgreen;
    @Bind(R.id.privacyAgreen)
    TextView privacyAgreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.joker_mine_activity);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and has to precede initView, whose fields are null until then.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivGoBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("我的");
        // The label is the fixed prefix plus whatever CacheToDisk.getMoble() returns at this
        // moment.
        login_tv.setText("登录用户:   " + CacheToDisk.getMoble());

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached login is cleared first, then finish closes the screen.
                CacheToDisk.loginout();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        initView();
    }

    @OnClick({R.id.iv_goBack, R.id.privacyAgreen, R.id.userAgreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goBack:
                finish();
                break;
            case R.id.privacyAgreen:
                // Opens a page shipped in the app's assets in WebActivity and passes the text to
                // use as its title.
                WebActivity.loadUrl(MineActivity.this, "file:////android_asset/PrivacyAgreement.html", "隐私政策");
                break;
            case R.id.userAgreen:
                WebActivity.loadUrl(MineActivity.this, "file:////android_asset/UserAgreenent.html", "用户协议");
                break;
        }
    }
}
