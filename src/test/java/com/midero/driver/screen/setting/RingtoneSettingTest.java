package com.midero.driver.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.driver.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J55: the ringtone screen stores the chosen type and max volume under setting_ringtone. */
public class RingtoneSettingTest extends SignedInMainTestBase {
    @Test
    public void choosingARingtoneStoresThePrefAndCloses() {
        MainActivity main = openMain();
        tap(main, R.id.nav_setting_ringtone);
        ActivitySetting activity = start(ActivitySetting.class, nextStarted(main));
        shadowOf(Looper.getMainLooper()).idle();

        Spinner spinner = activity.findViewById(R.id.spinnerChoiceRingtone);
        assertEquals(4, spinner.getAdapter().getCount());
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.checkboxMaxRingtone)).setChecked(true);
        activity.findViewById(R.id.btnSaveRingtone).performClick();

        RingtoneSetting saved = AppPreferences.getInstance(MainObj.getInstance()).getRingtoneSetting();
        assertEquals(2, saved.getTypeRingtone());
        assertTrue(saved.getMaxVolume());
        assertEquals(activity.getString(R.string.save_setting_ringtone), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStoredSettingIsShownAgain() {
        AppPreferences.getInstance(MainObj.getInstance()).setString("setting_ringtone", "{\"type_ringtone\":3,\"max_voloume\":true}");
        ActivitySetting activity = start(ActivitySetting.class, new Intent(MainObj.getInstance(), ActivitySetting.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinnerChoiceRingtone)).getSelectedItemPosition());
        assertTrue(((CheckBox) activity.findViewById(R.id.checkboxMaxRingtone)).isChecked());
    }
}
