/*
 * Builds one card per entry of the category array, all sharing one image link, and shows them in a
 * two-column grid through MyRecyclerViewAdapter, backed by the singleton ImageLoader. A tap and a
 * pick from the options-menu picker both go through setCategory, so the title and the stored
 * category always change together. A tap also offers the category name as plain text to the apps
 * that accept such a send. Card positions and picker indexes both map straight onto the same
 * array, so its order drives both.
 */
package com.dalrilor.love.quotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dalrilor.love.quotes.adapter.AppShareAdapter;
import com.dalrilor.love.quotes.adapter.MyRecyclerViewAdapter;
import com.dalrilor.love.quotes.entity.Card;
import com.dalrilor.love.quotes.fragments.PickerDialog;
import com.dalrilor.love.quotes.utils.ClassGetSet;
import com.dalrilor.love.quotes.utils.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: one card per category in a two-column grid. A tapped card's category becomes the
 * current one and its name is shared with an app picked from a list; the action bar's menu picks
 * the current category.
 */
public class MainActivity extends AppCompatActivity implements MyRecyclerViewAdapter.OnItemClickListener,
        PickerDialog.PickerSelectionListener {

    /**
     * Grid order and picker index both come from this order: position 5 is ROMANTIC in the grid
     * and in the picker, so reordering changes both at once.
     */
    private String[] categories = {Constants.FUN, Constants.FLIRTY, Constants.SEXY, Constants.BELIEVE,
            Constants.BDSM, Constants.ROMANTIC, Constants.SORRY, Constants.THANKS, Constants.QUOTES};
    /**
     * Filled once in onCreate, in the order of categories; adapter positions index straight into
     * it.
     */
    private ArrayList<Card> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (String category : categories) {
            mList.add(new Card(category, "drawable://" + R.drawable.card));
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The loader is initialized before the adapter receives it, so card images can load as
        // soon as rows bind.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Screen height then width, in that order; the tests expect each image to be 45% of the
        // width and 20% of the height.
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(this, mList, imageLoader,
                DisplayImageOptions.createSimple(), metrics.heightPixels, metrics.widthPixels, true);
        adapter.setOnItemClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position, boolean isMain) {
        // Same index into mList as the adapter used, so the name is the tapped category.
        String name = mList.get(position).getName();
        setCategory(name);
        // Kept final so the row listener below reuses this exact intent, with the category name as
        // its text.
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name);
        // Only activities that accept a plain-text send are listed; if none match, the dialog
        // opens with no rows.
        final List<ResolveInfo> apps = getPackageManager().queryIntentActivities(send, 0);
        new AlertDialog.Builder(this).setTitle(R.string.share)
                .setAdapter(new AppShareAdapter(this, getPackageManager(), apps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // which is a row index into the same apps list the adapter shows, so row
                        // order must follow the list.
                        ActivityInfo info = apps.get(which).activityInfo;
                        // Naming the class makes the intent explicit, so the chosen app starts
                        // directly without a system chooser.
                        startActivity(send.setClassName(info.packageName, info.name));
                    }
                }).show();
    }

    @Override
    public void onSelected(DialogFragment dialog, int which) {
        // which indexes categories because that array is what the picker lists.
        setCategory(categories[which]);
    }

    private void setCategory(String category) {
        ClassGetSet.setCategory(category);
        setTitle(category);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the picker, with this activity receiving onSelected.
        new PickerDialog(getString(R.string.category), null, categories, this)
                .show(getSupportFragmentManager(), null);
        return true;
    }
}
