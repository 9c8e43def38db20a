/*
 * Lists the same twelve categories as the home screen and shows, for each, what share of its
 * questions were answered correctly, wrongly or not at all, based on a list of Stats. Each row
 * gets its category key from its display name by the same rule as HomeAdapter. The row's reset
 * icon clears that category through DatabaseWizard, drops it from the shared list and redraws
 * every row.
 */
package com.ixberen.quizapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberen.quizapp.DatabaseWizard;
import com.ixberen.quizapp.PrefSingleton;
import com.ixberen.quizapp.R;
import com.ixberen.quizapp.Stats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.StatsAdapterHolder> {

    private Context context;
    public static List<String> names = Arrays.asList("Basic Life Support", "Acute Coronary Syndrome", "Stroke", "Choking",
            "Post Cardiac Arrest", "Respiratory Failure", "Tachycardia", "Bradycardia", "Assessment", "Communication",
            "CPR", "Cardiac Arrest");
    /**
     * Held by reference, so the reset handler's removal also changes the caller's list.
     */
    private ArrayList<Stats> stats;
    private PrefSingleton prefSingleton;
    private DatabaseWizard databaseWizard;

    public StatsAdapter(Context context, ArrayList<Stats> list) {

        this.context = context;
        prefSingleton = PrefSingleton.getInstance();
        databaseWizard = new DatabaseWizard(context);
        stats = list;

    }

    @NonNull
    @Override
    public StatsAdapterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.stats_item, null);

        return new StatsAdapterHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final StatsAdapterHolder holder, final int i) {

        holder.tvName.setText(names.get(i));

        // Same key rule as in HomeAdapter. For example, "Basic Life Support" gives
        // "basicLifeSupport"; "Acute Coronary Syndrome" and "CPR" are stored as "acs" and "cpr".
        String key = toTitleCase(names.get(i)).replace(" ", "");
        if (key.equals("acuteCoronarySyndrome")) key = "acs";
        if (key.equals("cPR")) key = "cpr";
        final String category = key;
        Stats s = getStats(stats, category);

        // No Stats for the category means nothing has been answered yet, so every question counts
        // as unanswered.
        if(s == null){

            holder.tvCorrect.setText("0%");
            holder.tvNotans.setText("100%");
            holder.tvWrong.setText("0%");

        }
        else{

            int total = s.getCorrect() + s.getWrong() + s.getNotans();

            if(total > 0) {

                // Each share is truncated on its own, so the three need not add up to 100: counts
                // of 1, 1 and 1 give 33%, 33% and 33%.
                holder.tvCorrect.setText((s.getCorrect() * 100) / total + "%");
                holder.tvNotans.setText((s.getNotans() * 100) / total + "%");
                holder.tvWrong.setText((s.getWrong() * 100) / total + "%");

            }
            else{

                // A Stats with all counts at zero shows three zeros, unlike the no-Stats case
                // above, which shows 100% unanswered.
                holder.tvCorrect.setText("0%");
                holder.tvNotans.setText("0%");
                holder.tvWrong.setText("0%");

            }

        }

        holder.imgReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The database reset comes first and the in-memory entry is removed after it; if
                // the category has no entry, remove receives null and the list is left as it was.
                databaseWizard.resetStat(category);
                stats.remove(getStats(stats, category));

                holder.tvCorrect.setText("0%");
                holder.tvNotans.setText("0%");
                holder.tvWrong.setText("0%");

                // Rebinding every row makes this one find no Stats and show 0%, 100% and 0%,
                // replacing the zeros just set.
                notifyDataSetChanged();

            }
        });

    }

    /**
     * Upper-cases each character after a space and lower-cases the first; "Respiratory Failure"
     * becomes "respiratory Failure". A string with no characters would fail at arr[0].
     */
    private String toTitleCase(String givenString) {
        char[] arr = givenString.toCharArray();
        for (int i = 0; i < arr.length - 1; i++) {
            if (arr[i] == ' ') {
                arr[i + 1] = Character.toUpperCase(arr[i + 1]);
            }

        }
        arr[0] = Character.toLowerCase(arr[0]);
        return String.valueOf(arr);
    }

    /**
     * Returns the first entry whose category equals key, or null when none matches.
     */
    private Stats getStats(List<Stats> list, String key){

        for(int i = 0; i<list.size(); i++){

            if(list.get(i).getCategory().equals(key))
                return list.get(i);

        }

        return null;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class StatsAdapterHolder extends RecyclerView.ViewHolder{

        private TextView tvCorrect;
        private TextView tvWrong;
        private TextView tvNotans;
        private TextView tvName;
        private ImageView imgReset;
        private ConstraintLayout consItem;

        public StatsAdapterHolder(@NonNull View itemView) {
            super(itemView);

            tvCorrect = itemView.findViewById(R.id.tCorrectStats);
            tvWrong = itemView.findViewById(R.id.tWrongStats);
            tvNotans = itemView.findViewById(R.id.tNotAnsStats);
            tvName = itemView.findViewById(R.id.tNameStats);
            imgReset = itemView.findViewById(R.id.imgResetStats);
            consItem = itemView.findViewById(R.id.itemStats);

        }


    }

}
