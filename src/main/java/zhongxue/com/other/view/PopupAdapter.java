/*
 * Lists LeimuBean.DataBean items by name in a popup list, colouring the selected row blue and all
 * others grey. selection starts at 0, so the first row is highlighted until setPressPostion
 * changes it.
 */
package zhongxue.com.other.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.bean.LeimuBean;

public class PopupAdapter  extends ArrayAdapter<LeimuBean.DataBean> {
    private int resource;
    private int selection;
    public PopupAdapter(Context context, int textViewResourceId,
                            LeimuBean.DataBean[] objects) {
        super(context, textViewResourceId, objects);
        initParams(textViewResourceId);
    }
    public PopupAdapter(Context context, int textViewResourceId,
                            ArrayList<LeimuBean.DataBean> objects) {
        super(context, textViewResourceId, objects);
        initParams(textViewResourceId);
    }
    private void initParams(int textViewResourceId) {
        resource = textViewResourceId;
        selection = 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeimuBean.DataBean item = getItem(position);
        View view;
        // A new row is inflated only when there is no recycled view. Its TextView is cached in a
        // ViewHolder tag so recycled rows skip findViewById, and the row layout must contain
        // R.id.tv.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tv = view.findViewById(R.id.tv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.tv.setText(item.name);
        // 选择的不同改变item的字体颜色
        if (position == selection) {
            // The colours are opaque ARGB ints. The else branch resets recycled rows that were
            // highlighted before.
            viewHolder.tv.setTextColor(0xff2889C8);
        } else {
            viewHolder.tv.setTextColor(0xff999999);
        }
        return view;
    }
    public void setPressPostion(int position) {
        // Only stores the index; visible rows keep their colours until getView runs again, for
        // example after notifyDataSetChanged.
        selection = position;
    }
    class ViewHolder {
        TextView tv;
    }
}
