/*
 * Binds cities in a BaseQuickAdapter using CityAdapter's first-letter header rule, but indexes
 * through the backing list rather than the holder position. Tapping a row stores the city's code
 * and display name in static fields on App and then posts a DingweiEvent on the default EventBus.
 * The event carries no data, so the choice lives only in those App fields.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.App;
import zhongxue.com.R;
import zhongxue.com.bean.CitiesBean;
import zhongxue.com.bean.event.DingweiEvent;

public class CityAdapter2 extends BaseQuickAdapter<CitiesBean, BaseViewHolder> {
    private List<CitiesBean>  contacts;
    private Context context;

    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(int groupposition, int position);
    }

    public CityAdapter2(int layoutResId, Context context, List<CitiesBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.contacts = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CitiesBean item) {
        // The item's own index in contacts; the header views come before the rows, so the
        // holder's adapter position is not it.
        int i = contacts.indexOf(item);
        final   CitiesBean contact =contacts.get(i);
        final   TextView tvIndex = helper.getView(R.id.tv_index);
        final TextView tvName = helper.getView(R.id.tv_name);
        final    RelativeLayout ll=helper.getView(R.id.ll_name);
        ll.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code becomes a string by concatenation, and a non-empty alias wins over the
                // name, matching the text the row shows.
                App.cityCode=contact.code+"";
                Log.i("adiloglogloglog", "onClick: "+contact.name);
                if(TextUtils.isEmpty(contact.alias)){
                    App.city=contact.name;
                }else {
                    App.city=contact.alias;
                }
                // The event is posted after both App fields are set, so a subscriber that reads
                // them sees the new city.
                EventBus.getDefault().post(new DingweiEvent() );
            }
        });
        // The header shows for index 0 or when the previous city's letter differs, so A, A, B
        // shows headers at 0 and 2. Both branches set visibility because holders are reused.
        if (i != 0 && contacts.get(i-1).firstLetter.equals(contact.firstLetter)){
            tvIndex.setVisibility(View.GONE);
        }else{
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(contact.firstLetter);
        }
        if(TextUtils.isEmpty(item.alias)){
            tvName.setText(contact.name);
        }else {
            tvName.setText(contact.alias);
        }

    }
}
