/*
 * Shows the upgrade screen with a one-time and a monthly option, each an image that acts as a
 * button. It passes itself to Purchases, which needs an Activity to open the payment sheet. It
 * builds the billing client before checkStatus uses it. On each tap it swaps both images to mark
 * the chosen option, then starts that purchase.
 */
package com.ixberen.quizapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class UpgradeActivity extends AppCompatActivity {
    private ImageView oneTime, monthly;
    private Purchases purchases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);

        getSupportActionBar().hide();
        purchases = new Purchases(UpgradeActivity.this);
        purchases.setBillingClient();
        purchases.checkStatus();

        oneTime = findViewById(R.id.consOneTime);
        monthly = findViewById(R.id.consMonthly);

        oneTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images are reset on each tap, so the pair always reflects the last option
                // tapped.
                monthly.setImageResource(R.drawable.monthly);
                oneTime.setImageResource(R.drawable.onetimes);
                purchases.purchase();
            }
        });

        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthly.setImageResource(R.drawable.monhlys);
                oneTime.setImageResource(R.drawable.onetime);
                purchases.subscribe();
            }
        });
    }

}
