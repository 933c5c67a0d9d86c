/*
 * Displays GameHistoryModel entries in a RecyclerView, one row_game_history row per entry. Binding
 * copies five getters straight into text views: the game name goes to tv_game_type, the game type
 * to tv_type, the date to tv_email, the number to tv_amount and the point to tv_user_Status.
 * Nothing else in the adapter affects what a row shows.
 */
package com.brimedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedex.Model.GameHistoryModel;
import com.brimedex.R;

import java.util.ArrayList;

public class GamesHistoryAdapter extends RecyclerView.Adapter<GamesHistoryAdapter.ViewHolder> {

    /**
     * The caller's list, read at bind and count time. Whoever changes it has to notify the
     * adapter.
     */
    private ArrayList<GameHistoryModel> mOpenGameList;
    private String mGameStatusOpenClose = "";
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_game_type, tv_type, tv_email, tv_amount, tv_user_Status;
        RelativeLayout relativePlayNow;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_game_type = itemView.findViewById(R.id.tv_game_type);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_email = itemView.findViewById(R.id.tv_email);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_user_Status = itemView.findViewById(R.id.tv_user_Status);
        }
    }

    public GamesHistoryAdapter(Context context, ArrayList<GameHistoryModel> mOpenGameList) {
        this.mOpenGameList = mOpenGameList;
        this.context = context;
    }

    @NonNull
    @Override
    public GamesHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params and leaves attaching to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_game_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GamesHistoryAdapter.ViewHolder holder, final int position) {

        // Every field comes from the item at this position, so a recycled row is fully overwritten
        // with the new entry's values.
        holder.tv_game_type.setText(mOpenGameList.get(position).getGameName());
        holder.tv_type.setText(mOpenGameList.get(position).getGameType());
        holder.tv_email.setText(mOpenGameList.get(position).getDate());
        holder.tv_amount.setText(mOpenGameList.get(position).getNumber());
        holder.tv_user_Status.setText(mOpenGameList.get(position).getPoint());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows nothing.
        return mOpenGameList.size();
    }



}
