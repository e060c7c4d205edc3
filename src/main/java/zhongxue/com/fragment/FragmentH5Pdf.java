/*
 * Opens a document through the local page index.html in the app's assets. The "url" argument is
 * appended to that page's address as its query string. The WebView allows JavaScript, plugins,
 * content access, and access from file URLs for that page. The client then stores each starting
 * page in refreshUrl and each finished page in webUrl, which replaces the argument after the first
 * load. onDestroy destroys the WebView.
 */
package zhongxue.com.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;

public class FragmentH5Pdf extends FragmentBase {
    @BindView(R.id.webview)
    WebView webview;
    View view;
    String webUrl, refreshUrl;

    private static final String TAG = "FragmentH5Weipinhui";

    public static FragmentH5Pdf newInstance(Bundle bundle) {
        FragmentH5Pdf fragmentH5 = new FragmentH5Pdf();
        // The bundle becomes the arguments unchanged, so "url" must be a top-level key; a null
        // bundle leaves none.
        if (bundle != null)
            fragmentH5.setArguments(bundle);
        return fragmentH5;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This reuses FragmentH5's layout and its webview id.
        view = inflater.inflate(R.layout.fragment_h5, container, false);
        bindButterKnife(view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, webUrl stays null and string concatenation puts the text null
            // into the query.
            webUrl = arguments.getString("url");
        }
        initView();
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webview.setWebViewClient(client);
        WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        String url = "file:///android_asset/index.html?" + webUrl;
        // Logs the full address at info level, argument included.
        Log.i("adiloglogloglog", "initView: " + url);
        webview.loadUrl(url);

        webview.setWebChromeClient(new WebViewprogress());
    }


    WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            refreshUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After the first load, webUrl holds the asset page's address with its query rather
            // than the bare argument.
            webUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops any load whose certificate check fails.
            handler.cancel();
        }
    };

    //跟踪页面的进度
    private class WebViewprogress extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset make a repeated onDestroy skip destroy on an already
        // destroyed WebView.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
    }
}
