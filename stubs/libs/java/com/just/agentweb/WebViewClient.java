/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb): the page client an app hands to the WebView of an
 * AgentWeb; here simply android.webkit.WebViewClient under AgentWeb's name.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
