/*
 * Stand-in for Google Play Billing (com.android.billingclient), which needs the Play Store service
 * and cannot run here. Only the members this app calls. It answers unpaid: it offers no product and
 * no purchase completes unless a test calls BillingStandIn.
 */

package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
