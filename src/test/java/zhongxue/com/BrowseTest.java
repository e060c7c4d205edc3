/*
 * Robolectric tests of the browsing screens, driving MainActivity and the MyActivity screens it
 * starts. They cover the paged home list and banner, the city picker with its side bar and search,
 * the category tiles, and the search page with suggestions, sorting, shop results and history. The
 * static helpers read rows from a RecyclerView, build the next started MyActivity from its intent,
 * and touch the picker's side bar. App.city, App.cityCode, App.lat and App.lng are global state,
 * cleared before and after each test. Several tests also post DingweiEvent to make the home screen
 * reload for the current city.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zhongxue.com.bean.event.DingweiEvent;
import zhongxue.com.bean.event.HomePosEvent;
import zhongxue.com.fragment.Fragment1;
import zhongxue.com.fragment.FragmentLeimu;
import zhongxue.com.fragment.FragmentLeimu2;
import zhongxue.com.network.NetUtils;

/** Jobs 6–9: home, location and city, categories, search. */
public class BrowseTest extends JobTest {

    /**
     * Running both before and after each test keeps a city chosen in one test from reaching the
     * next.
     */
    @Before
    @After
    public void noCityNoFix() {
        App.city = "";
        App.cityCode = "";
        App.lat = 0;
        App.lng = 0;
    }

    /**
     * Returns the bound row's view; findViewHolderForAdapterPosition gives null for a row not laid
     * out, so callers wait until it is.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next intent started from the given activity and runs it as a MyActivity through
     * setup().
     */
    static MyActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MyActivity.class, intent).setup().get();
    }

    /** Touches the side bar at its item and returns the list's top row once laid out. */
    static View jump(RecyclerView list, View bar, int item) {
        // A bar with no height yet would put every touch at y 0.
        waitFor(() -> bar.getHeight() > 0);
        // The bar holds 28 equal slots, and the touch goes to the middle of slot item; e.g. item 2
        // of a 560-pixel bar gives 560 × 2.5 / 28 = 50.
        float y = bar.getHeight() * (item + 0.5f) / 28;
        // A single ACTION_DOWN at x 5 is all this sends to the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // Waits until the scroll the touch caused is laid out before reading the first visible
        // row.
        waitFor(() -> !list.isLayoutRequested());
        return row(list, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void homeShowsBannerAndGoodsPagedToTotal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // Header row + the first page of 20 of the 27 goods.
        waitFor(() -> list.getAdapter().getItemCount() == 21 && banner.getAdapter() != null);
        // Four banner pages; row 1 is the first goods card, with its name and price.
        assertEquals(4, banner.getAdapter().getCount());
        assertEquals("钢琴启蒙一对一", text(list, 1, R.id.tv0));
        assertEquals("¥199.00", text(list, 1, R.id.tv2));

        // The goods row opens detail fragment 67 for goodsId "1", the header's ll_changyong3 opens
        // fragment 911 with yiji "4", iv0 opens LoginActivity, and the search bar opens fragment
        // 191231234.
        click(row(list, 1).findViewById(R.id.ll));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(67, detail.getIntExtra("fragment", 0));
        assertEquals("1", detail.getStringExtra("goodsId"));
        click(row(list, 0).findViewById(R.id.ll_changyong3));
        Intent shortcut = shadowOf(main).getNextStartedActivity();
        assertEquals(911, shortcut.getIntExtra("fragment", 0));
        assertEquals("4", shortcut.getStringExtra("yiji"));
        click(main.findViewById(R.id.iv0));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.ll_search));
        assertEquals(191231234, shadowOf(main).getNextStartedActivity().getIntExtra("fragment", 0));

        // Scrolling far past the end loads the next page: 1 header + 27 goods = 28 rows.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 28);
        // A further scroll finds no more goods, so the end toast appears and the count stays 28.
        list.scrollBy(0, 100000);
        waitFor(() -> "全部加载完毕，没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(28, list.getAdapter().getItemCount());
    }

    @Test
    public void homeLoadMoreFailedOfflineLoadsThatPageOnline() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Waits for the first page before going offline, so only the load-more request fails.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        // awaitAnswers and idling the main looper let the offline failure be handled before going
        // back online.
        setOnline(false);
        list.scrollBy(0, 100000);
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        setOnline(true);
        // Scrolling up and then down again triggers load-more a second time.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
        // The second page, not a third, empty one.
        waitFor(() -> list.getAdapter().getItemCount() == 28);
    }

    @Test
    public void leavingHomeBeforeItsAnswers() throws Exception {
        login("13500000020");
        // With a login and held answers, the home screen is left before any of its requests
        // answer.
        holdAnswers("");
        leaveBeforeAnswer(Robolectric.buildActivity(MainActivity.class).setup());
    }

    /** Collects what EventBus caught from the home screen's subscriber. */
    public static class Caught {
        /**
         * Keeps only exceptions thrown by a Fragment1 subscriber, so failures elsewhere don't
         * affect the assertion.
         */
        final List<Throwable> thrown = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            if (e.causingSubscriber instanceof Fragment1) {
                thrown.add(e.throwable);
            }
        }
    }

    @Test
    public void homeTakesALocationWhileItsViewIsGone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment home = null;
        for (Fragment f : manager.getFragments()) {
            if (f instanceof Fragment1) {
                home = f;
            }
        }
        // Removed with a back-stack entry, the fragment loses its view but is not destroyed, so a
        // subscription it made can outlive its view.
        manager.beginTransaction().remove(home).addToBackStack(null).commit();
        // Runs the pending commit so the view is really gone before the post.
        shadowOf(Looper.getMainLooper()).idle();
        Caught caught = new Caught();
        EventBus.getDefault().register(caught);
        try {
            App.city = "上海市";
            App.cityCode = "310100";
            // Posted while Caught is registered, so an exception from Fragment1 during delivery is
            // recorded.
            EventBus.getDefault().post(new DingweiEvent());
        } finally {
            EventBus.getDefault().unregister(caught);
        }
        // Comparing with "[]" makes a failure print the thrown exceptions.
        assertEquals("[]", caught.thrown.toString());
    }

    @Test
    public void cityPickerAndCitySearchReloadHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        TextView loc = main.findViewById(R.id.tv_loc);
        waitFor(() -> list.getAdapter().getItemCount() == 21);

        click(loc);
        MyActivity picker = next(main);
        RecyclerView cities = picker.findViewById(R.id.recyclerview);
        View bar = picker.findViewById(R.id.side_bar);
        // The bar lists 最近, 热门, A–Z. "A" shows the first city (slip 3: its row showed the second).
        View top = jump(cities, bar, 2);
        // Item 2 because 最近 and 热门 take slots 0 and 1, leaving slot 2 for A.
        assertEquals("A", ((TextView) top.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("鞍山市", ((TextView) top.findViewById(R.id.tv_name)).getText().toString());
        // "S" lands on its first city (slip 4: it landed on the row before).
        top = jump(cities, bar, 20);
        // S is the 19th letter, so the jump above used slot 2 + 18 = 20.
        assertEquals("S", ((TextView) top.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("上海市", ((TextView) top.findViewById(R.id.tv_name)).getText().toString());
        // Picking a city finishes the picker and reloads home for it.
        click(top.findViewById(R.id.ll_name));
        assertTrue(picker.isFinishing());
        // Header plus Shanghai's five goods makes 6 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("上海市", loc.getText().toString());
        assertEquals("少儿编程Scratch", text(list, 1, R.id.tv0));

        click(loc);
        MyActivity picker2 = next(main);
        click(picker2.findViewById(R.id.ll_search));
        MyActivity search = next(picker2);
        ((EditText) search.findViewById(R.id.et)).setText("北京");
        // Typing alone fills this suggestion list; no submit is needed.
        RecyclerView found = search.findViewById(R.id.recyclerview_lianxiang);
        waitFor(() -> found.findViewHolderForAdapterPosition(0) != null);
        assertEquals("北京市", text(found, 0, R.id.tv1));
        click(row(found, 0).findViewById(R.id.ll));
        // Picking a suggestion finishes the search screen and the picker under it together.
        assertTrue(search.isFinishing() && picker2.isFinishing());
        // Back to 21 rows: the header plus a first page of 20.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("北京市", loc.getText().toString());
        assertEquals("110100", App.cityCode);

        // Slip 2: a fix whose latitude is 0 still sends its longitude.
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 lets the system choose a free port; each request's query is recorded and answered
        // with an empty list.
        List<String> queries = new CopyOnWriteArrayList<>();
        capture.createContext("/", ex -> {
            queries.add(ex.getRequestURI().getQuery());
            byte[] body = "{\"code\":0,\"total\":0,\"rows\":[]}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        capture.start();
        // The home URL is swapped for the capture server and restored in finally, even if the
        // assertion fails.
        String index = NetUtils.index;
        NetUtils.index = "http://127.0.0.1:" + capture.getAddress().getPort() + "/";
        try {
            // lat stays 0 from the @Before reset; only lng gets a value.
            App.lng = 116.46;
            EventBus.getDefault().post(new DingweiEvent());
            waitFor(() -> !queries.isEmpty());
            // The query is passed as the assertion message, so a failure shows what was sent.
            assertTrue(queries.get(0), queries.get(0).contains("longitude=116.46"));
        } finally {
            NetUtils.index = index;
            capture.stop(0);
        }
    }

    @Test
    public void locatingWithoutAFixThenReopeningThePicker() {
        // With no stored location, tv_huoqu finishes the picker, and the second tap on tv_loc must
        // still open it.
        App.city2 = "";
        App.cityCode2 = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_loc));
        MyActivity picker = next(main);
        click(picker.findViewById(R.id.tv_huoqu));
        assertTrue(picker.isFinishing());
        click(main.findViewById(R.id.tv_loc));
        next(main);
    }

    @Test
    public void categoryTileSearchesItsType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HomePosEvent(1) switches MainActivity to the page that holds the visible FragmentLeimu2
        // found below.
        EventBus.getDefault().post(new HomePosEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment leimu = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentLeimu2 && f.isVisible()) {
                leimu = f;
            }
        }
        ViewGroup left = leimu.getView().findViewById(R.id.floatlayout2);
        ViewGroup right = leimu.getView().findViewById(R.id.ll1);
        // Five top-level categories on the left; the second one shows 英语 on the right, whose first
        // tile is 少儿英语.
        waitFor(() -> left.getChildCount() == 5);
        click(left.getChildAt(1).findViewById(R.id.tv1));
        assertEquals("英语", ((TextView) right.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        View tile = ((ViewGroup) right.getChildAt(0).findViewById(R.id.floatlayout00)).getChildAt(0);
        assertEquals("少儿英语", ((TextView) tile.findViewById(R.id.tv1)).getText().toString());
        click(tile.findViewById(R.id.ll_00));

        MyActivity search = next(main);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        // The tile's name appears on btn3, and its search returns three goods.
        assertEquals("少儿英语", ((TextView) search.findViewById(R.id.btn3)).getText().toString());
        // Waits for both the count and the first row's view, since text() needs the row bound.
        waitFor(() -> results.getAdapter().getItemCount() == 3 && results.findViewHolderForAdapterPosition(0) != null);
        assertEquals("少儿英语启蒙", text(results, 0, R.id.tv1));
    }

    @Test
    public void categoriesAnswerAfterTheScreenLeft() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentLeimu leimu = FragmentLeimu.newInstance();
        // Added and removed at once, so the category requests answer after the fragment is gone;
        // awaitAnswers and idling deliver those answers.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, leimu).commitNow();
        main.getSupportFragmentManager().beginTransaction().remove(leimu).commitNow();
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchHotSuggestionsSortShopsAndHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_search));
        MyActivity search = next(main);
        ViewGroup hot = search.findViewById(R.id.floatlayout1);
        ViewGroup history = search.findViewById(R.id.floatlayout2);
        EditText et = search.findViewById(R.id.et);
        RecyclerView suggestions = search.findViewById(R.id.recyclerview_lianxiang);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        // Six hot words arrive, the first being 钢琴.
        waitFor(() -> hot.getChildCount() == 6);
        assertEquals("钢琴", ((TextView) hot.getChildAt(0).findViewById(R.id.tv1)).getText().toString());

        et.setText("钢琴");
        // Goods 1–3 and the shop 童音钢琴艺术中心.
        waitFor(() -> suggestions.getAdapter().getItemCount() == 4 && suggestions.findViewHolderForAdapterPosition(3) != null);
        assertEquals("童音钢琴艺术中心", text(suggestions, 3, R.id.tv1));
        assertEquals("商家", text(suggestions, 3, R.id.tv2));

        // Submitting searches goods: four results, with 钢琴启蒙一对一 first.
        click(search.findViewById(R.id.tv_submit));
        waitFor(() -> results.getAdapter().getItemCount() == 4 && results.findViewHolderForAdapterPosition(0) != null);
        assertEquals("钢琴启蒙一对一", text(results, 0, R.id.tv1));
        TextView sort = search.findViewById(R.id.btn2);
        click(sort);
        // The sort menu is the latest popup window; item 1 is 销量最多, which becomes the button's
        // text and reorders the results.
        ListView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        sorts.performItemClick(null, 1, 1);
        assertEquals("销量最多", sort.getText().toString());
        waitFor(() -> "小提琴体验课".equals(text(results, 0, R.id.tv1)));

        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager lists shops: one shop for 钢琴.
        waitFor(() -> results.getAdapter().getItemCount() == 1 && "童音钢琴艺术中心".equals(text(results, 0, R.id.tv1)));

        et.setText("英语");
        click(search.findViewById(R.id.tv_submit));
        // History puts the newest word first: 英语, then 钢琴.
        assertEquals("英语", ((TextView) history.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("钢琴", ((TextView) history.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
        int words = history.getChildCount();
        // Tapping a word already in history moves it to the front without adding a duplicate, so
        // the count stays the same.
        click(history.getChildAt(1).findViewById(R.id.tv1));
        assertEquals(words, history.getChildCount());
        assertEquals("钢琴", ((TextView) history.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("英语", ((TextView) history.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void shopsTagThenTypedWordSearchesGoodsForTheTypedWord() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_search));
        MyActivity search = next(main);
        ViewGroup hot = search.findViewById(R.id.floatlayout1);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        ViewPager tabs = search.findViewById(R.id.viewpager);
        waitFor(() -> hot.getChildCount() == 6);
        tabs.setCurrentItem(1);
        awaitAnswers(); // the searches already sent answer before the tag's, which the list must show last
        // Tapping the hot word 钢琴 on the shop tab shows the one matching shop.
        click(hot.getChildAt(0).findViewById(R.id.tv1));
        waitFor(() -> results.getAdapter().getItemCount() == 1 && "童音钢琴艺术中心".equals(text(results, 0, R.id.tv1)));

        ((EditText) search.findViewById(R.id.et)).setText("英语");
        // Back on the goods tab, the typed 英语 is searched rather than the tag, giving five goods
        // with 少儿英语启蒙 first.
        tabs.setCurrentItem(0);
        waitFor(() -> results.getAdapter().getItemCount() == 5 && results.findViewHolderForAdapterPosition(0) != null
                && "少儿英语启蒙".equals(text(results, 0, R.id.tv1)));
    }
}
