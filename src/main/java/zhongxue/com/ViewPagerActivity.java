/*
 * Shows a list of image URLs as swipeable full-screen pages. onCreate reads "imgs" and "position"
 * from the intent, an anonymous PagerAdapter builds one ImageView per page and loads it with
 * Glide, and a page listener keeps the counter in step through showNum. The imgs field is shared
 * by the adapter and the counter, so it is set before the adapter is attached.
 */
package zhongxue.com;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zhongxue.com.base.BaseActivity;

/**
 * Full-screen viewer over the "imgs" URLs, opened at "position", with a "1/3" page counter. A tap
 * on a picture closes it.
 */
public class ViewPagerActivity extends BaseActivity {
    /**
     * Read once in onCreate; its size is both the page count and the counter's total.
     */
    private ArrayList<String> imgs;
    private TextView tv_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_viewpager);
        imgs = getIntent().getStringArrayListExtra("imgs");
        int position = getIntent().getIntExtra("position", 0);
        tv_num = findViewById(R.id.tv_num);
        ViewPager viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                // A fresh view per page; destroyItem removes it when the pager drops that page, so
                // only the pages the pager keeps stay attached.
                ImageView iv = new ImageView(ViewPagerActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ViewPagerActivity.this).load(imgs.get(i)).into(iv);
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showNum(i);
            }
        });
        // Jumps without animation; the explicit showNum after it is needed because opening at page
        // 0 changes no page and fires no onPageSelected. Example: position 2 of three pictures
        // shows "3/3".
        viewpager.setCurrentItem(position, false);
        showNum(viewpager.getCurrentItem());
    }

    private void showNum(int i) {
        tv_num.setText((i + 1) + "/" + imgs.size());
    }
}
