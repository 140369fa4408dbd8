/*
 * Robolectric tests run MainActivity through its real lifecycle and check four things. The grid
 * must show every category with a sized, loaded image. A tapped card must become the current
 * category and go to the share app picked from fake package-manager entries. A pick from the
 * options-menu picker must become current, both straight away and after the activity is recreated.
 * The main looper is idled after each action so queued layout, dialog and image work runs before
 * the assertions.
 */
package com.dalrilor.love.quotes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrilor.love.quotes.adapter.MyRecyclerViewHolder;
import com.dalrilor.love.quotes.utils.ClassGetSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume so its views exist; JUnit builds
     * a new instance, and so a fresh activity, for each test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * Not final because pickCategory swaps in the recreated instance.
     */
    private MainActivity activity = controller.get();

    /**
     * Scrolls so the row is laid out and bound, then idles the looper to run that layout pass;
     * findViewHolderForAdapterPosition returns null for rows that are not laid out.
     */
    private MyRecyclerViewHolder card(int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyRecyclerViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void cardListShowsEveryCategoryWithASizedLoadedImage() throws InterruptedException {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Same order as the category array in MainActivity, so index i names card i.
        String[] names = {"FUN", "FLIRTY", "SEXY", "BELIEVE", "BDSM", "ROMANTIC", "SORRY", "THANKS", "QUOTES"};
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            MyRecyclerViewHolder holder = card(i);
            assertEquals(names[i], holder.tvItemName.getText().toString());
            // Sizes are truncated by the int cast, e.g. a 480 px wide screen gives 216 and an 800
            // px tall one gives 160.
            assertEquals((int) (metrics.widthPixels * .45), holder.ivAvatar.getLayoutParams().width);
            assertEquals((int) (metrics.heightPixels * .20), holder.ivAvatar.getLayoutParams().height);
            // Images load off the main thread; this polls up to 100 times, 20 ms apart (about 2
            // s), idling the looper so the posted display can run.
            for (int tries = 0; holder.ivAvatar.getDrawable() == null && tries < 100; tries++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(holder.ivAvatar.getDrawable());
        }
    }

    @Test
    public void tappedCardBecomesCurrentAndIsSharedWithThePickedApp() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Two fake apps for a plain-text send, so the share dialog has exactly two rows in this
        // order.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, Arrays.asList(
                PartsTest.app("com.example.mail", "Mail"), PartsTest.app("com.example.chat", "Chat")));
        // Position 1 is FLIRTY in the category order.
        card(1).itemView.performClick();
        assertEquals("FLIRTY", activity.getTitle().toString());
        assertEquals("FLIRTY", ClassGetSet.getCategory());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Share", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        ListView list = ((AlertDialog) dialog).getListView();
        assertEquals("Mail", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("Chat", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        // Row 1 is Chat, so the started intent must name the activity that PartsTest.app built for
        // it.
        list.performItemClick(null, 1, 1);
        // Returns the intent handed to startActivity, component included.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("FLIRTY", started.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.example.chat.ShareActivity", started.getComponent().getClassName());
    }

    @Test
    public void pickedCategoryBecomesCurrent() {
        pickCategory(false);
    }

    @Test
    public void pickerOutlivesRecreation() {
        pickCategory(true);
    }

    /**
     * With recreate set, the activity is rebuilt while the picker is open, and the pick must still
     * reach the new instance.
     */
    private void pickCategory(boolean recreate) {
        RoboMenu menu = new RoboMenu(activity);
        // A fake menu lets onCreateOptionsMenu inflate the real menu resource without an action
        // bar.
        activity.onCreateOptionsMenu(menu);
        assertEquals("Category", menu.getItem(0).getTitle().toString());
        activity.onOptionsItemSelected(menu.getItem(0));
        // Idling commits the dialog fragment's transaction so its dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        if (recreate) {
            // The reference is replaced so later assertions read the recreated activity rather
            // than the destroyed one.
            activity = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Category", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        ListView list = ((AlertDialog) dialog).getListView();
        assertEquals(9, list.getCount());
        // Position 5 is ROMANTIC, index 5 of the category array.
        list.performItemClick(null, 5, 5);
        assertEquals("ROMANTIC", activity.getTitle().toString());
        assertEquals("ROMANTIC", ClassGetSet.getCategory());
    }
}
