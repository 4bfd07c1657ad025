/*
 * Single-method callback that receives one tag string.
 */
package com.zalvemex.shi_niu.ui.view;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
