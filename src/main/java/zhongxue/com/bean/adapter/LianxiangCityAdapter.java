/*
 * Lists candidate cities and, when one is tapped, makes it the app's current city and closes the
 * picking screen. Each row shows item.name, but a tap stores alias in App.city when alias is
 * non-empty and falls back to name otherwise, and stores the code as a string in App.cityCode.
 */
package zhongxue.com.bean.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.App;
import zhongxue.com.R;
import zhongxue.com.bean.CitiesBean;
import zhongxue.com.bean.event.DingweiEvent;
import zhongxue.com.bean.event.DingweiEvent2;

public class LianxiangCityAdapter extends BaseQuickAdapter<CitiesBean, BaseViewHolder> {
    /**
     * Kept as an Activity rather than a plain Context because a tap finishes it.
     */
    private Activity context;
    public void setIclick(LianxiangCityAdapter.Iclick iclick) {
        this.iclick = iclick;
    }

    LianxiangCityAdapter.Iclick iclick;

    public LianxiangCityAdapter(int layoutResId, Activity activity, List data) {
        super(layoutResId, data);
        context = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CitiesBean item) {
        LinearLayout ll=holder.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(item.alias)){
                    App.city = item.name;
                }else {
                    App.city = item.alias;
                }
                App.cityCode = ""+item.code;
                // Both events are posted only after App.city and App.cityCode are written, so
                // subscribers that read those fields see the new city; finishing the screen comes
                // last.
                EventBus.getDefault().post(new DingweiEvent());
                EventBus.getDefault().post(new DingweiEvent2());
                context.finish();
            }
        });
        holder.setText(R.id.tv1,item.name);
    }
    public interface Iclick{
        void click(int i,int t);
    }

}
