/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store service
 * and cannot run here. Only the members this app calls. It answers unpaid: it offers no product and
 * no purchase completes unless a test calls BillingStandIn.
 */

package com.android.billingclient.api;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final int purchaseState;

    Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
