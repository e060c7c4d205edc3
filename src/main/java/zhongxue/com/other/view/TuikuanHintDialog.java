/*
 * Titleless dialog on a translucent background that forwards each of its three button taps to
 * Iclick and never dismisses itself.
 */
package zhongxue.com.other.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import zhongxue.com.R;

/**
 * Hint shown before a refund form: contact the shop (click1), go on (click2) or give up (click3).
 * The host decides what each does, including dismissing.
 */
public class TuikuanHintDialog extends Dialog implements View.OnClickListener {

    public interface Iclick {
        void click1();

        void click2();

        void click3();
    }

    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public TuikuanHintDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.black_transparent_20);
        setContentView(R.layout.dialog_tuikuan_hint);
        // Touches outside can't close it, so the host's callbacks decide when it goes away.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv1).setOnClickListener(this);
        findViewById(R.id.tv2).setOnClickListener(this);
        findViewById(R.id.tv3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps do nothing and the dialog stays open.
        if (iclick == null) {
            return;
        }
        if (v.getId() == R.id.tv1) {
            iclick.click1();
        } else if (v.getId() == R.id.tv2) {
            iclick.click2();
        } else {
            iclick.click3();
        }
    }
}
