/*
 * Stand-in for the KDF card-store SDK (com.android.sdklibrary): the SDK's current user. Nobody is
 * ever signed in to the card store here, so the user id is empty.
 */
package com.android.sdklibrary.presenter.util;

public class Constant {
    public static final SdkInstance sdkInstance = new SdkInstance();

    public static class SdkInstance {
        public String getThirdPartyUid() {
            return "";
        }
    }
}
