// Stand-in for the lljjcoder CityPickerView: a bottom dialog with province, city and district wheels over assets/citypicker_regions.json.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

public class CityPickerView {
    private Context context;
    private List<ProvinceBean> provinces;
    private OnCityItemClickListener listener;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public void init(Context context) {
        this.context = context;
        try (Reader reader = new InputStreamReader(context.getAssets().open("citypicker_regions.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Only the default configuration exists, so there is nothing to apply.
    public void setConfig(CityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        // This is a plain Dialog at the bottom of the screen holding platform NumberPicker wheels,
        // where the library shows its own wheel views in a popup window.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        provincePicker = new NumberPicker(context);
        cityPicker = new NumberPicker(context);
        districtPicker = new NumberPicker(context);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        fill(provincePicker, names);
        showCities();
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> showDistricts());

        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", v -> dialog.cancel()));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", v -> {
            ProvinceBean province = provinces.get(provincePicker.getValue());
            CityBean city = province.getCityList().get(cityPicker.getValue());
            DistrictBean district = city.getDistrictList().get(districtPicker.getValue());
            dialog.dismiss();
            listener.onSelected(province, city, district);
        }));
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> listener.onCancel());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void showCities() {
        List<CityBean> cities = provinces.get(provincePicker.getValue()).getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        fill(cityPicker, names);
        showDistricts();
    }

    private void showDistricts() {
        List<DistrictBean> districts = provinces.get(provincePicker.getValue()).getCityList()
                .get(cityPicker.getValue()).getDistrictList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
        }
        fill(districtPicker, names);
    }

    private static void fill(NumberPicker picker, String[] names) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    private TextView button(String text, View.OnClickListener onClick) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF2889C8);
        button.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
        button.setOnClickListener(onClick);
        return button;
    }
}
