/*
 * Backs a ListView of RegistrationDataModel rows for DoublePanaActivity, showing each entry's
 * digit, point and game status in a user_row_single_digits row that has a delete icon. getView
 * reuses a recycled row through the ViewHolder stored in its tag. The delete handler removes the
 * record through DataBaseHelper.deleteCallDetail by its id and also removes it from the list. That
 * list is shared with the caller, so the caller sees each deletion.
 */
package com.brimedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimedex.Model.RegistrationDataModel;
import com.brimedex.R;
import com.brimedex.adminactivity.DoublePanaActivity;
import com.brimedex.constants.DataBaseHelper;

import java.util.List;

public class DoublePanaAdapter extends BaseAdapter {
    LayoutInflater layoutInflater = null;
    /**
     * A scratch reference that each getView call reassigns. It only points at the holder of the
     * row being built at that moment.
     */
    ViewHolder viewHolder = null;

    DoublePanaActivity activity;
    private List<RegistrationDataModel> dataModelArrayList;

    public DoublePanaAdapter(DoublePanaActivity activity, List<RegistrationDataModel> dataModelArrayList) {
        this.activity = activity;
        this.dataModelArrayList = dataModelArrayList;

        // Fetched once from the activity and reused to inflate every row.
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
        // The position doubles as the row id, so a row's id changes whenever an earlier row is
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A null convertView means there is no row to recycle, so a fresh row is inflated, its
        // four views are looked up once and kept in the tag. Otherwise the tag returns them
        // without any findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            vi = layoutInflater.inflate(R.layout.user_row_single_digits, null);
            viewHolder.txt_point = vi.findViewById(R.id.txt_point);
            viewHolder.txt_status = vi.findViewById(R.id.txt_status);
            viewHolder.txt_number = vi.findViewById(R.id.txt_number);
            viewHolder.img_delete = vi.findViewById(R.id.img_delete);
            vi.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }
        // bound on every call so a recycled row deletes its current item
        viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is built from the clicked view's context on each tap instead of
                // being kept by the adapter.
                final DataBaseHelper databaseHelper = new DataBaseHelper(v.getContext());
                // The database entry goes first, then the list entry, then the refresh. Removing
                // by position moves every later row up one place, e.g. deleting row 2 of 5 makes old
                // row 3 the new row 2.
                databaseHelper.deleteCallDetail(dataModelArrayList.get(position).getId());
                dataModelArrayList.remove(position);
                notifyDataSetChanged();
            }
        });
        viewHolder.txt_number.setText(dataModelArrayList.get(position).getDigit());
        viewHolder.txt_point.setText(dataModelArrayList.get(position).getPoint());
        viewHolder.txt_status.setText(dataModelArrayList.get(position).getGame_status());
        return vi;
    }
    public class ViewHolder {

        TextView txt_point,txt_status,txt_number;
        ImageView img_delete;
    }
}
