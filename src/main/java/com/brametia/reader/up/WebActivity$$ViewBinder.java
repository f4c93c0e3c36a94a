/*
 * Wires WebActivity's toolbar and WebView fields from the source by id, with no click listeners,
 * and unbind nulls both fields again.
 */
package com.brametia.reader.up;

import android.view.View;

import butterknife.ButterKnife;

import com.brametia.reader.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_toolbar, "field 'commonToolbar'");
        target.commonToolbar = finder.castView(view, R.id.common_toolbar, "field 'commonToolbar'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.commonToolbar = null;
        target.webView = null;
    }
}
