/*
 * Hosts the four main screens (home, quiz, cards, stats) as fragments swapped into one container
 * under a bottom navigation bar. On start it initialises the shared preferences singleton, then
 * opens the screen named by the launching intent's "to" extra, passing a "category" through to the
 * quiz and cards screens. Only after that does it attach the navigation listener. From then on the
 * listener builds a fresh fragment with no arguments for each tab the user taps.
 */
package com.ixberen.quizapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixberen.quizapp.Fragments.FragmentCards;
import com.ixberen.quizapp.Fragments.FragmentHome;
import com.ixberen.quizapp.Fragments.FragmentQuiz;
import com.ixberen.quizapp.Fragments.FragmentStats;

public class HomeActivity extends AppCompatActivity {

    private BottomNavigationView bottomNavigationView;


    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Stays null for a menu id not listed below, and then the container is left as
                    // it is.
                    Fragment selectedFragment = null;
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            selectedFragment = new FragmentHome();
                            break;
                        case R.id.nav_quiz:
                            selectedFragment = new FragmentQuiz();
                            break;
                        case R.id.nav_cards:
                            selectedFragment = new FragmentCards();
                            break;
                        case R.id.nav_stats:
                            selectedFragment = new FragmentStats();
                            break;
                    }
                    if (selectedFragment != null) {
                        // replace removes whichever fragment is in the container, so only one
                        // screen is attached at a time.
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                                selectedFragment).commit();
                    }
                    // Returning true lets the bar mark the tapped item as selected.
                    return true;
                }
            };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        getSupportActionBar().hide();

        // Must run before any fragment or DatabaseWizard reads preferences, since PrefSingleton
        // has no storage until it is given a context.
        PrefSingleton.getInstance().Initialize(HomeActivity.this);

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // Before the listener is set, so that selecting the tab does not add a second fragment.
        receiveIntent();
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
    }

    private void receiveIntent() {
        Fragment selectedFragment = null;
        // With no "to" extra the default opens the home screen, as when the activity is started
        // normally.
        switch (getIntent().getIntExtra("to", R.id.navigation_home)) {
            case R.id.navigation_home:
                selectedFragment = new FragmentHome();
                break;
            case R.id.nav_quiz:
                Bundle quiz = new Bundle();
                // The category is copied as the intent holds it and may be null if the intent has
                // none.
                quiz.putString("category", getIntent().getStringExtra("category"));
                selectedFragment = new FragmentQuiz();
                selectedFragment.setArguments(quiz);
                // Moves the highlighted tab to match the screen that was opened.
                bottomNavigationView.setSelectedItemId(R.id.nav_quiz);
                break;
            case R.id.nav_cards:
                Bundle card = new Bundle();
                card.putString("category", getIntent().getStringExtra("category"));
                selectedFragment = new FragmentCards();
                selectedFragment.setArguments(card);
                bottomNavigationView.setSelectedItemId(R.id.nav_cards);
                break;
            case R.id.nav_stats:
                selectedFragment = new FragmentStats();
                bottomNavigationView.setSelectedItemId(R.id.nav_stats);
                break;
        }
        if (selectedFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    selectedFragment).commit();
        }
    }


}
