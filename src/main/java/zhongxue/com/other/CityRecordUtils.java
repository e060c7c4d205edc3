/*
 * Keeps a newest-first list of SearchRecord entries in a static list mirrored to SharedPreferences
 * as JSON under one key. add rewrites the stored JSON from the in-memory list, so getFromShardPre
 * should run first or earlier stored entries are overwritten. get returns that same list.
 */
package zhongxue.com.other;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import zhongxue.com.bean.SearchRecord;

public class CityRecordUtils {
    private final static String SEARCH_KEY = "City_record";
    static ArrayList<SearchRecord> list = new ArrayList<>();
    private static String hisString;
    private static final int MAX_LENGTH = 3;

    public static ArrayList<SearchRecord> getFromShardPre() {
        hisString = SPUtils.getInstance().getString(SEARCH_KEY, "");
        if (!TextUtils.isEmpty(hisString)) {
            list = new Gson().fromJson(hisString, new TypeToken<List<SearchRecord>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 添加记录
     *
     * @param info
     */
    public static void add(SearchRecord info) {
        if (list == null) {
            list = new ArrayList<>();
        }
        SearchRecord select = null;
        for (SearchRecord search : list) {
            // Matching uses SearchRecord.equals, so a repeated record is moved to the front
            // instead of appearing twice.
            if (search.equals(info))
                select = search;
        }
        if (select != null) {
            list.remove(select);
        }
        // Removing index 2 until fewer than three remain, then inserting at 0, leaves at most
        // three entries; for example, [A,B,C] plus D gives [D,A,B].
        while (list.size() >= MAX_LENGTH) {
            list.remove(MAX_LENGTH - 1);
        }
        list.add(0, info);
        save(list);
    }

    /**
     * 保存数据
     *
     * @param records
     */
    private static void save(List<SearchRecord> records) {
        while (records.size() > 4) {
            records.remove(MAX_LENGTH);
        }
        String json = new Gson().toJson(records);
        SPUtils.getInstance().put(SEARCH_KEY, json);
    }
    public static void clear() {
        // Stores an empty string, which getFromShardPre treats as no history.
        SPUtils.getInstance().put(SEARCH_KEY, "");
        list.clear();
    }
    public static ArrayList<SearchRecord> get() {
        return list;
    }


}
