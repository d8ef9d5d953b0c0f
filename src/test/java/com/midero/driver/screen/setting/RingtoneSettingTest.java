/*
 * Drives the ringtone settings screen from the main drawer and checks what it stores in
 * AppPreferences under setting_ringtone. The first test saves a choice and then lets a booking
 * arrive while the ringer is low, to show the stored max-volume flag raising the ring stream. The
 * second test writes the stored JSON by hand and checks the screen shows it again. Navigation, the
 * stub server and the waits come from SignedInMainTestBase.
 */
package com.midero.driver.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.driver.screen.ontrip.OnTripActivity;
import com.midero.driver.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The ringtone screen stores the chosen type and max volume under setting_ringtone; a booking's tone then plays at max volume. */
public class RingtoneSettingTest extends SignedInMainTestBase {
    @Test
    public void choosingARingtoneStoresThePrefAndCloses() {
        MainActivity main = openMain();
        tap(main, R.id.nav_setting_ringtone);
        ActivitySetting activity = start(ActivitySetting.class, nextStarted(main));
        // Runs the tasks queued on the main looper, so the screen has loaded its stored setting
        // into its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        Spinner spinner = activity.findViewById(R.id.spinnerChoiceRingtone);
        // The adapter has four entries, so positions 0 to 3 are valid; position 2 is the third
        // choice.
        assertEquals(4, spinner.getAdapter().getCount());
        spinner.setSelection(2);
        // Selection callbacks are posted rather than called at once, so idling lets the screen see
        // position 2 before the save button reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.checkboxMaxRingtone)).setChecked(true);
        activity.findViewById(R.id.btnSaveRingtone).performClick();

        // Reads back through the same preferences singleton the app uses, so these asserts check
        // what was persisted, not the views.
        RingtoneSetting saved = AppPreferences.getInstance(MainObj.getInstance()).getRingtoneSetting();
        assertEquals(2, saved.getTypeRingtone());
        assertTrue(saved.getMaxVolume());
        assertEquals(activity.getString(R.string.save_setting_ringtone), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The phone's ringer is low; a booking comes in: its tone plays at the ring stream's max.
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 changes the volume without showing any UI; with volume 1, the later equality with
        // the maximum only holds if the booking raised it.
        audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
        goOnline(main);
        server.createBooking();
        // The booking offer shows up as the application context starting OnTripActivity, so the
        // wait polls that context's started intents.
        waitFor("the booking offered", () -> {
            Intent i = shadowOf(MainObj.getInstance()).getNextStartedActivity();
            return i != null && i.getComponent() != null && OnTripActivity.class.getName().equals(i.getComponent().getClassName());
        });
        // Compares with the stream's own maximum rather than a fixed number, so the assert does
        // not depend on the device's volume steps.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void aStoredSettingIsShownAgain() {
        // The JSON keys type_ringtone and max_voloume must match the names the screen parses, or
        // the screen would fall back to its defaults and both asserts would fail.
        AppPreferences.getInstance(MainObj.getInstance()).setString("setting_ringtone", "{\"type_ringtone\":3,\"max_voloume\":true}");
        ActivitySetting activity = start(ActivitySetting.class, new Intent(MainObj.getInstance(), ActivitySetting.class));
        shadowOf(Looper.getMainLooper()).idle();

        // Position 3 is the last of the four choices, and true for max_voloume shows up as a
        // checked box.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinnerChoiceRingtone)).getSelectedItemPosition());
        assertTrue(((CheckBox) activity.findViewById(R.id.checkboxMaxRingtone)).isChecked());
    }
}
