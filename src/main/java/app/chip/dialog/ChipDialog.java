/*
 * Confirm/cancel dialog whose title, message, button labels and button visibility are read from
 * public fields when onCreate runs, so callers must set those fields before the dialog is first
 * shown. Empty labels fall back to the 确定 and 取消 texts, an empty title hides the title view, and
 * hideButtons removes the negative button and its divider. Both buttons get a ChoiceClickListener,
 * tagged 0 for positive and 1 for negative.
 */
package app.chip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import xazqcu.vlehgz.ioxfay.R;

/**
 * @Description: Common Dialog
 */
public final class ChipDialog extends Dialog {

    public String positiveText;
    public String negativeText;
    public String title;
    public final int imageResId = -1;

    public ImageView imageView;
    public TextView titleView;
    public TextView messageView;
    public CharSequence message;
    public Button positiveButton;
    public Button negativeButton;
    public View divider;
    public boolean hideButtons = false;
    public ChoiceCallback chipList;

    public ChipDialog(Context context) {
        // Uses the CustomDialog style instead of the platform's default dialog theme.
        super(context, R.style.CustomDialog);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_dialog_layout);
        // Touching outside the dialog does not cancel it.
        this.setCanceledOnTouchOutside(false);
        negativeButton = (Button) findViewById(R.id.negtive);
        positiveButton = (Button) findViewById(R.id.positive);
        titleView = (TextView) findViewById(com.youth.banner.R.id.title);
        messageView = (TextView) findViewById(xazqcu.vlehgz.ioxfay.R.id.message);
        imageView = (ImageView) findViewById(xazqcu.vlehgz.ioxfay.R.id.image);
        divider = findViewById(R.id.column_line);
        //初始化标题
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        //初始化内容
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        //初始化正反按钮
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定");
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }
        //初始化图片
        if (imageResId != -1) {
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        //初始化按钮显示状态
        if (hideButtons) {
            divider.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            String youmengKey = MyApplication.youmengKey;
            divider.setVisibility(View.VISIBLE);
        }
        //为确定和取消按钮添加事件
        positiveButton.setOnClickListener(new ChoiceClickListener(this, 0));
        negativeButton.setOnClickListener(new ChoiceClickListener(this, 1));

    }

    @Override
    public final void show() {
        super.show();
    }

}
