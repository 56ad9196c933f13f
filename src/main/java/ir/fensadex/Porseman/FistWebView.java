/*
 * Shows one web page full screen: builds a WebView in code, lets it run scripts, and loads the
 * address passed in the starting intent's string extra.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the payment page whose link Kart_Soal_Choose hands over in extra R.string.CodingGetPro31.
 */
public class FistWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(getString(R.string.CodingGetPro31)));
    }
}
