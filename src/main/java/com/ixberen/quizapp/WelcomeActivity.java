/*
 * Runs the welcome screen, where the user ticks the terms and privacy boxes; the start button is
 * enabled only when both are ticked. Pressing it creates the user through DatabaseWizard and opens
 * HomeActivity, and a non-empty stored "id" preference sends the user straight to HomeActivity at
 * start. The terms and privacy links open TermsPrivacyActivity, and a "check" extra in the
 * starting intent can pre-tick one box. Setup runs in a set order: the preferences are
 * initialized, the views are found, the intent is read, and then the listeners are attached.
 */
package com.ixberen.quizapp;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class WelcomeActivity extends AppCompatActivity {

    private Button btnStart;
    private ConstraintLayout consUpgrade;
    private CheckBox cbPrivacy;
    private CheckBox cbTerms;
    private TextView tvPrivacy, tvTerms;
    /**
     * These flags mirror the two checkboxes. The listeners read them from isChecked(), so a box
     * whose state is restored still counts as it shows.
     */
    private boolean terms = false, privacy = false;
    private PrefSingleton prefSingleton;
    private DatabaseWizard databaseWizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getSupportActionBar().hide();

        // Initialize must run before getString below reads the stored id.
        PrefSingleton.getInstance().Initialize(this);
        prefSingleton = PrefSingleton.getInstance();
        databaseWizard = new DatabaseWizard(this);

        // Any non-empty stored id skips ahead to HomeActivity; an empty one keeps this screen.
        if(!prefSingleton.getString("id").equals(""))
            startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));


        init();
    }

    /**
     * Reads the int extra "check": 0 or a missing extra does nothing, 1 ticks the terms box and
     * sets its flag, and any other value ticks the privacy box and sets its flag.
     */
    private void receiveIntent(){
        switch (getIntent().getIntExtra("check", 0)){

            case 0:

                break;
            case 1:

                terms = true;
                cbTerms.setChecked(true);

                break;
            default:

                privacy = true;
                cbPrivacy.setChecked(true);

                break;

        }
    }

    private void listeners() {

        tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(WelcomeActivity.this, TermsPrivacyActivity.class);
                // The "who" extra is "terms" here and "privacy" in the next listener, the only
                // difference between the two handlers.
                intent.putExtra("who", "terms");
                startActivity(intent);

            }
        });

        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(WelcomeActivity.this, TermsPrivacyActivity.class);
                intent.putExtra("who", "privacy");
                startActivity(intent);
            }
        });

        // Take the box's state, then enable the button and make it blue only when both flags are
        // true; otherwise disable it and make it grey.
        cbTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                terms = cbTerms.isChecked();

                if(terms && privacy){

                    btnStart.setEnabled(true);
                    btnStart.setBackgroundResource(R.drawable.btn_blue);

                }
                else{

                    btnStart.setEnabled(false);
                    btnStart.setBackgroundResource(R.drawable.btn_grey);

                }

            }
        });

        cbPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                privacy = cbPrivacy.isChecked();

                if(terms && privacy){

                    btnStart.setEnabled(true);
                    btnStart.setBackgroundResource(R.drawable.btn_blue);

                }
                else{

                    btnStart.setEnabled(false);
                    btnStart.setBackgroundResource(R.drawable.btn_grey);

                }

            }
        });

        consUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(WelcomeActivity.this, UpgradeActivity.class));

            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user record is created before moving on to HomeActivity.
                databaseWizard.createUser();

                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                startActivity(intent);

            }
        });

    }

    private void init() {

        btnStart = findViewById(R.id.btnStartLearning);
        consUpgrade = findViewById(R.id.topMenuWelcome);

        cbPrivacy = findViewById(R.id.cbPrivacy);
        cbTerms = findViewById(R.id.cbTerms);
        tvPrivacy = findViewById(R.id.tPolicy);
        tvTerms = findViewById(R.id.tTerms);

        // OR-ing in UNDERLINE_TEXT_FLAG underlines the two link texts while keeping any paint
        // flags already set.
        tvTerms.setPaintFlags(tvTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacy.setPaintFlags(tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // receiveIntent must follow the findViewById calls above, as it ticks the boxes they
        // return.
        receiveIntent();
        listeners();
    }
}
