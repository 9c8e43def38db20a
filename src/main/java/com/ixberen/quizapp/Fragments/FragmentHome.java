/*
 * Builds the home screen: a two-column grid of quizzes with their stats, an overall progress bar,
 * and links to other screens. init looks up the views, starts the asynchronous stats load and
 * wires the click handlers. The stats callback fills the grid through setRecycler and sums each
 * quiz's correct answers into the progress bar and its percent text. The remaining handlers start
 * activities or a browser view, and a menu panel shows or hides as its icon is tapped.
 */
package com.ixberen.quizapp.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberen.quizapp.Adapters.HomeAdapter;
import com.ixberen.quizapp.DatabaseWizard;
import com.ixberen.quizapp.HomeActivity;
import com.ixberen.quizapp.R;
import com.ixberen.quizapp.Stats;
import com.ixberen.quizapp.TermsPrivacyActivity;
import com.ixberen.quizapp.UpgradeActivity;

import java.util.ArrayList;
import java.util.Objects;

public class FragmentHome extends Fragment {

    private ConstraintLayout consUpgrade,consMenu;
    private Button btnStatistic;
    private ProgressBar progressBar;

    private DatabaseWizard databaseWizard;
    private RecyclerView recHome;
    private TextView tvSite,tvProgress,tvTerms,tvPrivacy,tvLearnMore;
    private boolean menu = false;
    private ImageView imgMenu;


    /**
     * Kept from onAttach for building intents, the adapter, the layout manager and DatabaseWizard.
     */
    private Context context;
    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // init needs the inflated view and runs before it is returned, so the stats request starts
        // as the view is created.
        init(view);


        return view;
    }

    private void setRecycler(ArrayList<Stats> quizes) {
        // Two quiz tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);


        DividerItemDecoration itemDecoration = new DividerItemDecoration(recHome.getContext(), DividerItemDecoration.VERTICAL);
        // requireNonNull throws straight away if the divider drawable cannot be loaded, instead of
        // passing null to the decoration.
        itemDecoration.setDrawable( Objects.requireNonNull(ContextCompat.getDrawable(context,R.drawable.divider)));
        recHome.addItemDecoration(itemDecoration);

        recHome.setHasFixedSize(true);
        recHome.setLayoutManager(gridLayoutManager);


        HomeAdapter homeAdapter = new HomeAdapter(context, quizes);

        recHome.setAdapter(homeAdapter);
    }

    private void setStats(){
        // A static flag on DatabaseWizard is set before stats are requested.
        DatabaseWizard.readStats = true;
        databaseWizard.getStats(new DatabaseWizard.StatsCallback() {
            @Override
            public void onCallback(ArrayList<Stats> stats) {
                // The grid is built from the same list that the progress total is summed from.
                setRecycler(stats);

                //Getting all progress
                int prog = 0;
                // Adds up correct answers across all quizzes. Three quizzes with 10, 20 and 5
                // correct give 35.
                for (int i=0;i<stats.size();i++){
                    prog = prog+stats.get(i).getCorrect();
                }

                // The bar's maximum is fixed at 238 rather than taken from the stats.
                progressBar.setMax(238);
                // ProgressBar clamps to [0, 238], so a sum of 250 shows 238. The text is the
                // clamped value's percent of the bar, rounded down: 119 shows 50%.
                progressBar.setProgress(prog);
                tvProgress.setText(progressBar.getProgress()*100/progressBar.getMax()+"%");

            }
        });



    }

    private void listeners(){

        btnStatistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeActivity.class);
                // The extra "to" carries the stats menu item id for HomeActivity to read.
                intent.putExtra("to",R.id.nav_stats);
                startActivity(intent);
            }
        });

        consUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpgradeActivity.class);
                startActivity(intent);
            }
        });
        tvSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://quizhelp.example"));
                startActivity(browserIntent);
            }
        });
        tvLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://quizhelp.example"));
                startActivity(browserIntent);
            }
        });
        tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TermsPrivacyActivity.class);
                // The value of "who" tells TermsPrivacyActivity which text to show. The privacy
                // handler below passes "privacy2".
                intent.putExtra("who","terms2");
                startActivity(intent);
            }
        });
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TermsPrivacyActivity.class);
                intent.putExtra("who","privacy2");
                startActivity(intent);
            }
        });

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu starts false, so the first tap shows the panel and the next hides it.
                menu = !menu;
                if (menu){
                    consMenu.setVisibility(View.VISIBLE);
                }else{
                    consMenu.setVisibility(View.GONE);

                }
            }
        });
    }

    private void init(View view) {
        //defining buttons----------------------------------------
        consUpgrade = view.findViewById(R.id.upgradeFH);
        consMenu = view.findViewById(R.id.consMenu);
        btnStatistic = view.findViewById(R.id.btStats);
        recHome = view.findViewById(R.id.recQuizes);
        progressBar = view.findViewById(R.id.progressBarHome);
        imgMenu = view.findViewById(R.id.imgMenu);
        tvProgress  =  view.findViewById(R.id.tProgressHome);
        tvLearnMore = view.findViewById(R.id.tLeMo);
        tvPrivacy = view.findViewById(R.id.tPr);
        tvTerms = view.findViewById(R.id.tTer);
        tvSite = view.findViewById(R.id.tSite);
        // The underline flag is OR-ed in, so the view's other paint flags are kept.
        tvSite.setPaintFlags(tvSite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        //defining variables----------------------------------------
        databaseWizard = new DatabaseWizard(context);

        // The stats request runs before the listeners are attached. Its callback arrives later,
        // after init has returned.
        setStats();

        listeners();
    }



}
