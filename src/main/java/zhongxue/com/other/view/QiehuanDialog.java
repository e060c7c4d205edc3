package zhongxue.com.other.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import zhongxue.com.App;
import zhongxue.com.R;
import zhongxue.com.bean.CitiesBean;
import zhongxue.com.bean.event.DingweiEvent;

/**
 * Lists the cities or districts given by setData. A pick switches to it the way the city list
 * does (App.city, App.cityCode, DingweiEvent) and reports its name and code to Iclick.click.
 */
public class QiehuanDialog extends Dialog {

    public interface Iclick {
        void click(String city, String cityCode);
    }

    Iclick iclick;
    private ArrayList<CitiesBean> list = new ArrayList<>();

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public void setData(ArrayList<CitiesBean> list) {
        this.list = list;
    }

    public QiehuanDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qiehuan);
        ArrayList<String> names = new ArrayList<>();
        for (CitiesBean bean : list) {
            // A non-empty alias is shown and used instead of the name, as in the city list.
            names.add(TextUtils.isEmpty(bean.alias) ? bean.name : bean.alias);
        }
        ListView lv = findViewById(R.id.lv);
        lv.setAdapter(new ArrayAdapter<>(getContext(), R.layout.popup_item, R.id.tv, names));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                App.city = names.get(position);
                App.cityCode = list.get(position).code + "";
                if (iclick != null) {
                    iclick.click(App.city, App.cityCode);
                }
                EventBus.getDefault().post(new DingweiEvent());
            }
        });
    }
}
