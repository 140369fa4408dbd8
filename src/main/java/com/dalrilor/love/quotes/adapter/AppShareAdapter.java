/*
 * Builds one row per resolved app for a share chooser. Each ResolveInfo in the list becomes a row
 * whose text is the app's label and whose left drawable is its icon, both loaded through the
 * PackageManager given at construction. Rows are reused when the list passes in a recycled view.
 */
package com.dalrilor.love.quotes.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrilor.love.quotes.R;

import java.util.List;

/**
 * Lists the apps a quote can be shared with, showing each app's label and icon.
 */
public class AppShareAdapter extends ArrayAdapter<ResolveInfo> {

    private LayoutInflater inflater = null;
    private PackageManager pm = null;
    private Context mContext;

    public AppShareAdapter(Context ctxt, PackageManager pm, List<ResolveInfo> apps) {
        super(ctxt, R.layout.item_share_row, apps);
        this.mContext = ctxt;
        this.pm = pm;
        // The inflater is fetched once here, so getView only inflates a new row when no recycled
        // row is passed in.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_share_row, null);
        }
        bindView(position, convertView);
        return (convertView);
    }

    private void bindView(int position, View row) {
        TextView label = row.findViewById(R.id.tvLabel);
        // loadLabel and loadIcon both resolve through pm, so pm must be non-null before the first
        // row is drawn.
        label.setText(getItem(position).loadLabel(pm));
        label.setCompoundDrawablesWithIntrinsicBounds(getItem(position).loadIcon(pm), null, null, null);
    }
}
