/*
 * Renders the HTML string passed under the "text" argument in a web view that is itself the root
 * of the inflated layout.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;

/**
 * Goods description: the goods' detail text ("text", HTML) in a web view, as FragmentH5Loc shows
 * its copywriting.
 */
public class FragmentMiaoshu extends FragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = (WebView) inflater.inflate(R.layout.fragment_h5loc, container, false);
        // The HTML is loaded from a string rather than a URL, with a null base URL and UTF-8 as
        // its encoding, so relative links in the text have no site to resolve against.
        webview.loadDataWithBaseURL(null, getArguments().getString("text"), "text/html", "utf-8", null);
        return webview;
    }

    public static FragmentMiaoshu newInstance(Bundle bundle) {
        FragmentMiaoshu fragment = new FragmentMiaoshu();
        fragment.setArguments(bundle);
        return fragment;
    }
}
