/*
 * Shows a full-screen consent dialog that asks the user to read the user agreement and the privacy
 * policy before continuing. The two underlined links open AgreementActivity with the matching
 * agreement type. The agree button calls the registered listener and closes the dialog, but only
 * after the checkbox has been ticked. Declining, or pressing back, ends the whole process.
 */
package com.valranor.iap.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.valranor.iap.aty.AgreementActivity;
import com.valranor.iap.enums.AgreementType;

public class ProtocolDialog extends Dialog {
    private Context mContext;
    private CheckBox cbYes;
    private Button btnYes;
    private Button btnNo;
    private TextView tvStr2;
    private TextView tvYhxy;
    private TextView tvYszc;
    private AgreeProtocolListener listener;
    public static String LS_KEY="qmo_ls_protocal_isagree";

    public ProtocolDialog(Context context) {
        // The no-action-bar theme makes the dialog take the whole window rather than appearing as
        // a floating box.
        super(context, R.style.Theme_AppCompat_NoActionBar);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.valranor.iap.R.layout.qmoview_dialog_protocol);
        setCanceledOnTouchOutside(false);
        tvStr2 = findViewById(com.valranor.iap.R.id.tv_str2);

        // The HTML non-breaking spaces indent each paragraph, and the line breaks separate the
        // notice from the instruction to press agree.
        tvStr2.setText(Html.fromHtml("&nbsp&nbsp&nbsp 在您使用我们服务前，请你务必慎重阅读并充分理解《用户协议》,《隐私政策》我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务,感谢您的使用。 <br/>" +
                "<br/>&nbsp&nbsp&nbsp 如您已详细阅读并同意,请点击\"同意\"开始使用我们的服务"));

        tvYhxy = findViewById(com.valranor.iap.R.id.tv_yhxy);
        tvYszc = findViewById(com.valranor.iap.R.id.tv_yszc);
        btnNo = findViewById(com.valranor.iap.R.id.btn_no);
        btnYes = findViewById(com.valranor.iap.R.id.btn_yes);
        cbYes = findViewById(com.valranor.iap.R.id.cb_yes);
        tvYhxy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvYszc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The set is built once here and reused by the agree button's click handler every time the
        // box is left unticked.
        AnimationSet animationSet = new AnimationSet(false);

        // The animation scales from 80% to 90% around the view's centre over 200 ms. With REVERSE
        // and a repeat count of 2, it plays three times: grow, shrink, grow. This makes the
        // checkbox pulse to draw attention.
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(0.8f, 0.9f, 0.8f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(2);
        animationSet.addAnimation(scaleAnimation);
        tvYhxy.setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext,AgreementActivity.class).putExtra("type", AgreementType.USER.value));
        });
        tvYszc.setOnClickListener(view -> mContext.startActivity(new Intent(mContext,AgreementActivity.class).putExtra("type",AgreementType.PRIVACY.value)));
        // Agreement requires the ticked checkbox. Without it, the user sees a toast and the pulse,
        // and the dialog stays open.
        btnYes.setOnClickListener(view -> {
            if (!cbYes.isChecked()) {
                Toast.makeText(mContext, "请确认已详细阅读", Toast.LENGTH_LONG).show();
                cbYes.startAnimation(animationSet);
            } else {
                // setListener must be called before the user can press agree, because the listener
                // is invoked without a null check.
                listener.agree();
                dismiss();
            }
        });
        // Declining terminates the process instead of only dismissing the dialog, so the app
        // cannot be used without consent.
        btnNo.setOnClickListener(view -> System.exit(0));
    }

    public void setListener(AgreeProtocolListener listener) {
        this.listener = listener;
    }

    public interface AgreeProtocolListener {
        void agree();
    }

    /**
     * Back is routed to the same exit as the decline button, so the dialog cannot be dismissed by
     * pressing back.
     */
    @Override
    public void onBackPressed() {
        System.exit(0);
    }
}
