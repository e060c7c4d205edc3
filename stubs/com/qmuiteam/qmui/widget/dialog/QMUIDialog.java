// Stand-in for QMUI's QMUIDialog: a dialog with a title, a message and a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private final List<QMUIDialogAction> actions = new ArrayList<>();
        private String title;
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_NEUTRAL, listener);
        }

        public MessageDialogBuilder addAction(int iconRes, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(iconRes, text, prop, listener));
            return this;
        }

        public QMUIDialog create(int styleRes) {
            QMUIDialog dialog = new QMUIDialog(context, styleRes);
            Context themed = dialog.getContext();
            float dp = themed.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(themed);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding((int) (24 * dp), (int) (20 * dp), (int) (12 * dp), (int) (4 * dp));
            if (title != null) {
                TextView titleView = new TextView(themed);
                titleView.setText(title);
                titleView.setTextSize(17);
                titleView.setTextColor(0xFF000000);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(themed);
                messageView.setText(message);
                messageView.setTextSize(15);
                messageView.setTextColor(0xFF666666);
                messageView.setPadding(0, (int) (12 * dp), (int) (12 * dp), (int) (8 * dp));
                root.addView(messageView);
            }
            LinearLayout bar = new LinearLayout(themed);
            bar.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                bar.addView(actions.get(i).buildView(dialog, i));
            }
            root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            return dialog;
        }
    }
}
