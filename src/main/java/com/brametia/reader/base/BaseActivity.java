/*
 * Template for activities: onCreate calls five abstract hooks in a fixed order, so subclasses fill
 * in those hooks rather than override onCreate.
 */
package com.brametia.reader.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.brametia.reader.ReaderApplication;
import com.brametia.reader.component.AppComponent;

/** Sets the layout and binds its views before the subclass's onCreate goes on. */
public abstract class BaseActivity extends Activity {

    public abstract int getLayoutId();

    public abstract void initToolBar();

    public abstract void initDatas();

    public abstract void configViews();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Fields are bound before this call and the three hooks below, so all of them may use
        // views. The component is the one ReaderApplication built.
        setupActivityComponent(ReaderApplication.getInstance().getAppComponent());
        initToolBar();
        initDatas();
        configViews();
    }
}
