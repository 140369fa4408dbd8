/*
 * Robolectric tests for pieces MainActivity relies on, each checked without the activity. The card
 * adapter must hide an empty name and show it again when the same holder is rebound. The share-app
 * adapter must reuse a passed-in row and relabel it. PrefrencesClass must read each value type
 * back and return defaults for absent keys. The shared app helper builds the fake share targets
 * that MainActivityTest also registers.
 */
package com.dalrilor.love.quotes;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrilor.love.quotes.adapter.AppShareAdapter;
import com.dalrilor.love.quotes.adapter.MyRecyclerViewAdapter;
import com.dalrilor.love.quotes.adapter.MyRecyclerViewHolder;
import com.dalrilor.love.quotes.entity.Card;
import com.dalrilor.love.quotes.utils.Constants;
import com.dalrilor.love.quotes.utils.PrefrencesClass;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fake share target whose label is given directly, and whose activity name is the
     * package plus ".ShareActivity", which MainActivityTest expects as the started component.
     */
    static ResolveInfo app(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ShareActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void cardNameViewHidesWhenEmptyAndShowsAgainOnRebind() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The loader must be initialized before the adapter binds rows and loads their images.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        // An empty name followed by a real one, with a 1000 px height and an 800 px width.
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(context, new ArrayList<>(Arrays.asList(
                new Card("", "drawable://" + R.drawable.card), new Card("FUN", "drawable://" + R.drawable.card))),
                imageLoader, DisplayImageOptions.createSimple(), 1000, 800, true);
        // A bare LinearLayout serves only as the parent for inflation; view type 0.
        MyRecyclerViewHolder holder = adapter.onCreateViewHolder(new LinearLayout(context), 0);
        // Binding the same holder twice mimics recycling: the empty name hides the view, and the
        // next bind must set it visible again or a reused row would stay hidden.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.tvItemName.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.tvItemName.getVisibility());
        assertEquals("FUN", holder.tvItemName.getText().toString());
    }

    @Test
    public void recycledShareRowShowsItsNewPositionsLabel() {
        AppShareAdapter adapter = new AppShareAdapter(context, context.getPackageManager(),
                Arrays.asList(app("com.example.mail", "Mail"), app("com.example.chat", "Chat")));
        // A null convertView makes the adapter inflate a new row.
        View row = adapter.getView(0, null, null);
        // Passing the row back as convertView must return that same view, now relabelled for
        // position 1.
        assertEquals(row, adapter.getView(1, row, null));
        assertEquals("Chat", ((TextView) row.findViewById(R.id.tvLabel)).getText().toString());
    }

    @Test
    public void preferencesReadBackWhatWasWrittenAndDefaultsWhenAbsent() {
        // Four value types are written under separate keys in the same preference file.
        PrefrencesClass.setStringPreference(context, Constants.APPSPREF, "s", "love");
        PrefrencesClass.setBoolPreference(context, Constants.APPSPREF, "b", true);
        PrefrencesClass.setIntPreference(context, Constants.APPSPREF, "i", 7);
        PrefrencesClass.setFloatPreference(context, Constants.APPSPREF, "f", 2.5f);
        assertEquals("love", PrefrencesClass.getStringPreference(context, Constants.APPSPREF, "s"));
        assertEquals(true, PrefrencesClass.getBoolPreference(context, Constants.APPSPREF, "b"));
        assertEquals(7, PrefrencesClass.getIntPreference(context, Constants.APPSPREF, "i"));
        // A zero delta demands exact equality, which holds since 2.5 is exactly representable as a
        // float.
        assertEquals(2.5f, PrefrencesClass.getFloatPreference(context, Constants.APPSPREF, "f"), 0f);
        // Key "x" is never written, so each getter returns its default: empty string, false, 0 and
        // 0f.
        assertEquals("", PrefrencesClass.getStringPreference(context, Constants.APPSPREF, "x"));
        assertEquals(false, PrefrencesClass.getBoolPreference(context, Constants.APPSPREF, "x"));
        assertEquals(0, PrefrencesClass.getIntPreference(context, Constants.APPSPREF, "x"));
        assertEquals(0f, PrefrencesClass.getFloatPreference(context, Constants.APPSPREF, "x"), 0f);
    }
}
