/*
 * Builds the sheet from the share layout and gives each of its four buttons a listener that first
 * dismisses the sheet and then calls openApp.
 */
package zhongxue.com.other.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import zhongxue.com.R;
import zhongxue.com.other.MapUtil;

/**
 * Share sheet shown after the share text was copied: WeChat, Moments, Weibo and QQ open through
 * MapUtil.openApp with 1 to 4.
 */
public class QMUIBottomSheet2 extends QMUIBottomSheet {

    public QMUIBottomSheet2(Context context, final Activity activity) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};
        for (int i = 0; i < ids.length; i++) {
            // Copied on each loop pass for the listener: tv1 gives 1, tv2 gives 2, up to tv4
            // giving 4.
            final int type = i + 1;
            view.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    new MapUtil().openApp(activity, type);
                }
            });
        }
        // Set only once all four buttons have their listeners.
        setContentView(view);
    }
}
