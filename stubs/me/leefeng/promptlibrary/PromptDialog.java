// Stand-in for PromptLibrary's PromptDialog: a bottom action sheet laid over the activity; the first button is the
// cancel row set apart at the bottom; a tap on a button closes the sheet and calls its listener.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private FrameLayout overlay;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showAlertSheet(String title, boolean withAnim, PromptButton... buttons) {
        dismiss();
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0x66000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            sheet.addView(row(title, 0xff999999));
        }
        for (int i = 1; i < buttons.length; i++) {
            sheet.addView(button(buttons[i]));
        }
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp(8);
        sheet.addView(button(buttons[0]), cancelParams);
        overlay.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (withAnim) {
            sheet.setAlpha(0);
            sheet.animate().alpha(1);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setMinHeight(dp(50));
        row.setBackgroundColor(0xffffffff);
        return row;
    }

    private TextView button(final PromptButton button) {
        TextView row = row(button.text, button.textColor);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (button.listener != null) {
                    button.listener.onClick(button);
                }
            }
        });
        return row;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    private void dismiss() {
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }
}
