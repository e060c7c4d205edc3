/*
 * Keeps a most-recent-first list of search records in a static list and mirrors it as JSON in
 * SharedPreferences under one key. getFromShardPre loads the stored JSON into the static list, add
 * moves or inserts a record at the front and then saves, and clear empties both copies. get
 * returns the same static list object, so callers see later changes. Stored history is only kept
 * if getFromShardPre runs before add.
 */
package zhongxue.com.other;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import zhongxue.com.bean.SearchRecord;

public class SearchRecordUtils {
    private static final int MAX_LENGTH = 20;
    private static final String SEARCH_KEY = "Search_record";
    private static String hisString;
    static ArrayList<SearchRecord> list = new ArrayList<>();

    public static ArrayList<SearchRecord> getFromShardPre() {
        hisString = SPUtils.getInstance().getString(SEARCH_KEY, "");
        if (!TextUtils.isEmpty(hisString)) {
            Gson gson = new Gson();
            list = gson.fromJson(hisString, new TypeToken<List<SearchRecord>>() {
            }.getType());
        }
        return list;
    }

    public static void add(SearchRecord record) {
        if (list == null) {
            list = new ArrayList<>();
        }
        SearchRecord tmp = null;
        // If a record is equal by equals, it is removed first, so a repeated search moves to the
        // front instead of appearing twice.
        for (SearchRecord bean : list) {
            if (bean.equals(record)) {
                tmp = bean;
            }
        }
        if (tmp != null) {
            list.remove(tmp);
        }
        // Example: with 20 records and a new one, index 19 is dropped, leaving 19. The insert at 0
        // then brings the list back to 20.
        while (list.size() >= MAX_LENGTH) {
            list.remove(MAX_LENGTH - 1);
        }
        list.add(0, record);//keyword默认始终在第一个
        save(list);
    }

    private static void save(List<SearchRecord> list) {
        while (list.size() > MAX_LENGTH + 1) {
            list.remove(MAX_LENGTH);
        }
        Gson gson = new Gson();
        String jsonStr = gson.toJson(list);
        SPUtils.getInstance().put(SEARCH_KEY, jsonStr);
    }

    public static void clear() {
        SPUtils.getInstance().put(SEARCH_KEY, "");
        list.clear();
    }

    public static ArrayList<SearchRecord> get() {
        return list;
    }
}
