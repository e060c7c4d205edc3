/*
 * Shows a city picker: a list built from two asset JSON files (cities and areas), sorted by first
 * letter, under three header rows for the current location, up to three recent picks and seven
 * fixed hot cities, with a letter side bar that scrolls the list. onCreateView reads the current
 * city and code from the arguments, registers with EventBus and builds the list once. Picking a
 * recent or hot city, or tapping tv_huoqu, sets the shared App.city and App.cityCode, posts
 * DingweiEvent and closes the activity. This fragment's own DingweiEvent subscriber also stores
 * App.city in the recent records through addjilu. Picks are kept as "name,code" strings via
 * CityRecordUtils, and setjiluView reads them back into the recent row.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ResourceUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhongxue.com.App;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.CitiesBean;
import zhongxue.com.bean.CitiesBean2;
import zhongxue.com.bean.DingweiBean;
import zhongxue.com.bean.DingweiBean2;
import zhongxue.com.bean.SearchRecord;
import zhongxue.com.bean.adapter.CityAdapter2;
import zhongxue.com.bean.event.DingweiEvent;
import zhongxue.com.bean.event.DingweiEvent2;
import zhongxue.com.other.CityRecordUtils;
import zhongxue.com.other.view.QiehuanDialog;

public class FragmentWeizhi extends FragmentBase {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    CityAdapter2 mAdapter;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    /**
     * Backing list of the adapter and the list the side bar searches; initRecyclerView clears it
     * and refills it in sorted order, so rows with the same first letter sit together.
     */
    ArrayList<CitiesBean> mList = new ArrayList<>();
    private int mState = 1;
    /**
     * Current city name and code, read from the arguments "city" and "citycode"; until
     * onCreateView reads them they are empty, and a null or empty code makes the switch button in
     * the location header do nothing.
     */
    private String dangqiancity = "";
    private String dangqiancode = "";
    /**
     * Recent-pick slots, set only when initHeaderView inflates the recent header; before that they
     * are null, which setjiluView checks.
     */
    private TextView tv1_zuijin;
    private TextView tv2_zuijin;
    private TextView tv3_zuijin;
    @OnClick(R.id.iv_close)
    public void guanbi(){
        getActivity().finish();
    }
    @OnClick(R.id.tv_huoqu)
    public void huoquclick(){
        // Makes the second stored location pair the current one. EventBus delivers a MAIN-mode
        // event posted on the main thread at once, so this fragment's handlerEvent(DingweiEvent)
        // records App.city and finishes the activity before the next line runs.
        App.city = App.city2;
        App.cityCode = App.cityCode2;
        EventBus.getDefault().post(new DingweiEvent());
        getActivity().finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(DingweiEvent2 dingweiEvent2) {
        getActivity().finish();
    }


    //简单粗暴搜索跳转
    @OnClick(R.id.ll_search)
    public void ll_search(){
        // Opens MyActivity with a bundle holding only the int under key "fragment"; nothing here
        // reads a result back.
        Bundle bundle = new Bundle();
        bundle.putInt("fragment",112223);
        MyActivity.startActivity(getContext(), bundle);
    }
    /**
     * Attaches the adapter to mList first, fills mList, then adds the header views and calls
     * notifyDataSetChanged once so rows and headers appear together. Areas are turned into
     * CitiesBean by copying six fields and appended after the cities before the sort.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CityAdapter2(R.layout.item_city, getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        mList.clear();
        // Both assets are read synchronously on the calling thread, which here is the main thread
        // through onCreateView.
        String jsonresult = ResourceUtils.readAssets2String("zxk_cities.json");
        String jsonresult2 = ResourceUtils.readAssets2String("zxk_areas.json");
        Gson gson = new Gson();
        DingweiBean modelList = gson.fromJson(jsonresult, DingweiBean.class);
        ArrayList<CitiesBean> cities = modelList.cities;
        for (int i = 0; i < cities.size(); i++) {
            // A city row gets its own code as cityCode, so qiehuan, which matches on cityCode,
            // returns the city itself together with any area rows whose cityCode holds the same
            // value.
            cities.get(i).cityCode =cities.get(i).code;
        }
        DingweiBean2 dingwei2 = gson.fromJson(jsonresult2, DingweiBean2.class);
        //获取县的实体类
        //长度
        int areaCount = dingwei2.areas.size();
        for (int i = 0; i < areaCount; i++) {
            CitiesBean2 citiesBean2 = dingwei2.areas.get(i);
            //按照城市模型创建
            CitiesBean citiesBean = new CitiesBean();
            citiesBean.code=citiesBean2.code;
            citiesBean.cityCode=citiesBean2.cityCode;
            citiesBean.provinceCode=citiesBean2.provinceCode;
            citiesBean.firstLetter=citiesBean2.firstLetter;
            citiesBean.name=citiesBean2.name;
            citiesBean.pinyin=citiesBean2.pinyin;
            cities.add(citiesBean);
        }

        // Collections.sort is stable, so within one first letter the cities keep their asset order
        // ahead of the appended areas; a row with a null firstLetter makes the comparison throw.
        Collections.sort(cities, new Comparator<CitiesBean>() {
            @Override
            public int compare(CitiesBean t1, CitiesBean t2) {
                return t1.firstLetter.compareTo(t2.firstLetter);
            }
        });
        mList.addAll(cities);

        // Runs after mList is filled; the header click handlers read mList only when tapped, so
        // they see the full sorted list.
        initHeaderView();
        mAdapter.notifyDataSetChanged();
    }


    //显示同级城市，区县级别返回市级，cityCode传入区县编码，list传入所有
    private ArrayList<CitiesBean> qiehuan(int cityCode,ArrayList<CitiesBean> list){
       // The code is divided by 100 only once and only when above 9999: 123456 becomes 1234 and
       // only entries with cityCode 1234 are kept, while 1234 is used as is. The result keeps list
       // order, is empty when nothing matches, and each match is logged.
       if(cityCode>9999){
           cityCode=cityCode/100;
       }
        ArrayList<CitiesBean> list2 = new ArrayList<>();
        for(int i = 0; i < list.size(); i++){
            if(cityCode==list.get(i).cityCode){
                list2.add(list.get(i));
                Log.i("adiloglogloglog", "qiehuan: "+list.get(i).cityCode);
                Log.i("adiloglogloglog", "qiehuan: "+list.get(i).code);
            }
        }
        return list2;
    }
    private void addjilu(String city,String cityCode){
        // No city (获取定位 before any fix) is no record: "," would break setjiluView's split.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // Stores one "name,code" string, then re-reads storage so the three recent slots show the
        // new state.
        CityRecordUtils.add(new SearchRecord(city + "," + cityCode));
        setjiluView();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(DingweiEvent dingweiEvent) {
        // Runs for events this fragment posts as well as for ones posted elsewhere; it records
        // whatever App.city and App.cityCode hold at delivery, then closes.
        addjilu(App.city,App.cityCode);
        getActivity().finish();
    }
    private void setjiluView(){
        // Fills slots 0 to 2 from the first three records in stored order. Slots with no record
        // keep the visibility the layout gives them, and a null from storage leaves all slots as
        // they are.
        ArrayList<SearchRecord> jilu = CityRecordUtils.getFromShardPre();
        if(jilu ==null)
            return;
        if(jilu.size()>0&&tv1_zuijin!=null) {
            tv1_zuijin.setText(jilu.get(0).getWord().split(",")[0]);
            tv1_zuijin.setVisibility(View.VISIBLE);
            tv1_zuijin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener reads the jilu list captured at setup. A record without a
                    // comma, such as "abc", sets App.city to "abc" and then index 1 throws; the
                    // catch logs it, so App.cityCode keeps its old value and the activity stays
                    // open.
                    try {
                        App.city=jilu.get(0).getWord().split(",")[0];
                        App.cityCode=jilu.get(0).getWord().split(",")[1];
                        addjilu(App.city,App.cityCode);
                        EventBus.getDefault().post(new DingweiEvent());
                        getActivity().finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
        if(jilu.size()>1&&tv2_zuijin!=null) {
            tv2_zuijin.setText(jilu.get(1).getWord().split(",")[0]);
            tv2_zuijin.setVisibility(View.VISIBLE);
            tv2_zuijin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        App.city=jilu.get(1).getWord().split(",")[0];
                        App.cityCode=jilu.get(1).getWord().split(",")[1];
                        addjilu(App.city,App.cityCode);
                        EventBus.getDefault().post(new DingweiEvent());
                        getActivity().finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
        if(jilu.size()>2&&tv3_zuijin!=null) {
            tv3_zuijin.setText(jilu.get(2).getWord().split(",")[0]);
            tv3_zuijin.setVisibility(View.VISIBLE);
            tv3_zuijin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        App.city=jilu.get(2).getWord().split(",")[0];
                        App.cityCode=jilu.get(2).getWord().split(",")[1];
                        addjilu(App.city,App.cityCode);
                        EventBus.getDefault().post(new DingweiEvent());
                        getActivity().finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void initHeaderView() {
        // Three headers are added in this order: current location, recent picks, hot cities.
        // Inflating with a null parent means the layout root's own layout params are not applied.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_dingwei, null);
        TextView tv1 = view1.findViewById(R.id.tv1);
        TextView tv2 = view1.findViewById(R.id.tv2);
        tv1.setText(dangqiancity);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dangqiancode must hold only digits for parseInt; this check only skips a null or
                // empty code.
                if(!TextUtils.isEmpty(dangqiancode)) {
                    ArrayList<CitiesBean> list1 = qiehuan(Integer.parseInt(dangqiancode), mList);
                    QiehuanDialog qiehuanDialog = new QiehuanDialog(FragmentWeizhi.this.getActivity());
                    qiehuanDialog.setIclick(new QiehuanDialog.Iclick() {
                        @Override
                        public void click(String city,String cityCode) {
                            // A choice in the dialog is only recorded here; this handler does not
                            // set App.city, post DingweiEvent or close the picker.
                            addjilu(city,cityCode);
                        }

                    });
                    qiehuanDialog.setData(list1);
                    qiehuanDialog.show();
                }
            }
        });
        mAdapter.addHeaderView(view1);

        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_zuijin, null);
        tv1_zuijin = view2.findViewById(R.id.tv1_zuijin);
        tv2_zuijin = view2.findViewById(R.id.tv2_zuijin);
        tv3_zuijin = view2.findViewById(R.id.tv3_zuijin);
        // Slots are filled from storage as it is now, before the header is attached.
        setjiluView();
        mAdapter.addHeaderView(view2);

        View view3 = LayoutInflater.from(getContext()).inflate(R.layout.item_remen, null);
        TextView tv1_remen = view3.findViewById(R.id.tv1_remen);
        TextView tv2_remen = view3.findViewById(R.id.tv2_remen);
        TextView tv3_remen = view3.findViewById(R.id.tv3_remen);
        TextView tv4_remen = view3.findViewById(R.id.tv4_remen);
        TextView tv5_remen = view3.findViewById(R.id.tv5_remen);
        TextView tv6_remen = view3.findViewById(R.id.tv6_remen);
        TextView tv7_remen = view3.findViewById(R.id.tv7_remen);
        tv1_remen.setOnClickListener(listener);
        tv2_remen.setOnClickListener(listener);
        tv3_remen.setOnClickListener(listener);
        tv4_remen.setOnClickListener(listener);
        tv5_remen.setOnClickListener(listener);
        tv6_remen.setOnClickListener(listener);
        tv7_remen.setOnClickListener(listener);
        mAdapter.addHeaderView(view3);
    }

    /**
     * Shared by the seven hot-city views: App.city takes the tapped text and App.cityCode a fixed
     * code chosen by view id, and an id outside the switch leaves App.cityCode as it was. It then
     * records the pick, posts DingweiEvent and closes.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            App.city = textView.getText().toString();
            switch (view.getId()) {
                case R.id.tv1_remen:
                    App.cityCode = "110100";
                    break;
                case R.id.tv2_remen:
                    App.cityCode = "310100";
                    break;
                case R.id.tv3_remen:
                    App.cityCode = "440100";
                    break;
                case R.id.tv4_remen:
                    App.cityCode = "440300";
                    break;
                case R.id.tv5_remen:
                    App.cityCode = "330100";
                    break;
                case R.id.tv6_remen:
                    App.cityCode = "610100";
                    break;
                case R.id.tv7_remen:
                    App.cityCode = "120100";
                    break;
            }
            addjilu(textView.getText().toString(),App.cityCode);
            EventBus.getDefault().post(new DingweiEvent());
            getActivity().finish();
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weizhi, container, false);
        bindButterKnife(view);
        // EventBus throws if the same subscriber registers twice, so a second onCreateView on the
        // same instance skips registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // getArguments() must be non-null, as newInstance sets it. A missing key gives null, which
        // setText shows as empty text and TextUtils.isEmpty treats as empty.
        dangqiancity = getArguments().getString("city");
        dangqiancode = getArguments().getString("citycode");
        Log.i("adiloglogloglog", "onCreateView: "+dangqiancode);

        initdata();
        initRecyclerView();
        sideBar.setMaxOffset(0);
        sideBar.setTextAlign(0);
        sideBar.setIndexItems("最近", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String s) {
                // Both non-letter entries jump to the top, where all header views are.
                if ("最近".equals(s) || "热门".equals(s)) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                // mList is sorted, so the first match is the start of that letter's group; a
                // letter with no rows leaves the list where it is.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).firstLetter.equals(s)) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // mList index i sits at adapter position i + 1: the header views added in
                        // initHeaderView share position 0.
                        layoutManager.scrollToPositionWithOffset(i + 1, 0);
                        break;
                    }
                }
            }
        });
        return view;
    }

    /**
     * The bundle should carry "city" and "citycode" strings, which onCreateView reads.
     */
    public static FragmentWeizhi newInstance(Bundle bundle) {
        FragmentWeizhi fragment = new FragmentWeizhi();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initdata() {


    }
}
