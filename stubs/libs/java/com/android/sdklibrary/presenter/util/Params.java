/*
 * Stand-in for the KDF card-store SDK (com.android.sdklibrary): the scene the host sets for the
 * SDK's server.
 */
package com.android.sdklibrary.presenter.util;

public class Params {
    public static String serverScene;
}
