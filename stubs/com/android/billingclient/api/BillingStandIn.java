/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store service
 * and cannot run here. Only the members this app calls. It answers unpaid: it offers no product and
 * no purchase completes unless a test calls BillingStandIn.
 */

package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The stand-in's only switches; nothing in the app calls them. */
public final class BillingStandIn {
    static final List<ProductDetails> offered = new ArrayList<>();
    static boolean completeNext;

    private BillingStandIn() {
    }

    public static void offerProduct(String productId, String formattedPrice) {
        offered.add(new ProductDetails(productId, formattedPrice));
    }

    public static void completeNextPurchase() {
        completeNext = true;
    }

    public static void reset() {
        offered.clear();
        completeNext = false;
    }
}
