/*
 * Lists per-category quiz statistics read from the database in a one-column RecyclerView. Loading
 * starts half a second after the view is created, and a callback rebuilds the list when the
 * results arrive. The reset button clears the stored stats and redraws the now-empty list, and the
 * upgrade panel opens UpgradeActivity.
 */
package com.ixberen.quizapp.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberen.quizapp.Adapters.StatsAdapter;
import com.ixberen.quizapp.DatabaseWizard;
import com.ixberen.quizapp.PrefSingleton;
import com.ixberen.quizapp.R;
import com.ixberen.quizapp.Stats;
import com.ixberen.quizapp.UpgradeActivity;

import java.util.ArrayList;
import java.util.Objects;

public class FragmentStats extends Fragment {

    private RecyclerView recStats;
    private Context context;
    /**
     * This holds the list most recently passed to the adapter. The reset handler clears this same
     * object, so the rebuilt adapter shows no rows.
     */
    private ArrayList<Stats> stats = new ArrayList<>();
    private ConstraintLayout consUpgrade;
    private DatabaseWizard databaseWizard;
    private PrefSingleton prefSingleton;
    private Button btnResetAll;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stats, container, false);
        consUpgrade = view.findViewById(R.id.upgradeST);
        btnResetAll = view.findViewById(R.id.btResetAll);
        recStats = view.findViewById(R.id.recStats);
        prefSingleton = PrefSingleton.getInstance();
        // This uses the context saved in onAttach, which the fragment lifecycle calls before
        // onCreateView.
        databaseWizard = new DatabaseWizard(context);
        listeners();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Handler is created on the thread that calls onViewCreated, so setStats runs there
        // 500 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setStats();
            }
        }, 500);
    }

    private void setStats(){
        // A static flag on DatabaseWizard is set before stats are requested; the callback then
        // replaces the whole list and rebuilds the view.
        DatabaseWizard.readStats = true;
        databaseWizard.getStats(new DatabaseWizard.StatsCallback() {
            @Override
            public void onCallback(ArrayList<Stats> resultStats) {
                stats = resultStats;
                setRecycler();
            }
        });
    }

    private void setRecycler(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recStats.getContext(), DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = ContextCompat.getDrawable(context, R.drawable.divider);
        // This throws at once if the divider drawable cannot be loaded, rather than passing null
        // to setDrawable.
        Objects.requireNonNull(verticalDivider);
        dividerItemDecoration.setDrawable(verticalDivider);
        // One divider decoration, however often the list is rebuilt.
        if (recStats.getItemDecorationCount() == 0) recStats.addItemDecoration(dividerItemDecoration);
        recStats.setHasFixedSize(true);
        recStats.setLayoutManager(gridLayoutManager);
        // A new adapter is made on every rebuild instead of notifying the old one.
        StatsAdapter statsAdapter = new StatsAdapter(context,stats);
        recStats.setAdapter(statsAdapter);
    }

    private void listeners() {

        consUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpgradeActivity.class);
                startActivity(intent);
            }
        });

        btnResetAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared locally as well as in the database, so the redraw does not
                // wait for a new read.
                stats.clear();
                databaseWizard.resetStats();
                setRecycler();
            }
        });

    }
}
