/*
 * Binds GameModel entries to row_user_home rows in a RecyclerView. Each row shows the game name,
 * open and close times and the result, plus a play button and a chart link. Whether betting is
 * open is decided per row from two string flags, getGameStatus and getTime, which must both equal
 * "on". That one test sets the tagline, the image and what the play button does. On an open game,
 * play saves the game's details to the "myKey" SharedPreferences and starts MilanNightActivity. On
 * a closed game it shows an alert dialog. The chart link always starts ChartActivity with the game
 * id and name as extras.
 */
package com.brimedex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brimedex.Model.FiledonoffModel;
import com.brimedex.R;
import com.brimedex.activity.ChartActivity;
import com.brimedex.adminactivity.MilanNightActivity;
import com.brimedex.modeladmin.GameModel;

import java.util.ArrayList;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {

    /**
     * The list every position below indexes into. It is read live, so changes need a notify call
     * from whoever owns it.
     */
    private ArrayList<GameModel> mOpenGameList;
    private String mGameStatusOpenClose = "";
    private ArrayList<FiledonoffModel> mGameList;
    private String successMessage;
    /**
     * Used to load animations, open SharedPreferences, build dialogs and start activities from row
     * taps.
     */
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textViewGameToday, textViewTitle, textViewOpenTime, textViewCloseTime,
                textViewResult,textViewtagline;
        LinearLayout iv_Playnow,linearAll,llChart;
        ImageView imageView;
        LinearLayout lin_top;
        public ViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewOpenTime = itemView.findViewById(R.id.textViewOpenTime);
            textViewCloseTime = itemView.findViewById(R.id.textViewCloseTime);
            textViewResult = itemView.findViewById(R.id.textViewResult);
            iv_Playnow = itemView.findViewById(R.id.iv_Playnow);
            textViewtagline = itemView.findViewById(R.id.textViewtagline);
            linearAll = itemView.findViewById(R.id.linearAll);
            lin_top = itemView.findViewById(R.id.lin_top);
            imageView = itemView.findViewById(R.id.imageView);
            llChart = itemView.findViewById(R.id.llChart);
        }
    }

    public GameListAdapter(Context context, ArrayList<GameModel> mOpenGameList) {
        this.mOpenGameList = mOpenGameList;
        this.context = context;
    }

    @NonNull
    @Override
    public GameListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_user_home, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GameListAdapter.ViewHolder holder, final int position) {
        holder.textViewTitle.setText(mOpenGameList.get(position).getGameName());
        holder.textViewOpenTime.setText(mOpenGameList.get(position).getOpenTime());
        holder.textViewCloseTime.setText(mOpenGameList.get(position).getCloseTime());
        holder.textViewResult.setText(mOpenGameList.get(position).getResult());

        // Loaded fresh on each bind. setRepeatCount(3) means the slide-in plays four times in all.
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        animation.setRepeatCount(3);

        holder.textViewResult.startAnimation(animation);


        // A getFildonoff value of exactly "0" hides the play button but keeps its space in the
        // layout, because INVISIBLE is used rather than GONE. Any other string shows the button.
        if (mOpenGameList.get(position).getFildonoff().equals("0")){
            holder.iv_Playnow.setVisibility(View.INVISIBLE);

        }else{
            holder.iv_Playnow.setVisibility(View.VISIBLE);

        }

        // Captured as final so the click listener can use them. They hold the values from bind
        // time, so a tap follows the row's last bind.
        final String time = mOpenGameList.get(position).getTime();
        final String gamestatus = mOpenGameList.get(position).getGameStatus();

        // Both flags must be exactly "on", and the match is case-sensitive. For example,
        // gameStatus "on" with time "off" gives the closed tagline and the btnn image.
        if (gamestatus.equals("on") && time.equals("on")){
            holder.textViewtagline.setTextColor(Color.parseColor("#43A047"));
            holder.textViewtagline.setText("Betting is running");
            holder.imageView.setImageResource(R.drawable.btnp);
        }else{
            holder.textViewtagline.setTextColor(Color.parseColor("#cc2825"));
            holder.textViewtagline.setText("Betting is closed");
            holder.imageView.setImageResource(R.drawable.btnn);
        }



        holder.iv_Playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This repeats the tagline's test, so the button's behavior always matches what
                // the row displays.
                if (gamestatus.equals("on") && time.equals("on")){
                    String openTime = mOpenGameList.get(position).getOpenTime();
                    String openTimeGameStatus = mOpenGameList.get(position).getOpentimeStatus();
                    String gameName = mOpenGameList.get(position).getGameName();
                    String gameId = mOpenGameList.get(position).getGameId();
                    String gameStatus = mOpenGameList.get(position).getGameStatus();

                    // These four keys are how the chosen game reaches the next screen. apply()
                    // writes to disk in the background but updates the in-memory preferences at
                    // once, so readers see the new values right away.
                    SharedPreferences sharedPref = context.getSharedPreferences(
                            "myKey", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("openTimeGameStatus",openTimeGameStatus);
                    editor.putString("gameName", gameName);
                    editor.putString("gameId", gameId);
                    editor.putString("gameStatus",gameStatus);
                    editor.apply();

                    Intent intent = new Intent(context, MilanNightActivity.class);
                    context.startActivity(intent);

                } else {
                    // A closed game gets a dialog built from alertdialogbox_layout. Its
                    // dialogButtonOK control only dismisses the dialog.
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.alertdialogbox_layout);

                    TextView dialogButton = dialog.findViewById(R.id.dialogButtonOK);

                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }

            }
        });


        // Unlike the play button, the chart link ignores the betting flags and passes its data as
        // intent extras instead of through preferences.
        holder.llChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String gameId = mOpenGameList.get(position).getGameId();
                String gameName = mOpenGameList.get(position).getGameName();
                Intent chartIntent = new Intent(context, ChartActivity.class);
                chartIntent.putExtra("gameId",gameId);
                chartIntent.putExtra("gameName",gameName);
                context.startActivity(chartIntent);

            }
        });

        // A wobble on the result text at 800 ms per cycle, repeated 3000 times, keeps it moving
        // for about 800 ms × 3000 ≈ 40 minutes while the view exists.
        YoYo.with(Techniques.Wobble)
                .duration(800)
                .repeat(3000)
                .playOn(holder.textViewResult);





        //load animation
        Animation mShakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_animation);

        //Now apply the Shake Animation to textview
        holder.textViewResult.startAnimation(mShakeAnimation);




        }


    @Override
    public int getItemCount() {
        // An empty list gives no rows, so no click listeners are bound.
        return mOpenGameList.size();
    }



}
