/*
 * Inflates the fragment_tixian2 layout and passes the view to bindButterKnife from FragmentBase;
 * it keeps no state and handles no events of its own.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;

public class FragmentTixian2 extends FragmentBase {

    public FragmentTixian2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tixian2, container, false);
        bindButterKnife(v);

        return v;
    }

    /**
     * Each call returns a fresh instance with no arguments set.
     */
    public static FragmentTixian2 newInstance() {
        return new FragmentTixian2();
    }

}
