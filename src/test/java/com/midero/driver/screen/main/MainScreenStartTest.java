package com.midero.driver.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.midero.driver.R;
import com.midero.driver.ResourceIds;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.main.home.HomeTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in driver (account status 2, vehicle 101 chosen) opens MainActivity: it
 * loads the config from the stand-in, routes to HomeFragment, whose dashboard shows the
 * stand-in's rates (going online: home/OnlineTest). A config whose version is above the
 * app's forces the update.
 */
public class MainScreenStartTest extends HomeTestBase {

    @Test
    public void opensHomeWithTheDashboard() {
        synchronized (server.state()) {   // a second news item, without a detail link
            server.state().arr("news").add(JsonParser.parseString("{\"image\": \"\", \"body\": \"Lịch nghỉ lễ.\", \"type\": 1}"));
        }
        HomeFragment home = openHome();
        synchronized (server.state()) {
            assertNotNull("config was not loaded", server.state().driver("DRV1001").getAsJsonObject("device"));
        }
        TextView accept = home.requireView().findViewById(ResourceIds.ViewIds.tvAcceptaceRateFrgHome);
        waitFor("dashboard", () -> accept.getText().toString().endsWith("%"));

        // A news row reused from the item without a link shows the detail button again for the one with a link.
        RecyclerView news = home.requireView().findViewById(R.id.recyclerNewsFrgHome);
        waitFor("news", () -> news.getAdapter() != null && news.getAdapter().getItemCount() == 2 && news.getChildCount() > 0);
        RecyclerView.ViewHolder row = news.getChildViewHolder(news.getChildAt(0));
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> items = (RecyclerView.Adapter<RecyclerView.ViewHolder>) news.getAdapter();
        items.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tvGotoDetailNewsItemNews).getVisibility());
        items.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvGotoDetailNewsItemNews).getVisibility());
    }

    @Test
    public void aNewerVersionForcesTheUpdate() {
        synchronized (server.state()) {
            server.state().data.getAsJsonObject("config").getAsJsonObject("app_info").addProperty("cur_version", "2");
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        String title = activity.getString(R.string.text_title_update);
        Dialog[] update = new Dialog[1];
        waitFor("the update dialog", () -> (update[0] = ShadowDialog.getLatestDialog()) != null && update[0].isShowing()
                && title.equals(((TextView) update[0].findViewById(R.id.tvTitleDialogNotifyNormal)).getText().toString()));

        update[0].findViewById(R.id.btnNegativeDialogNotifyNormal).performClick();   // "update"
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.midero.driver", store.getDataString());
        String token = AppPreferences.getInstance(activity).getString("master_token");
        assertTrue("still signed in", token == null || token.isEmpty());
    }
}
