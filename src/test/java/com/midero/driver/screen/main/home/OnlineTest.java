/*
 * Exercises the home screen while the driver is online. The tests use real clicks and build by
 * hand each service the app asks Android to start, then check the stub server's driver record, the
 * local track table and the views. Positions go in through the broadcast that Play services would
 * send to LocationUpdateBroadcastReceiver, so the app's own storage and sending path handles them.
 * A started service only runs once a test fetches its intent and builds it, and tests destroy a
 * service after the app asks to stop it, as Android would. Dialog contents are checked as one
 * flattened string of every TextView in the window.
 */
package com.midero.driver.screen.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.db.MideroDB;
import com.midero.driver.dialog.confirm.ConfirmDialog;
import com.midero.driver.dialog.queue.RemindFirstQueueDialog;
import com.midero.driver.dialog.queue.ShowQueueDialog;
import com.midero.driver.receiver.LocationUpdateBroadcastReceiver;
import com.midero.driver.screen.main.TrackingFragment;
import com.midero.driver.services.ForegroundService;
import com.midero.driver.services.UartService;
import com.midero.driver.utils.AppPreferences;

import app.entity.LctTrackingEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Home while online: the driving switch, positions and their stored track, the taxi-rank queue, the Bluetooth meter. */
public class OnlineTest extends HomeTestBase {

    /**
     * Looks the id up in the activity's hierarchy only, so it cannot read views inside a dialog.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns "" when no dialog of the class is showing, so a contains() check inside waitFor
     * keeps polling instead of throwing.
     */
    private static String dialogText(Class<? extends Dialog> cls) {
        Dialog d = shown(cls);
        return d != null ? allText(d.getWindow().getDecorView()) : "";
    }

    /**
     * Depth-first walk: each TextView, including subclasses such as Button, contributes its text
     * and a newline, and ViewGroups contribute their children in order. For example, a title above
     * one button gives "title\nbutton\n".
     */
    private static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(allText(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** A position as Play services delivers it to LocationTracker2's PendingIntent (LocationUpdateBroadcastReceiver). */
    private void feedPosition(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time, like a live update.
        location.setTime(System.currentTimeMillis());
        // Addresses the receiver explicitly and uses the action that the receiver exposes for
        // processed updates.
        Intent intent = new Intent(app, LocationUpdateBroadcastReceiver.class)
                .setAction(LocationUpdateBroadcastReceiver.Companion.getProcessUpdatesAction());
        // The LocationResult goes under the extra key Play services uses, so the receiver can
        // extract it as it would from a real update.
        intent.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(location)));
        app.sendBroadcast(intent);
    }

    /**
     * A deep copy taken under the state's monitor, so assertions are not affected by later server
     * changes.
     */
    private JsonObject driver() {
        synchronized (server.state()) { return server.state().driver("DRV1001").deepCopy(); }
    }

    @Test
    public void switchTakesTheDriverOnlineAndOffline() {
        HomeFragment home = openHome();
        SwitchCompat ready = activity.findViewById(R.id.btnSwitchCompat);
        waitFor("switch enabled", ready::isEnabled);
        ready.performClick();
        // The connecting banner is already set by the click itself, before any service has been
        // built.
        assertEquals(activity.getString(R.string.connecting), text(R.id.tvConnection2));
        // startCommand(0, 1) delivers the start with no flags and start id 1, as Android would for
        // the first start.
        service = Robolectric.buildService(ForegroundService.class, startedService(ForegroundService.class)).create().startCommand(0, 1);
        waitFor("the stand-in sees the driver online", this::online);
        waitFor("connected banner", () -> activity.getString(R.string.conneccted).equals(text(R.id.tvConnection2)));
        TextView network = home.requireView().findViewById(R.id.tvNetworkInfoFrgHome);
        waitFor("home says online", () -> activity.getString(R.string.you_is_online).equals(network.getText().toString()));
        // The socket registration carries vehicle 101, the vehicle that HomeTestBase chose.
        assertEquals("101", driver().getAsJsonObject("socket").get("vehicle_id").getAsString());

        waitFor("switch enabled", ready::isEnabled);
        ready.performClick();
        // The stored driver status drops to 0 synchronously on the click, as do both texts checked
        // below.
        assertEquals(0, AppPreferences.getInstance(activity).getDriverStatus());
        assertEquals(activity.getString(R.string.disconnect), text(R.id.tvConnection2));
        assertEquals(activity.getString(R.string.text_offline), network.getText().toString());
        // The app only asks to stop the service, and Robolectric does not destroy it on its own.
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();   // what Android does with a stopped service
        // Only after the service is destroyed does the stub server see the driver go offline.
        waitFor("the stand-in sees the driver offline", () -> !online());
    }

    @Test
    public void positionsAreStoredAndSentWhileOnline() throws Exception {
        openHome();
        goOnline();
        feedPosition(21.0248, 105.8414);
        waitFor("position at the stand-in", () -> driver().has("last_location"));
        // The stub server keeps the position as latitude and longitude joined by one space.
        assertEquals("21.0248 105.8414", driver().getAsJsonObject("last_location").get("tracking").getAsString());
        // The Single is subscribed on the io scheduler and blocked on, which keeps the database
        // query off the main thread.
        List<LctTrackingEntity> track = MideroDB.Companion.getDatabase(app).lctTrackingDao().getFirst500().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, track.size());
        assertEquals(21.0248, track.get(0).getLatitude(), 1e-9);
        // The single stored row has getSocket() true, matching the position the stub server
        // received.
        assertTrue(track.get(0).getSocket());
        // Ga Hà Nội's rank (150 m) is near: the toolbar offers the queue.
        waitFor("queue badge", () -> activity.findViewById(R.id.imvShowQueueToolbar).getVisibility() == View.VISIBLE);
    }

    /** The environment badge's long press opens the stored track: its list and today's default search show the fixes. */
    @Test
    public void badgeLongPressListsTheStoredTrack() {
        // Set before home opens, so it is already stored when the activity is built.
        AppPreferences.getInstance(app).setString("key_redirect_type", "test");
        openHome();
        goOnline();
        feedPosition(21.0248, 105.8414);
        feedPosition(21.0260, 105.8420);
        // Rows are written off the main thread, so the test waits for the count instead of
        // asserting it right away.
        waitFor("two fixes stored", () -> MideroDB.Companion.getDatabase(app).lctTrackingDao().getFirst500().subscribeOn(Schedulers.io()).blockingGet().size() == 2);

        activity.findViewById(R.id.icDevMode).performLongClick();
        waitFor("the track screen", () -> activity.getCurrentFragment() instanceof TrackingFragment);
        // The list total is shown in the exact form "Count => 2.".
        waitFor("the stored fixes listed", () -> "Count => 2.".equals(text(R.id.tvTotalList)));
        View bounds = activity.findViewById(R.id.layoutDate);
        activity.findViewById(R.id.btnQuery).performClick();   // today from 00:00:00 to now
        // The date bounds are hidden once the default search has run, which is what the wait
        // relies on.
        waitFor("the default search ran", () -> bounds.getVisibility() == View.GONE);
        assertEquals("Count => 2.", text(R.id.tvTotalList));

        activity.findViewById(R.id.floatingActionButton5).performClick();
        ((TextView) activity.findViewById(R.id.edt1)).setText("");
        activity.findViewById(R.id.btnQuery).performClick();
        // The toast is read straight after the click, so the empty-field check happens
        // synchronously with no request.
        assertEquals("Điền thiếu thông tin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinsTheRankIsCalledFirstAndLeaves() throws Exception {
        HomeFragment home = openHome();
        // Seeds rank "2" with another driver before going online, so joining places DRV1001
        // second.
        synchronized (server.state()) { server.state().queues.put("2", new java.util.ArrayList<>(List.of("DRV_AHEAD"))); }
        goOnline();
        feedPosition(21.0248, 105.8414);
        View badge = activity.findViewById(R.id.imvShowQueueToolbar);
        waitFor("queue badge", () -> badge.getVisibility() == View.VISIBLE);
        badge.performClick();
        // ShowQueueDialog is a singleton that HomeTestBase drops before each test, so this is a
        // fresh instance.
        Dialog queueDialog = ShowQueueDialog.Companion.getInstance();
        waitFor("queue dialog", queueDialog::isShowing);
        RecyclerView list = queueDialog.findViewById(R.id.rcvListQueue);
        waitFor("queue row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ga Hà Nội", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNameQueue)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnJoinItemQueue).performClick();

        TextView queue = home.requireView().findViewById(R.id.tvQueue);
        waitFor("position 2 on home", () -> queue.getText().toString().equals("Ga Hà Nội #2"));
        synchronized (server.state()) { assertEquals(List.of("DRV_AHEAD", "DRV1001"), server.state().queues.get("2")); }

        // Removing the driver ahead on the server moves DRV1001 to first place, which the app
        // shows as both a reminder dialog and the home text.
        server.leaveQueue("DRV_AHEAD");
        waitFor("first-in-queue dialog", () -> dialogText(RemindFirstQueueDialog.class).contains("#1"));
        assertEquals("Ga Hà Nội #1", queue.getText().toString());

        // The reminder is closed first, then leaving the rank empties the server's list and hides
        // the queue bar.
        shown(RemindFirstQueueDialog.class).findViewById(R.id.btnCloseDialog).performClick();
        home.requireView().findViewById(R.id.tvLeaveQueue).performClick();
        waitFor("queue bar hidden", () -> home.requireView().findViewById(R.id.layoutQueue).getVisibility() == View.GONE);
        synchronized (server.state()) { assertTrue(server.state().queues.get("2").isEmpty()); }
    }

    @Test
    public void meterStatesReachTheScreenAndNotFoundTakesTheDriverOffline() {
        chooseVehicle("MD-METER-01");
        // Bluetooth is reported on before home opens, so going online goes straight to the meter
        // service.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        openHome();
        // Bluetooth is already on: going online starts the meter service and turns it on.
        boolean[] turnedOn = new boolean[1];
        // A one-element array lets the anonymous receiver record the broadcast, since a local
        // captured by it must be effectively final.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { turnedOn[0] = true; }
        }, new IntentFilter("com.midero.blt.TURN_ON_SERVICE_BLUETOOTH"));
        View ready = activity.findViewById(R.id.btnSwitchCompat);
        waitFor("switch enabled", ready::isEnabled);
        ready.performClick();
        // The meter service start is already requested by the click, so this check needs no wait.
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(i -> i.getComponent().getClassName().equals(UartService.class.getName())));
        waitFor("the meter turned on", () -> turnedOn[0]);
        service = Robolectric.buildService(ForegroundService.class, startedService(ForegroundService.class)).create().startCommand(0, 1);
        waitFor("the stand-in sees the driver online", this::online);
        // The meter service reports a device without the UART service; the driver retries.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(UartService.ACTION_GATT_CONNECT_FAIL));
        waitFor("not-supported dialog", () -> dialogText(ConfirmDialog.class).contains("không hỗ trợ kết nối đồng hồ bluetooth"));
        // The right button is the retry, and it starts the meter service again.
        shown(ConfirmDialog.class).findViewById(R.id.btnRightDialogConfirm).performClick();
        // Retry starts the meter service and turns it on; it looks for the meter and does not find it.
        org.robolectric.android.controller.ServiceController<UartService> meter =
                Robolectric.buildService(UartService.class, startedService(UartService.class)).create().startCommand(0, 1);
        waitFor("not-found dialog", () -> dialogText(ConfirmDialog.class).contains("Không tìm thấy thiết bị bluetooth"));
        // The not-found case turns the switch off and asks for the driving service to stop.
        assertFalse(((SwitchCompat) activity.findViewById(R.id.btnSwitchCompat)).isChecked());
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Both services are destroyed by hand, since Robolectric does not destroy stopped
        // services, and the offline state follows from that.
        service.destroy();
        meter.destroy();
        waitFor("the stand-in sees the driver offline", () -> !online());
    }

    /** Turning the switch off stops the driving service, and with it UartService closes a connected meter link. */
    @Test
    public void turningTheSwitchOffClosesTheMeterLink() {
        // A well-formed MAC address, which getRemoteDevice needs in order to return a device.
        chooseVehicle("00:11:22:33:AA:BB");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice meterDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB");
        openHome();
        View ready = activity.findViewById(R.id.btnSwitchCompat);
        waitFor("switch enabled", ready::isEnabled);
        ready.performClick();
        // Reads the meter intent from the full list without removing it from the queue, so the
        // later startedService call for ForegroundService finds its intent whatever the start
        // order was.
        Intent uart = shadowOf(app).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(UartService.class.getName())).findFirst().get();
        org.robolectric.android.controller.ServiceController<UartService> meter =
                Robolectric.buildService(UartService.class, uart).create().startCommand(0, 1);
        service = Robolectric.buildService(ForegroundService.class, startedService(ForegroundService.class)).create().startCommand(0, 1);
        // Waits until the meter service has opened exactly one GATT link to the device.
        waitFor("the meter dialled", () -> shadowOf(meterDevice).getBluetoothGatts().size() == 1);
        BluetoothGatt link = shadowOf(meterDevice).getBluetoothGatts().get(0);
        // Reports the link as connected, as a meter that answered would.
        shadowOf(meterDevice).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor("the stand-in sees the driver online", this::online);

        waitFor("switch enabled", ready::isEnabled);
        ready.performClick();
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // Destroying the driving service is what leads UartService to close the connected link.
        waitFor("the meter link closed", () -> shadowOf(link).isClosed());
        // The meter service is destroyed only after the link is seen closed.
        meter.destroy();
    }
}
