// Stand-in for QMUI's QMUIBottomSheet: a full-width dialog at the bottom of the screen, filled by a text-list or an icon-grid builder.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After setContentView, which resets a floating window to wrap_content
        Window window = getWindow();
        // The sheet just appears at the bottom, without the slide-up animation QMUI's bottom sheet
        // plays when it is shown.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static class BottomListSheetBuilder {
        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder addItem(String textAndTag) {
            items.add(textAndTag);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String tag = items.get(i);
                TextView row = new TextView(context);
                row.setText(tag);
                row.setTag(tag);
                row.setTextSize(16);
                row.setTextColor(0xFF333333);
                row.setGravity(Gravity.CENTER);
                row.setOnClickListener(v -> listener.onClick(sheet, v, position, tag));
                list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
            }
            sheet.setContentView(list);
            return sheet;
        }
    }

    public static class BottomGridSheetBuilder {
        private static final int COLUMNS = 4;

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView);
        }

        private final Context context;
        private final List<View> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomGridSheetBuilder(Context context) {
            this.context = context;
        }

        // style chooses the line in the library; here every item goes into one grid
        public BottomGridSheetBuilder addItem(int imageRes, CharSequence text, Object tag, int style) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, dp(context, 12), 0, dp(context, 12));
            item.setTag(tag);
            ImageView icon = new ImageView(context);
            icon.setImageResource(imageRes);
            item.addView(icon, dp(context, 48), dp(context, 48));
            TextView label = new TextView(context);
            label.setText(text);
            label.setTextSize(12);
            label.setTextColor(0xFF666666);
            label.setGravity(Gravity.CENTER);
            item.addView(label);
            items.add(item);
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            LinearLayout grid = new LinearLayout(context);
            grid.setOrientation(LinearLayout.VERTICAL);
            LinearLayout row = null;
            for (int i = 0; i < items.size(); i++) {
                // Items wrap into rows of four equal-width cells, so five items give a full row
                // and a row holding one item; QMUI instead shows each line as one horizontally
                // scrolling row.
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(context);
                    row.setWeightSum(COLUMNS);
                    grid.addView(row);
                }
                View item = items.get(i);
                item.setOnClickListener(v -> listener.onClick(sheet, v));
                row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            sheet.setContentView(grid);
            return sheet;
        }
    }
}
