/*
 * Wires MineActivity's views for ButterKnife: bind looks up each required view by id in the
 * source, casts it and stores it in the matching target field. The back arrow, user agreement and
 * privacy agreement views also get a debouncing click listener that forwards to the target's
 * onViewClicked, so one handler serves all three. unbind clears the same ten fields. The activity
 * must call bind after its layout is inflated and before it reads any of these fields.
 */
package com.brametia.reader.up;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brametia.reader.R;

public class MineActivity$$ViewBinder<T extends MineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; it holds the view just found so a listener can be
        // attached before the next lookup replaces it.
        View view;
        // The description string names both the field and the method so that Finder's error
        // message for a missing id points at what needed the view.
        view = finder.findRequiredView(source, R.id.iv_goBack, "field 'ivGoBack' and method 'onViewClicked'");
        target.ivGoBack = finder.castView(view, R.id.iv_goBack, "field 'ivGoBack'");
        // DebouncingOnClickListener drops taps that arrive before it re-enables itself, so a fast
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.dingGouType, "field 'dingGouType'");
        target.dingGouType = finder.castView(view, R.id.dingGouType, "field 'dingGouType'");
        view = finder.findRequiredView(source, R.id.dingGouStase, "field 'dingGouStase'");
        target.dingGouStase = finder.castView(view, R.id.dingGouStase, "field 'dingGouStase'");
        view = finder.findRequiredView(source, R.id.login_tv, "field 'login_tv'");
        target.login_tv = finder.castView(view, R.id.login_tv, "field 'login_tv'");
        view = finder.findRequiredView(source, R.id.logout, "field 'logout'");
        target.logout = finder.castView(view, R.id.logout, "field 'logout'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // The same pattern as the back arrow: store the field, then route clicks to the shared
        // onViewClicked, which tells the views apart by id.
        view = finder.findRequiredView(source, R.id.userAgreen, "field 'userAgreen' and method 'onViewClicked'");
        target.userAgreen = finder.castView(view, R.id.userAgreen, "field 'userAgreen'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.privacyAgreen, "field 'privacyAgreen' and method 'onViewClicked'");
        target.privacyAgreen = finder.castView(view, R.id.privacyAgreen, "field 'privacyAgreen'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the references to the views; any use of them after
        // unbind fails with a NullPointerException.
        target.ivGoBack = null;
        target.tvTitle = null;
        target.dingGouType = null;
        target.dingGouStase = null;
        target.login_tv = null;
        target.logout = null;
        target.tvEdit = null;
        target.appbar = null;
        target.userAgreen = null;
        target.privacyAgreen = null;
    }
}
