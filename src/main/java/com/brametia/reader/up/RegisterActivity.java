/*
 * Registers a user in three chained steps. sendCodes asks the server to send a verification code
 * to the phone entered. registerUser checks that all fields are filled and has the server check
 * the code, and only if that check succeeds does userRegister submit the phone and password; a
 * successful registration closes the screen. In every reply ResultEntity code "10000" means
 * success; otherwise the server's message, or the HTTP reason when there is no body, is shown.
 * Each step shows a non-cancelable progress dialog that every callback branch dismisses.
 */
package com.brametia.reader.up;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametia.reader.R;
import com.brametia.reader.ReaderApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BasesActivity {

    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.pwd_et)
    EditText pwdEt;
    @Bind(R.id.reg_tv)
    TextView regTv;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_goBack)
    ImageView ivGoBack;
    @Bind(R.id.back_tv)
    TextView backTv;
    @Bind(R.id.code_et)
    EditText codeEt;
    @Bind(R.id.sendCode)
    TextView sendCode;
    /**
     * Progress dialog for sendCodes only; dialog2 belongs to the register chain.
     */
    private ProgressDialog dialog;
    private String phone;
    private String pass;
    public String code;
    /**
     * dialog2 is opened by registerUser and stays up through both requests; it is closed by the
     * check callback only on failure, otherwise by userRegister.
     */
    private ProgressDialog dialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.joker_reg_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivGoBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("注册");
    }

    @OnClick({R.id.iv_goBack, R.id.reg_tv, R.id.sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goBack:
                finish();
                break;
            case R.id.reg_tv:
                registerUser();
                break;
            case R.id.sendCode:
                sendCodes();
                break;
        }
    }

    private void sendCodes() {
        phone = phoneEt.getText().toString().trim();
        // The dialog is shown before the empty-phone check, so that early return must dismiss it
        // too.
        dialog = ProgressDialog.show(this, null, "请稍候");
        dialog.setCancelable(false);
        dialog.show();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            dialog.dismiss();
            return;
        }
        // Starts CountDownTimerUtils on the sendCode view with a 60000 ms span and a 1000 ms step,
        // that is 60 ticks, before the request goes out, so it runs whether or not sending
        // succeeds.
        new CountDownTimerUtils(sendCode, 60000L, 1000L).start();
        ReaderApplication.getBaoBeiApi().sendVerificationCode(phone, "10012").enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                // Only code "10000" counts as success; any other code shows the server's message
                // instead, and a reply with no body its HTTP reason.
                if (response.body() != null && "10000".equals(response.body().getCode())) {
                    showToast("验证码发送成功");
                } else {
                    showToast(response.body() == null ? response.message() : response.body().getMsg());
                }
                dialog.dismiss();
            }

            // A network failure only closes the dialog; no message is shown.
            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void registerUser() {
        dialog2 = ProgressDialog.show(this, null, "请稍候");
        dialog2.setCancelable(false);
        dialog2.show();
        phone = phoneEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();
        pass = pwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(code)) {
            showToast("请将信息填写完整");
            dialog2.dismiss();
            return;
        }
        // The code check passes the phone, the same "10012" argument as sendCodes and the entered
        // code.
        ReaderApplication.getBaoBeiApi().checkCode(phone, "10012", code).enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                // On success dialog2 is deliberately left open and handed to userRegister, which
                // dismisses it after the second request.
                if (response.body() != null && "10000".equals(response.body().getCode())) {
                    userRegister();
                } else {
                    showToast(response.body() == null ? response.message() : response.body().getMsg());
                    dialog2.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                dialog2.dismiss();
            }
        });
    }

    /**
     * Reads the three fields from the views again rather than trusting what registerUser stored;
     * on empty input it still has to dismiss dialog2, which registerUser left showing.
     */
    public void userRegister() {
        phone = phoneEt.getText().toString().trim();
        pass = pwdEt.getText().toString().trim();
        code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(code)) {
            showToast("电话号码.密码.验证码不能为空");
            dialog2.dismiss();
            return;
        }
        // Only the phone, password and "10012" are sent here; the code was already checked by
        // checkCode.
        ReaderApplication.getBaoBeiApi().userRegister(phone, pass, "10012").enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                if (response.body() != null && "10000".equals(response.body().getCode())) {
                    showToast("注册成功");
                    // finish closes the screen only on success; on any other reply the user stays
                    // on the form to retry.
                    finish();
                } else {
                    showToast(response.body() == null ? response.message() : response.body().getMsg());
                }
                dialog2.dismiss();
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                dialog2.dismiss();
            }
        });
    }
}
