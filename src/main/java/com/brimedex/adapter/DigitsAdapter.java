/*
 * Lists PointDataModel entries in a RecyclerView using game_digits_layout, showing each entry's
 * digit and point values. Taps on a row's delete icon go to an OnItemClickListener that the caller
 * supplies. The adapter removes nothing itself: the listener gets the position and the item, and
 * it has to change the list and notify the adapter. The listener field starts as null and is
 * called without a check, so setOnItemClickListener has to be called before any delete icon can be
 * tapped.
 */
package com.brimedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Model.PointDataModel;
import com.brimedex.R;

import java.util.ArrayList;

public class DigitsAdapter extends RecyclerView.Adapter<DigitsAdapter.ViewHolder> {
    /**
     * Shared with the caller, so removals the listener makes show up here once the adapter is
     * notified.
     */
    private ArrayList<PointDataModel> pointDataList;
    private Activity activity;
    private OnItemClickListener listener = null;

    /**
     * Callback for the delete icon. pos is the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, PointDataModel dataModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDigit, txtPoint, txtAmount;
        private ImageView imgDelete;

        public ViewHolder(View view) {
            super(view);
            txtDigit = view.findViewById(R.id.txtDigit);
            txtPoint = view.findViewById(R.id.txtPoint);
            txtAmount = view.findViewById(R.id.txtAmount);
            imgDelete = view.findViewById(R.id.imgDelete);
        }
    }

    public DigitsAdapter(Activity activity, ArrayList<PointDataModel> pointDataList) {
        this.pointDataList = pointDataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DigitsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.game_digits_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DigitsAdapter.ViewHolder holder, final int position) {

        // Empty-string concatenation converts each getter's value to text, so a null shows as
        // "null".
        holder.txtDigit.setText(""+ pointDataList.get(position).getDigit());
        holder.txtPoint.setText(""+ pointDataList.get(position).getPoint());
        holder.txtAmount.setText(""+ pointDataList.get(position).getPoint());

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the bound position together with whatever item the list holds at that
                // index when the tap happens.
                listener.onItemClick(position, pointDataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no delete listener is ever bound.
        return pointDataList.size();
    }



}
