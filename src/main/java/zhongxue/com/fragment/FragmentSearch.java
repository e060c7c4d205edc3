/*
 * Drives a search screen with a text box, live suggestions, hot and history tags, a goods/shops
 * tab switch, a sort popup and a category popup; the chosen options feed one search request whose
 * rows fill the fragment's own result list. Typing requests suggestions, while the submit button,
 * a tag tap, a tab change or a popup choice all end in getData. getData reads shared fields
 * (searchType, the sort flags, type, lat/lng, hot_his) and calls the goods or the shops list
 * endpoint to match searchType. Category data comes back from getType into lists that the category
 * popup's three ListViews show level by level.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import zhongxue.com.App;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.DianpuListBean;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.bean.HotBean;
import zhongxue.com.bean.LeimuBean;
import zhongxue.com.bean.LeimuBean22;
import zhongxue.com.bean.LeimuBean33;
import zhongxue.com.bean.LianxiangBean;
import zhongxue.com.bean.LianxiangItem;
import zhongxue.com.bean.SearchListBean;
import zhongxue.com.bean.SearchRecord;
import zhongxue.com.bean.adapter.LianxiangAdapter;
import zhongxue.com.bean.adapter.SearchAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.SearchRecordUtils;
import zhongxue.com.other.UserUtil;
import zhongxue.com.other.view.PopupAdapter;
import zhongxue.com.other.view.PopupAdapter2;
import zhongxue.com.other.view.PopupAdapter3;
import zhongxue.com.other.view.PopupButton;
import zhongxue.com.other.view.PopupButtonListener;

/**
 * Search fragment; create it through newInstance so that getArguments() holds the optional "type"
 * and "typename" read in onCreateView.
 */
public class FragmentSearch extends FragmentBase {
    //搜索框
    @BindView(R.id.et)
    EditText et;
    //列表
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Container for the result list; gotosearchView makes it visible, and clearing the box hides
     * it.
     */
    @BindView(R.id.ll_list)
    LinearLayout ll_list;//列表布局
    /**
     * Suggestion list; its rows live in mList_lianxiang, which is filled by showLianxiang.
     */
    @BindView(R.id.recyclerview_lianxiang)
    RecyclerView recyclerview_lianxiang;
    @BindView(R.id.ll_lianxiang)
    LinearLayout ll_lianxiang;//联想列表布局
    /**
     * Adapter over mList; getData clears and refills the same list, then notifies this adapter.
     */
    SearchAdapter mAdapter;
    ArrayList<SearchListBean> mList;
    //商品/商家标签
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    /**
     * Holds the two tab pages; selecting a page switches searchType and re-runs the search.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Exactly two entries, matching the fixed count returned by PageAdapter.getCount.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels, indexed by page position both in tab.setViewPager and in
     * PageAdapter.getPageTitle.
     */
    private String[] title = {"商品", "商家"};
    // 1商品 2商家
    private String searchType = "1";
    //排序
    @BindView(R.id.btn2)
    PopupButton btn2;
    /**
     * Sort flags sent to the server. Each is "" (omitted from the request) or "1", and the sort
     * popup leaves at most one of the four set.
     */
    private String sellNum = "";
    private String collectNum = "";
    private String commentNum = "";
    private String distance = "";
    //分类
    @BindView(R.id.btn3)
    PopupButton btn3;
    /**
     * Category id sent as "type". An empty value means all categories, and it is reset on every
     * tab change.
     */
    private String type = "";//当前id
    //定位信息
    String lat = "";
    /**
     * Left empty unless App.lat and App.lng are both non-zero. getData skips empty values, so the
     * server then receives no coordinates.
     */
    String lng = "";
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    //联想列表
    LianxiangAdapter mAdapter_lianxiang;
    /**
     * Rows for the suggestion list: goods suggestions come first, then shop suggestions. Each
     * row's type is "1" for goods and "2" for shops.
     */
    ArrayList<LianxiangItem> mList_lianxiang;
    //热门搜索
    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;
    //历史搜索
    @BindView(R.id.floatlayout2)
    QMUIFloatLayout floatlayout2;


    /**
     * Builds the view, wires the lists, tabs and text box, starts the category and hot-word
     * requests, and shows stored history. If the arguments carry a category, it searches by that
     * category at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Binds the @BindView fields, so every view field used below must be bound first.
        bindButterKnife(view);
        //实现列表
        initRecyclerView();
        //实现联想列表
        initRecyclerView_lianxiang();
        getType();
        //实现商品/商家标签
        initlistener();
        //实现热搜
        getHot();
        //加载历史搜索
        initTopLayout2(floatlayout2, SearchRecordUtils.getFromShardPre());
        //输入框
        initView();
        //传入分类时直接按分类搜索
        String type = getArguments().getString("type");
        // A zero coordinate counts as unknown, so both values must be non-zero before they are
        // passed on as strings.
        if (App.lat != 0 && App.lng != 0) {
            lat = App.lat + "";
            lng = App.lng + "";
        }
        // This runs after lat/lng are set, so the immediate search below already carries location.
        // The label comes from "typename" and is shown as is, even if null.
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
            String catename = getArguments().getString("typename");
            btn3.setText(catename);
            gotosearchView();
            getData();
        }
        // Popups are built last. The page listener that touches lv2/lv3 fires only on a later user
        // tab change, after initpop has assigned them.
        initpop(inflater);

        return view;
    }
    /**
     * Installs the watcher that drives the suggestion panel while the user types.
     */
    private void initView() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box cancels any pending suggestion request and hides both the result
                // and suggestion panels.
                if (s.length() == 0){
                    OkGo.getInstance().cancelTag("listFirst");
                    ll_list.setVisibility(View.GONE);
                    ll_lianxiang.setVisibility(View.GONE);
                    mList_lianxiang.clear();
                }else {
                    // zhijiefuzhi is set by a tag tap just before et.setText. The resulting change
                    // event consumes the flag once here, so no suggestion request is fired for
                    // text the code itself inserted.
                    if (!zhijiefuzhi){
                        showLianxiang(s.toString());
                    }else{
                        zhijiefuzhi = false;
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Fetches suggestions for the current text. Each call first cancels the earlier request tagged
     * "listFirst", so only the latest keystroke's answer can fill the panel.
     */
    private void showLianxiang(String name){
        OkGo.getInstance().cancelTag("listFirst");
        OkGo.<String>get(NetUtils.listFirst).tag("listFirst")
                .params("token", UserUtil.getToken())
                .params("name",name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LianxiangBean bean = new Gson().fromJson(response.body().toString(), LianxiangBean.class);
                        // A non-zero code leaves the previous suggestions untouched; only a
                        // successful reply rebuilds the list.
                        if (bean.code == 0) {
                            mList_lianxiang.clear();
                            // Goods suggestions carry goodsId as iid; the shop loop below uses
                            // shopId, so iid has to be read together with type.
                            if (bean.data.goodsList!=null&&bean.data.goodsList.size()>0){
                                for (int i = 0; i <bean.data.goodsList.size() ; i++) {
                                    LianxiangItem lianxiangItem = new LianxiangItem();
                                    lianxiangItem.iid = bean.data.goodsList.get(i).goodsId+"";
                                    lianxiangItem.name = bean.data.goodsList.get(i).name;
                                    lianxiangItem.type = "1";
                                    mList_lianxiang.add(lianxiangItem);
                                }
                            }
                            if (bean.data.shopList!=null&&bean.data.shopList.size()>0){
                                for (int i = 0; i <bean.data.shopList.size() ; i++) {
                                    LianxiangItem lianxiangItem = new LianxiangItem();
                                    lianxiangItem.iid = bean.data.shopList.get(i).shopId+"";
                                    lianxiangItem.name = bean.data.shopList.get(i).shopName;
                                    lianxiangItem.type = "2";
                                    mList_lianxiang.add(lianxiangItem);
                                }
                            }
                            // With zero matches the panel is hidden rather than shown empty.
                            if (mList_lianxiang.size() >0){
                                ll_lianxiang.setVisibility(View.VISIBLE);
                                mAdapter_lianxiang.notifyDataSetChanged();
                            }else {
                                ll_lianxiang.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Loads the category tree for the category popup into list1 (first level) and cList (each
     * first level's children), kept index-aligned.
     */
    private void getType() {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        OkGo.<String>get(NetUtils.getTypeList)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LeimuBean bean = new Gson().fromJson(body, LeimuBean.class);
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                // Index 0 of list1 is a placeholder "全部分类" with no id, and the
                                // empty list added to cList keeps it aligned. Example: a reply [A,
                                // B, C] gives list1 = [全部, A, B, C] and cList = [[], A.child,
                                // B.child, C.child], so lv1 position 2 maps to cList.get(2) =
                                // B.child.
                                list1.clear();
                                LeimuBean.DataBean bean2 = new LeimuBean.DataBean();
                                bean2.name = "全部分类";
                                list1.add(bean2);
                                list1.addAll(bean.data);
                                cList.clear();
                                cList.add(new ArrayList<LeimuBean22>());
                                for (int i = 0; i < bean.data.size(); i++) {
                                    cList.add(bean.data.get(i).child);
                                }
                                // Resets the second-level list to cList.get(0), which is the empty
                                // placeholder, until a first-level item is chosen.
                                list2.clear();
                                list2.addAll(cList.get(0));
                            }
                        }
                    }
                });
    }
    /**
     * The back arrow closes the host activity, not just this fragment.
     */
    @OnClick(R.id.iv_left)
    public void ivleftclick() {
        getActivity().finish();
    }
    /**
     * Submit button: shows the result panel and searches with whatever the box and popups
     * currently hold.
     */
    @OnClick(R.id.tv_submit)
    public void sousuo() {
        gotosearchView();
        getData();
    }
    /**
     * The list is created before the adapter so that the adapter and showLianxiang share the same
     * instance.
     */
    private void initRecyclerView_lianxiang(){
        mList_lianxiang = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview_lianxiang.setLayoutManager(linearLayoutManager);
        mAdapter_lianxiang=new LianxiangAdapter(R.layout.item_lianxiang,getContext(), mList_lianxiang);
        recyclerview_lianxiang.setAdapter(mAdapter_lianxiang);
    }

    // 热门搜索
    private void initTopLayout1(QMUIFloatLayout topLayout,ArrayList<HotBean.DataBean> keyword_list) {
        // Old tags are cleared first so a reload does not duplicate them. A null list throws on
        // size(); that is caught and printed, which leaves the layout empty.
        topLayout.removeAllViews();
        try {
            for (int i = 0; i < keyword_list.size(); i++) {
                addTopLayout1(topLayout,keyword_list.get(i), i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows results and hides suggestions, dropping any pending suggestion rows and request.
     */
    private void gotosearchView(){
        OkGo.getInstance().cancelTag("listFirst");
        ll_list.setVisibility(View.VISIBLE);
        ll_lianxiang.setVisibility(View.GONE);
        mList_lianxiang.clear();
    }

    /**
     * Inflates one hot-word tag: tv0 shows a 1-based rank (i = 0 shows "1") and tv1 the word.
     */
    private void addTopLayout1(QMUIFloatLayout topLayout,final HotBean.DataBean bean, int i) {
        View view_layout = LayoutInflater.from(getContext()).inflate(R.layout.item_search_hot, null);
        TextView tv0 = view_layout.findViewById(R.id.tv0);
        TextView tv1 = view_layout.findViewById(R.id.tv1);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters here. hot_his and zhijiefuzhi must be set before et.setText so
                // the watcher skips the suggestion request, and getData then sends hot_his as the
                // name.
                gotosearchView();
                //用热搜词直接搜索
                hot_his = bean.name;
                zhijiefuzhi = true;
                et.setText(bean.name);
                getData();
            }
        });
        tv0.setText((i + 1) + "");
        tv1.setText(bean.name);
        {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            topLayout.addView(view_layout, lp);
        }
    }

    /**
     * Asks for confirmation before wiping search history. Only the second action ("确定") clears it.
     */
    @OnClick(R.id.iv_del)
    public void delhis() {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("提示")
                .setMessage("确定要删除历史搜索吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // After clearing, the tags are rebuilt from storage so the screen matches
                        // what is saved.
                        SearchRecordUtils.clear();
                        initTopLayout2(floatlayout2,SearchRecordUtils.getFromShardPre());
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }
    /**
     * Same rebuild as initTopLayout1, for the stored history records.
     */
    private void initTopLayout2(QMUIFloatLayout topLayout,ArrayList<SearchRecord> keyword_list) {
        topLayout.removeAllViews();
        try {
            for (int i = 0; i < keyword_list.size(); i++) {
                addTopLayout2(topLayout,keyword_list.get(i), i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * History tags have no rank; a tap runs the same direct search as a hot tag, using the
     * record's word.
     */
    private void addTopLayout2(QMUIFloatLayout topLayout,final SearchRecord bean, int i) {
        View view_layout = LayoutInflater.from(getContext()).inflate(R.layout.item_search_his, null);
        TextView tv1 = view_layout.findViewById(R.id.tv1);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotosearchView();
                zhijiefuzhi = true;
                hot_his = bean.getWord();
                et.setText(bean.getWord());
                getData();
            }
        });
        tv1.setText(bean.getWord());
        {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            topLayout.addView(view_layout, lp);
        }
    }
    /**
     * The bundle becomes the fragment arguments read in onCreateView.
     */
    public static FragmentSearch newInstance(Bundle bundle) {
        FragmentSearch fragment = new FragmentSearch();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * A one-shot keyword from a tag tap. getData empties it in both branches after reading it.
     */
    private String hot_his;
    /**
     * Set to true just before code calls et.setText; the text watcher resets it to false on the
     * next non-empty change.
     */
    private boolean zhijiefuzhi;
    /**
     * Requests the hot words and renders them only when code is 0. Errors leave floatlayout1
     * unchanged.
     */
    private void getHot(){

        OkGo.<String>get(NetUtils.hotList).params("token", UserUtil.getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HotBean bean = new Gson().fromJson(response.body().toString(), HotBean.class);
                if (bean.code == 0) {
                    initTopLayout1(floatlayout1,bean.data);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //商品搜索：销量|收藏|评论|距离|关键词|类型 id
    //商铺搜索：销量|收藏|评论|距离|关键词|类型 id

    //数据处理
    private void initRecyclerView() {
        // mList is shared with SearchAdapter; both search branches refill it in place.
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SearchAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Creates the two pager pages and links them to the tab strip. The selected page sets
     * searchType and resets the category filter before searching again.
     */
    private void initlistener() {
        fragmentList.add(FragmentYanzhengEmail.newInstance());
        fragmentList.add(FragmentYanzhengEmail.newInstance());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Goods search uses all three category levels, so lv2/lv3 are shown. Shop search
                // filters by first level only, so they are hidden. The category is reset to "all"
                // in both cases, because ids from one mode are not reused in the other.
                if (position == 0){
                    searchType = "1";
                    type = "";
                    btn3.setText("全部分类");
                    lv2.setVisibility(View.VISIBLE);
                    lv3.setVisibility(View.VISIBLE);
                }else {
                    searchType = "2";
                    type = "";
                    btn3.setText("全部分类");
                    lv2.setVisibility(View.GONE);
                    lv3.setVisibility(View.GONE);
                }
                getData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        PageAdapter adapter = new PageAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while switching.
        viewpager.setOffscreenPageLimit(2);
        tab.setViewPager(viewpager, title);
    }
    /**
     * Serves fragmentList and title by position; getCount is fixed at 2, so both arrays must keep
     * two entries.
     */
    public class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return 2;
        }
        @Override
        public
        @Nullable
        CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    /**
     * Runs one search with the current state: it records non-empty box text in history, adds only
     * the non-empty filters to the request, and rebuilds mList from the reply.
     */
    private void getData() {
        //清空空布局
        ll_empty.setVisibility(View.GONE);
        //加历史搜索
        if (!TextUtils.isEmpty(et.getText().toString())){
            // The history is re-rendered at once, so the new word appears before the results
            // arrive.
            SearchRecordUtils.add(new SearchRecord(et.getText().toString()));
            initTopLayout2(floatlayout2,SearchRecordUtils.getFromShardPre());
        }

        //是否是商品搜索
        if (searchType.equals("1")) {
            // Goods request: token plus optional sort flag, name, type id and coordinates; empty
            // fields are not sent at all.
            HttpParams params = new HttpParams();
            params.put("token", UserUtil.getToken());
            if (!TextUtils.isEmpty(sellNum))
                params.put("sellNum", sellNum);
            if (!TextUtils.isEmpty(collectNum))
                params.put("collectNum", collectNum);
            if (!TextUtils.isEmpty(commentNum))
                params.put("commentNum", commentNum);
            if (!TextUtils.isEmpty(distance))
                params.put("distance", distance);
            if (!TextUtils.isEmpty(et.getText().toString()))
                params.put("name", et.getText().toString());
            // hot_his overrides the name taken from the edit box and is cleared after one use, so
            // only the search started from a tag uses it. Only the goods branch reads it; the shop
            // branch sends the edit box text and clears it.
            if (!TextUtils.isEmpty(hot_his)) {
                Log.i("adiloglogloglog", "getData: "+hot_his);
                params.put("name", hot_his);
                hot_his = "";
            }
            if (!TextUtils.isEmpty(type))
                params.put("type", type);
            if (!TextUtils.isEmpty(lat))
                params.put("latitude", lat);
            if (!TextUtils.isEmpty(lng))
                params.put("longitude", lng);


            // Clearing focus here takes the cursor out of the box once a goods search starts; the
            // shop branch does not do this.
            et.clearFocus();
            OkGo.<String>get(NetUtils.goodsList)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            GoodsBean bean = new Gson().fromJson(response.body().toString(), GoodsBean.class);
                            // A non-zero code keeps the old rows on screen and leaves the empty
                            // view hidden.
                            if (bean.code == 0) {
                                mList.clear();
                                if (bean.rows != null && bean.rows.size() > 0) {
                                    for (int i = 0; i < bean.rows.size(); i++) {
                                        SearchListBean listBean = new SearchListBean();
                                        listBean.pic = bean.rows.get(i).goodsPic;
                                        listBean.goodsname = bean.rows.get(i).name;
                                        listBean.goodsid = bean.rows.get(i).goodsId+"";
                                        // The price is turned to a string and passed to
                                        // keepPrecision with 2 decimal places.
                                        listBean.goodsjiage = NumberUtils.keepPrecision(bean.rows.get(i).price  + "", 2);
                                        listBean.goodsxiaoliang = bean.rows.get(i).sellNum + "";
                                        listBean.shopname = bean.rows.get(i).shopName + "";
                                        // distance is divided by 1000 and labelled km, so it is
                                        // read as meters. For example, "2350" becomes 2.35 before
                                        // keepPrecision is asked for one decimal. Rows without a
                                        // distance get no juli at all.
                                        if (!TextUtils.isEmpty(bean.rows.get(i).distance))
                                            listBean.juli = bean.rows.get(i).address1+" "+(NumberUtils.keepPrecision(Double.parseDouble(bean.rows.get(i).distance) / 1000, 1) + "km");
                                        listBean.type = "1";
                                        mList.add(listBean);
                                    }
                                } else {
                                    //显示空布局
                                    ll_empty.setVisibility(View.VISIBLE);
                                }
                                // Runs for both outcomes, so an empty reply also clears the old
                                // rows from the list.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        } else {
            // Shop request: the same optional parameters as the goods branch, sent to the shop
            // endpoint, except that hot_his is never used as the name.
            HttpParams params = new HttpParams();
            params.put("token", UserUtil.getToken());
            if (!TextUtils.isEmpty(sellNum))
                params.put("sellNum", sellNum);
            if (!TextUtils.isEmpty(collectNum))
                params.put("collectNum", collectNum);
            if (!TextUtils.isEmpty(commentNum))
                params.put("commentNum", commentNum);
            if (!TextUtils.isEmpty(distance))
                params.put("distance", distance);
            if (!TextUtils.isEmpty(et.getText().toString()))
                params.put("name", et.getText().toString());
            // The tag word is in the box already; used up here too, so a later goods search does
            // not send it instead of the typed text.
            hot_his = "";
            if (!TextUtils.isEmpty(type))
                params.put("type", type);
            if (!TextUtils.isEmpty(lat))
                params.put("latitude", lat);
            if (!TextUtils.isEmpty(lng))
                params.put("longitude", lng);

            OkGo.<String>get(NetUtils.shopList)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Shop rows reuse SearchListBean: shopName fills both goodsname and
                            // shopname2, and shopId fills both goodsid and shopid. type "2" marks
                            // them as shop rows.
                            DianpuListBean bean = new Gson().fromJson(response.body().toString(), DianpuListBean.class);
                            if (bean.code == 0) {
                                mList.clear();
                                if (bean.rows != null && bean.rows.size() > 0) {
                                    for (int i = 0; i < bean.rows.size(); i++) {
                                        SearchListBean listBean = new SearchListBean();
                                        listBean.pic = bean.rows.get(i).avatar;
                                        listBean.goodsname = bean.rows.get(i).shopName;
                                        listBean.goodsid = bean.rows.get(i).shopId+"";
                                        listBean.shopname2 = bean.rows.get(i).shopName;
                                        listBean.shopid = bean.rows.get(i).shopId+"";
                                        listBean.pingfen = bean.rows.get(i).commentNum + "";
                                        listBean.chengjiaoliang = bean.rows.get(i).sellNum + "";//成交量
                                        listBean.shoptype = bean.rows.get(i).typeName + "";
                                        if (!TextUtils.isEmpty(bean.rows.get(i).distance))
                                            listBean.juli2 = bean.rows.get(i).address1+" "+(NumberUtils.keepPrecision(Double.parseDouble(bean.rows.get(i).distance) / 1000, 1) + "km");
                                        listBean.type = "2";
                                        mList.add(listBean);
                                    }
                                } else {
                                    //显示空布局
                                    ll_empty.setVisibility(View.VISIBLE);
                                }
                                // As in the goods branch, this notify also runs after an empty
                                // reply, so stale rows disappear.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        }
    }

    /**
     * Second- and third-level category lists. onPageSelected hides them in shop mode, so they are
     * fields.
     */
    private ListView lv2;
    private ListView lv3;
    PopupAdapter lv1adapter;
    PopupAdapter2 lv2adapter;
    PopupAdapter3 lv3adapter;
    /**
     * Filled by getType after these adapters were built; the adapters hold the same list
     * instances, so refills reach them.
     */
    ArrayList<LeimuBean.DataBean> list1 = new ArrayList<>();//一级分类
    /**
     * cList.get(k) holds the children of list1.get(k); index 0 is an empty list for "all".
     */
    ArrayList<ArrayList<LeimuBean22>> cList = new ArrayList<>();//二级分类
    private ArrayList<LeimuBean22> list2 = new ArrayList<>();
    private ArrayList<LeimuBean33> list3 = new ArrayList<>();

    /**
     * Builds the sort popup for btn2 and the three-level category popup for btn3. Each final
     * choice updates the filter fields and calls getData.
     */
    private void initpop(LayoutInflater inflater) {
        //排序
        View contentView = inflater.inflate(R.layout.popup, null);
        ListView lv = contentView.findViewById(R.id.lv);
        // Item positions map to sort flags: 0 default, 1 sellNum, 2 collectNum, 3 commentNum, 4
        // distance.
        final String[] sortNames = new String[]{"默认排序", "销量最多", "人气最高", "评价最高", "距离最近"};
        ArrayList<LeimuBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < sortNames.length; i++) {
            LeimuBean.DataBean bean = new LeimuBean.DataBean();
            bean.name = sortNames[i];
            list.add(bean);
        }
        final PopupAdapter shaixuanadapter = new PopupAdapter(getContext(), R.layout.popup_item, list);
        lv.setAdapter(shaixuanadapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shaixuanadapter.setPressPostion(position);
                shaixuanadapter.notifyDataSetChanged();
                btn2.setText(sortNames[position]);

                // All four flags are cleared before one is set, so choices never combine. Picking
                // "评价最高" (position 3) leaves only commentNum = "1", and position 0 sends no sort
                // flag at all.
                sellNum = "";
                collectNum = "";
                commentNum = "";
                distance = "";
                if (position == 1) {
                    sellNum = "1";
                } else if (position == 2) {
                    collectNum = "1";
                } else if (position == 3) {
                    commentNum = "1";
                } else if (position == 4) {
                    distance = "1";
                }
                btn2.hidePopup();
                getData();
            }
        });
        btn2.setPopupView(contentView);

        //类别
        View contentView2 = inflater.inflate(R.layout.popup2, null);
        ListView lv1 = contentView2.findViewById(R.id.parent_lv);
        lv2 = contentView2.findViewById(R.id.child_lv);
        lv3 = contentView2.findViewById(R.id.child_lv3);
        lv1adapter = new PopupAdapter(getContext(), R.layout.popup_item, list1);
        lv2adapter = new PopupAdapter2(getContext(), R.layout.popup_item, list2);
        lv3adapter = new PopupAdapter3(getContext(), R.layout.popup_item, list3);
        // Highlights "全部分类" first, matching the empty type.
        lv1adapter.setPressPostion(0);
        lv1.setAdapter(lv1adapter);
        lv2.setAdapter(lv2adapter);
        lv3.setAdapter(lv3adapter);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "all" placeholder: it clears the category and searches at
                // once, with no drill-down.
                if (position == 0) {
                    btn3.setText("全部分类");
                    btn3.hidePopup();
                    type = "";
                    getData();
                } else {
                    lv1adapter.setPressPostion(position);
                    lv1adapter.notifyDataSetChanged();
                    //二级目录清空
                    list2.clear();
                    // The third level belonged to the previous first level.
                    list3.clear();
                    lv3adapter.notifyDataSetChanged();
                    // pos2 records which first-level item list2 came from, so that lv2 clicks
                    // index cList.get(pos2).
                    pos2 = position;//记录当前二级分类属于哪个大分类
                    list2.addAll(cList.get(position));//获取大分类下的child
                    lv2adapter.notifyDataSetChanged();
                    //默认不被选中
                    lv2adapter.setPressPostion(-1);
                    lv2.setSelection(0);
                    //商家搜索只按一级分类
                    if (searchType.equals("2")) {
                        btn3.setText(list1.get(position).name);
                        btn3.hidePopup();
                        type = list1.get(position).id + "";
                        getData();
                    }
                }
            }
        });
        // Picking a second-level item only fills the third level from the child of
        // cList.get(pos2).get(position). It does not search or change type.
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lv2adapter.setPressPostion(position);
                lv2adapter.notifyDataSetChanged();
                list3.clear();
                list3.addAll(cList.get(pos2).get(position).child);
                lv3adapter.notifyDataSetChanged();
                lv3adapter.setPressPostion(-1);
                lv3.setSelection(0);
            }
        });
        // The third-level pick ends a goods category choice: its name goes on btn3 and its id
        // becomes type for the search.
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lv3adapter.setPressPostion(position);
                lv3adapter.notifyDataSetChanged();
                btn3.setText(list3.get(position).name);
                btn3.hidePopup();
                type = list3.get(position).id + "";
                getData();
            }
        });

        btn3.setPopupView(contentView2);

        // Colours the sort button's text while its popup is open and restores the default colour
        // when it closes; btn3 below does the same.
        btn2.setListener(new PopupButtonListener() {
            @Override
            public void onShow() {
                btn2.setTextColor(0xFF2889C8);
            }

            @Override
            public void onHide() {
                btn2.setTextColor(0xFF666666);
            }
        });
        btn3.setListener(new PopupButtonListener() {
            @Override
            public void onShow() {
                btn3.setTextColor(0xFF2889C8);
            }

            @Override
            public void onHide() {
                btn3.setTextColor(0xFF666666);
            }
        });

    }

    /**
     * Index into list1/cList of the first-level item whose children are in list2; set only by
     * non-zero lv1 clicks.
     */
    private int pos2;//二级分类位于哪个大类下
}
