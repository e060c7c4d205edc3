/*
 * City search screen. onCreateView reads a city list and an area list from bundled JSON assets,
 * turns every area into a CitiesBean, appends it to the cities, sorts the merged list by
 * firstLetter and stores it in mList. initRecyclerView_lianxiang then creates mList_lianxiang and
 * its adapter, and only after that initView adds the text watcher. That order is needed because
 * the watcher clears and refills mList_lianxiang and notifies mAdapter_lianxiang on every edit.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.CitiesBean;
import zhongxue.com.bean.CitiesBean2;
import zhongxue.com.bean.DingweiBean;
import zhongxue.com.bean.DingweiBean2;
import zhongxue.com.bean.adapter.LianxiangCityAdapter;

public class FragmentSearchCity extends FragmentBase {
    /**
     * Holds every city and area after onCreateView has run. The watcher only reads it and never
     * changes it.
     */
    ArrayList<CitiesBean> mList = new ArrayList<>();
    /**
     * The adapter receives this list object itself. The watcher therefore changes its contents in
     * place and calls notifyDataSetChanged instead of swapping in a new list.
     */
    ArrayList<CitiesBean> mList_lianxiang;
    LianxiangCityAdapter mAdapter_lianxiang;
    @BindView(R.id.recyclerview_lianxiang)
    RecyclerView recyclerview_lianxiang;
    @BindView(R.id.ll_lianxiang)
    LinearLayout ll_lianxiang;
    @BindView(R.id.et)
    EditText et;
    @OnClick(R.id.tv_guanbi)
    public void guanbi(){
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
    private void initRecyclerView_lianxiang() {
        mList_lianxiang = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview_lianxiang.setLayoutManager(layoutManager);
        mAdapter_lianxiang = new LianxiangCityAdapter(R.layout.item_lianxiang, getActivity(), mList_lianxiang);
        recyclerview_lianxiang.setAdapter(mAdapter_lianxiang);
    }
    private void initView(){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query gets its own branch: contains("") is true for every string, so
                // without it clearing the field would list every city.
                if(s.length()==0){
                    mList_lianxiang.clear();
                    mAdapter_lianxiang.notifyDataSetChanged();
                }else {
                    mList_lianxiang.clear();
                    // Uses a plain, case-sensitive String.contains test against name and pinyin.
                    // For example, the text "hai" matches any entry whose pinyin contains that
                    // substring.
                    for(int index=0;index<mList.size();index++){
                        if(mList.get(index).name.contains(s.toString())){
                            mList_lianxiang.add(mList.get(index));
                        }
                        if(mList.get(index).pinyin.contains(s.toString())){
                            mList_lianxiang.add(mList.get(index));
                        }
                    }
                    mAdapter_lianxiang.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        bindButterKnife(view);
        // Both assets are read in full, as strings, on the thread that calls onCreateView.
        String json = ResourceUtils.readAssets2String("zxk_cities.json");
        String json2 = ResourceUtils.readAssets2String("zxk_areas.json");
        Gson gson = new Gson();
        DingweiBean dingweiBean = gson.fromJson(json, DingweiBean.class);
        ArrayList<CitiesBean> cities = dingweiBean.cities;//市列表
        for(int i=0;i<cities.size();i++){
            // Cities store their own code in cityCode as well. A city entry and an area entry then
            // carry the city code in the same field, so the adapter can treat them alike.
            cities.get(i).cityCode = cities.get(i).code;//市code
        }
        // Each area becomes a new CitiesBean that is appended to the city list, so the search
        // covers both levels in one list.
        DingweiBean2 dingweiBean2 = gson.fromJson(json2, DingweiBean2.class);//区列表
        for(int i=0;i<dingweiBean2.areas.size();i++){
            CitiesBean2 area = dingweiBean2.areas.get(i);
            CitiesBean citiesBean = new CitiesBean();
            citiesBean.code = area.code;
            citiesBean.cityCode = area.cityCode;
            citiesBean.provinceCode = area.provinceCode;
            citiesBean.firstLetter = area.firstLetter;
            citiesBean.name = area.name;
            citiesBean.pinyin = area.pinyin;
            cities.add(citiesBean);
        }
        // Orders entries with String.compareTo on firstLetter, so every entry needs a non-null
        // firstLetter. Collections.sort is stable, so within one letter the cities keep their file
        // order ahead of the appended areas.
        Collections.sort(cities, new Comparator<CitiesBean>() {
            @Override
            public int compare(CitiesBean citiesBean, CitiesBean t1) {
                return citiesBean.firstLetter.compareTo(t1.firstLetter);
            }
        });
        // mList is the source the text watcher filters. It is refilled here, so a recreated view
        // does not list every city twice.
        mList.clear();
        mList.addAll(cities);
        initRecyclerView_lianxiang();
        initView();
        return view;
    }

    /**
     * The bundle is stored as the fragment's arguments, which the framework restores when it
     * recreates the fragment.
     */
    public static FragmentSearchCity newInstance(Bundle bundle) {
        FragmentSearchCity fragment = new FragmentSearchCity();
        fragment.setArguments(bundle);
        return fragment;
    }
}
