/*
 * Wraps the Play Billing client for one activity. setBillingClient builds the client and starts
 * its connection, purchase and subscribe look up a product and open the store's payment sheet, and
 * checkStatus reviews subscription history. Results end up in the "premium" preference: the
 * purchase listener writes "yes" after a completed purchase, and checkStatus writes "no" when no
 * subscription is recent. setBillingClient must be called first, since the other methods use the
 * client it creates. The context must be an Activity because it is cast to one to launch the
 * billing flow.
 */
package com.ixberen.quizapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Purchases {
    private BillingClient billingClient;
    private Context context;
    private String tag = "PURCHASES";

    public Purchases(Context ctx) {
        context = ctx;
    }

    public void checkStatus() {
        // Only subscription history is queried, so a one-time purchase is not considered here.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purHisList) {
                if (purHisList != null) {
                    for (int i = 0; i < purHisList.size(); i++) {
                        Log.d(tag, purHisList.get(i).getPurchaseTime() + " last time");
                        long diff = new Date().getTime() - purHisList.get(i).getPurchaseTime();
                        // Milliseconds since purchase divided by 86,400,000 and truncated: a
                        // record 45 hours old gives 162,000,000 ms and days = 1.
                        int days = (int) (diff / (1000 * 60 * 60 * 24));
                        // A subscription bought within the last 30 days keeps premium
                        if (days < 30) {
                            return;
                        }
                    }
                }
                // Reached when the history is null or empty, or when every record is 30 or more
                // days old.
                PrefSingleton.getInstance().saveString("premium", "no");
            }
        });
    }

    public void purchase() {
        try {
            // isReady is false until the connection started in setBillingClient has finished, so a
            // tap before then only logs.
            if (billingClient.isReady()) {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Arrays.asList("pro"))
                        .setType(BillingClient.SkuType.INAPP)
                        .build();
                // The lookup is asynchronous: the payment sheet opens from this callback, and its
                // outcome arrives later in the listener set in setBillingClient.
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        // 0 is the billing library's OK code; the sheet is opened for the first
                        // product returned.
                        if (billingResult.getResponseCode() == 0) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(list.get(0)).build();
                            billingClient.launchBillingFlow((Activity) context, flowParams);
                        } else {
                            Log.d(tag, "Error sku");
                        }
                    }
                });
            } else {
                Log.d(tag, "Billing client is not ready");
            }
        } catch (Exception e) {
            Log.d(tag, "Exception " + e.toString());
        }
    }

    public void subscribe() {
        try {
            if (billingClient.isReady()) {
                // Same flow as purchase, but for the subscription product, which checkStatus's
                // history query can later find.
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Arrays.asList("sub"))
                        .setType(BillingClient.SkuType.SUBS)
                        .build();
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        if (billingResult.getResponseCode() == 0) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(list.get(0)).build();
                            billingClient.launchBillingFlow((Activity) context, flowParams);
                        } else {
                            Log.d(tag, "Error sku");
                        }
                    }
                });
            } else {
                Log.d(tag, "Billing client is not ready");
            }
        } catch (Exception e) {
            Log.d(tag, "Exception " + e.toString());
        }
    }

    public void setBillingClient() {
        try {
            PurchasesUpdatedListener listener = new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                    // A cancelled or failed flow, or a null list, changes nothing.
                    if (billingResult.getResponseCode() == 0 && list != null) {
                        boolean purchased = false;
                        for (Purchase purchase : list) {
                            // Pending purchases, which enablePendingPurchases allows, are skipped
                            // until they reach PURCHASED.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                purchased = true;
                                acknowledge(purchase);
                            }
                        }
                        // The toast and the preference write happen once per update, however many
                        // purchases in it completed.
                        if (purchased) {
                            Toast.makeText(context, "Purchased successfully", Toast.LENGTH_SHORT).show();
                            PrefSingleton.getInstance().saveString("premium", "yes");
                        }
                    }
                }
            };
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(listener).build();

            // Setup and disconnect results are not acted on; callers learn whether the client is
            // ready only through isReady.
            BillingClientStateListener stateListener = new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            };
            billingClient.startConnection(stateListener);
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    private void acknowledge(Purchase purchase) {
        // Purchases already acknowledged are skipped, and only the response code of a new
        // acknowledgement is logged.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Log.d(tag, "Acknowledge result " + billingResult.getResponseCode());
                }
            });
        }
    }

}
