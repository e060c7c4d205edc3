// Stand-in for QMUI's QMUIDialogAction: one button of a QMUIDialog; a click hands (dialog, index) to its listener.
package com.qmuiteam.qmui.widget.dialog;

import android.view.Gravity;
import android.widget.TextView;

public class QMUIDialogAction {
    static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final int iconRes;
    private final CharSequence text;
    private final int prop;
    private final ActionListener listener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    TextView buildView(final QMUIDialog dialog, final int index) {
        float dp = dialog.getContext().getResources().getDisplayMetrics().density;
        TextView button = new TextView(dialog.getContext());
        button.setText(text);
        button.setTextSize(15);
        // These text colours are fixed here, while QMUI takes the action text colours from the
        // dialog theme.
        button.setTextColor(prop == ACTION_PROP_NEGATIVE ? 0xFFFA3A3A : 0xFF2889C8);
        button.setGravity(Gravity.CENTER);
        button.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
        button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        button.setOnClickListener(v -> listener.onClick(dialog, index));
        return button;
    }
}
