// Stand-in for the Cast framework's CastOptions (com.google.android.gms:play-services-cast-framework).
package com.google.android.gms.cast.framework;

import java.util.List;

public final class CastOptions {
    private final String mReceiverApplicationId;
    private final List<String> mSupportedNamespaces;

    private CastOptions(String receiverApplicationId, List<String> supportedNamespaces) {
        mReceiverApplicationId = receiverApplicationId;
        mSupportedNamespaces = supportedNamespaces;
    }

    public String getReceiverApplicationId() {
        return mReceiverApplicationId;
    }

    public List<String> getSupportedNamespaces() {
        return mSupportedNamespaces;
    }

    public static final class Builder {
        private String mReceiverApplicationId;
        /**
         * This stays null unless set, while the library's builder starts with an empty list.
         */
        private List<String> mSupportedNamespaces;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            mReceiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setSupportedNamespaces(List<String> supportedNamespaces) {
            mSupportedNamespaces = supportedNamespaces;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(mReceiverApplicationId, mSupportedNamespaces);
        }
    }
}
