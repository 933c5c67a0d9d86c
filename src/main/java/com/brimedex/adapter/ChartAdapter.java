/*
 * Shows a list of ChartDataModel entries in a RecyclerView, one chart_data_layout row per entry
 * with its date, open, jodi and close values. The activity passed in is used only to look up row
 * background colors. The list is read live when rows are bound and counted, so a caller that
 * changes it has to notify the adapter itself.
 */
package com.brimedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Model.ChartDataModel;
import com.brimedex.R;

import java.util.ArrayList;

public class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.ViewHolder> {

    /**
     * Kept as the caller's own list, not a copy, so getItemCount and binding always see its
     * current contents.
     */
    private ArrayList<ChartDataModel> chartDataList;
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llData;
        private TextView txtDate, txtOpen, txtJodit, txtClose;

        public ViewHolder(View view) {
            super(view);
            llData = view.findViewById(R.id.llData);
            txtDate = view.findViewById(R.id.txtDate);
            txtOpen = view.findViewById(R.id.txtOpen);
            txtJodit = view.findViewById(R.id.txtJodit);
            txtClose = view.findViewById(R.id.txtClose);
        }
    }

    public ChartAdapter(Activity activity, ArrayList<ChartDataModel> chartDataList) {
        this.chartDataList = chartDataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ChartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chart_data_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChartAdapter.ViewHolder holder, final int position) {
        // Rows alternate colors by position parity: positions 0, 2 and 4 get md_green_100, and
        // positions 1, 3 and 5 get md_blue_100.
        if (position % 2 == 0) {
            holder.llData.setBackgroundColor(activity.getResources().getColor(R.color.md_green_100));
        } else {
            holder.llData.setBackgroundColor(activity.getResources().getColor(R.color.md_blue_100));
        }
        // Concatenating with an empty string turns each getter's value into text, so a null value
        // shows as "null" instead of throwing.
        holder.txtDate.setText(""+chartDataList.get(position).getDate());
        holder.txtOpen.setText(""+chartDataList.get(position).getOpen());
        holder.txtJodit.setText(""+chartDataList.get(position).getJodi());
        holder.txtClose.setText(""+chartDataList.get(position).getClose());
    }

    @Override
    public int getItemCount() {
        return chartDataList.size();
    }



}
