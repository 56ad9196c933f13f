/*
 * Stand-in for MathView (io.github.kexanie.library:MathView), which no registry here serves.
 * Like the library it is a WebView that holds TeX text; with no MathJax/KaTeX scripts on this
 * machine it shows the text as it is. XML attributes as in the library: app:text (app:engine is taken and ignored).
 */
package io.github.kexanie.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MathView extends WebView {
    private String mText;

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("text".equals(name)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    setText(res != 0 ? context.getString(res) : attrs.getAttributeValue(i));
                }
            }
        }
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
        loadDataWithBaseURL(null, "<html><body>" + TextUtils.htmlEncode(text == null ? "" : text)
                + "</body></html>", "text/html", "utf-8", null);
    }

    /** The TeX engine changes nothing here: the text is shown as it is. */
    public void setEngine(int engine) {
    }

    /** As in the library: taps go through to the parent. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public static class Engine {
        public static final int KATEX = 0;
        public static final int MATHJAX = 1;
    }
}
