/*
 * Backs a ListView of OpenCloseModel rows for FullSangamActivity, showing each entry's point,
 * getOpenPana and getCloseSingle values in a user_row_full_sangam row. Rows are recycled through a
 * ViewHolder kept in each view's tag. The delete icon first removes the entry by its id through
 * DataBaseHelper.deleteSangam, then removes it from the list shared with the caller, then asks the
 * ListView to redraw.
 */
package com.brimedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimedex.Model.OpenCloseModel;
import com.brimedex.R;
import com.brimedex.adminactivity.FullSangamActivity;
import com.brimedex.constants.DataBaseHelper;

import java.util.List;

public class FullSangamAdapter extends BaseAdapter {
    LayoutInflater layoutInflater = null;
    /**
     * A scratch reference reassigned by each getView call. It is only meaningful for the row
     * currently being built.
     */
    ViewHolder viewHolder = null;

    FullSangamActivity activity;
    private List<OpenCloseModel> dataModelArrayList;

    public FullSangamAdapter(FullSangamActivity activity, List<OpenCloseModel> dataModelArrayList) {
        this.activity = activity;
        this.dataModelArrayList = dataModelArrayList;

        // Looked up once from the activity, then reused for every inflated row.
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return dataModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when rows before it are deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // With no recycled row, a new one is inflated and its four views are cached in the tag. A
        // recycled row returns its cached holder instead.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = layoutInflater.inflate(R.layout.user_row_full_sangam, null);
            viewHolder.txt_point = vi.findViewById(R.id.txt_point);
            viewHolder.txt_open = vi.findViewById(R.id.txt_open);
            viewHolder.txt_close = vi.findViewById(R.id.txt_close);
            viewHolder.img_delete = vi.findViewById(R.id.img_delete);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }
        // bound on every call so a recycled row deletes its current item
        viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the tapped view's context on each click, so the adapter keeps no
                // database handle between taps.
                final DataBaseHelper databaseHelper = new DataBaseHelper(v.getContext());
                // The database entry goes first, then the list entry, then the refresh. Removing
                // by position moves every later row up one place.
                databaseHelper.deleteSangam(dataModelArrayList.get(position).getId());
                dataModelArrayList.remove(position);
                notifyDataSetChanged();
            }
        });
        // Text comes from the item at this row's current position, so a recycled row shows the new
        // item's values.
        viewHolder.txt_point.setText(dataModelArrayList.get(position).getPoint());
        viewHolder.txt_open.setText(dataModelArrayList.get(position).getOpenPana());
        viewHolder.txt_close.setText(dataModelArrayList.get(position).getCloseSingle());
        return vi;
    }
    public class ViewHolder {

        TextView txt_point,txt_open,txt_close;
        ImageView img_delete;
    }
}
