/*
 * Connects RegisterActivity's fields to its layout. bind finds each view by id, casts it to the
 * field's type and stores it, and hooks three clickable views to one listener. unbind clears the
 * fields again. The views must already be inflated in source when bind runs.
 */
package com.brametia.reader.up;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brametia.reader.R;

/** Wires RegisterActivity's views by id; three of them click through to onViewClicked. */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One listener serves regTv, ivGoBack and sendCode and passes on the clicked view, so
        // onViewClicked must tell them apart by id. Its debounce drops a click that arrives before
        // the previous click's posted re-enable has run on the main looper, which is why
        // Taps.click idles the looper.
        DebouncingOnClickListener onViewClicked = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // findRequiredView throws with the quoted description if the id is missing, so a layout
        // lacking any of these ids stops binding.
        view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
        target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
        view = finder.findRequiredView(source, R.id.pwd_et, "field 'pwdEt'");
        target.pwdEt = finder.castView(view, R.id.pwd_et, "field 'pwdEt'");
        view = finder.findRequiredView(source, R.id.reg_tv, "field 'regTv' and method 'onViewClicked'");
        target.regTv = finder.castView(view, R.id.reg_tv, "field 'regTv'");
        // view still holds the reg_tv view, so the listener lands on it; ivGoBack and sendCode
        // follow the same pattern.
        view.setOnClickListener(onViewClicked);
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_goBack, "field 'ivGoBack' and method 'onViewClicked'");
        target.ivGoBack = finder.castView(view, R.id.iv_goBack, "field 'ivGoBack'");
        view.setOnClickListener(onViewClicked);
        view = finder.findRequiredView(source, R.id.back_tv, "field 'backTv'");
        target.backTv = finder.castView(view, R.id.back_tv, "field 'backTv'");
        view = finder.findRequiredView(source, R.id.code_et, "field 'codeEt'");
        target.codeEt = finder.castView(view, R.id.code_et, "field 'codeEt'");
        view = finder.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
        target.sendCode = finder.castView(view, R.id.sendCode, "field 'sendCode'");
        view.setOnClickListener(onViewClicked);
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay set on the views.
        target.phoneEt = null;
        target.pwdEt = null;
        target.regTv = null;
        target.tvTitle = null;
        target.ivGoBack = null;
        target.backTv = null;
        target.codeEt = null;
        target.sendCode = null;
    }
}
