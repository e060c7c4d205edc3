/*
 * Renders an HTML string carried in a HezuoBean instead of loading a remote address. onCreateView
 * takes the bean from the "bean" Serializable argument and calls initView. initView attaches the
 * client, applies the same WebSettings as FragmentH5, and loads the content of the first data
 * entry as the page. The WebViewClient and WebChromeClient here only defer to their base classes,
 * except that they cancel loads that hit certificate errors. onDestroy destroys the WebView.
 */
package zhongxue.com.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import zhongxue.com.bean.HezuoBean;

public class FragmentH5Loc extends FragmentBase {
    @BindView(R.id.webview)
    WebView webview;
    View view;
    HezuoBean bean;

    private static final String TAG = "FragmentH5Weipinhui";

    /**
     * The bundle is used as the arguments directly, so "bean" must be a top-level key, as
     * FragmentGuanyu and FragmentHezuo put it.
     */
    public static FragmentH5Loc newInstance(Bundle bundle) {
        FragmentH5Loc fragmentH5 = new FragmentH5Loc();
        if (bundle != null)
            fragmentH5.setArguments(bundle);
        return fragmentH5;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_h5loc, container, false);
        bindButterKnife(view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key leaves bean null, and initView then loads nothing into the WebView.
            bean = (HezuoBean) arguments.getSerializable("bean");
        }
        initView();

        return view;
    }

    private void initView() {
        // Attaching the client before the content is loaded means its callbacks apply to this
        // first page too.
        webview.setWebViewClient(client);
        WebSettings webSettings = webview.getSettings();
        //设置允许 js 代码
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // Built-in zoom enables pinch zooming, and the later setDisplayZoomControls(false) hides
        // the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webview.requestFocusFromTouch();
        webSettings.setUseWideViewPort(true);
        webSettings.supportMultipleWindows();  //多窗口
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片

        webSettings.setDisplayZoomControls(false);

        // Only the first element of bean.data is shown. data must hold at least one entry, or
        // get(0) throws IndexOutOfBoundsException. With a null base URL, the platform uses
        // about:blank, so relative links in the HTML resolve against that.
        if (bean != null)
            webview.loadDataWithBaseURL(null, bean.data.get(0).content, "text/html", "utf-8", null);

        // The progress client only forwards to the default handling.
        webview.setWebChromeClient(new WebViewprogress());
    }

    WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets this WebView open links from the shown HTML
            // itself.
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
