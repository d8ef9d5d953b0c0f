/*
 * Checks the profile screens reached from MainActivity's drawer against the stub server: changing
 * the avatar, logging out from the profile and from the drawer, and editing the identity
 * documents. Results are checked on both sides. One side is the stub's state, read under its lock
 * through driverField; the other is what the app keeps in AppPreferences. pickPhoto plays the
 * permission prompt and the gallery by hand. row brings a form row into view before its views are
 * used, because a RecyclerView has no bound holder for a row that is off screen.
 */
package com.midero.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.history.HistoryTestBase;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.profile.ProfileFragment;
import com.midero.driver.screen.main.profile.category.CategoryProfileFragment;
import com.midero.driver.screen.main.profile.update.UpdateProfileFragment;
import com.midero.driver.screen.splash.SplashActivity;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.services.ForegroundService;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.PhotoPicker;
import com.midero.stub.StubState;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The driver's profile from the drawer header, against the stub. */
public class ProfileTest extends HistoryTestBase {

    private String driverField(String key) {
        // The read holds the state's lock, like the other reads of the stub's state in these
        // tests.
        synchronized (server.state()) {
            return StubState.s(server.state().driver("DRV1001"), key);
        }
    }

    /**
     * The camera already allowed, the tap asks for the images (1117 on Android 13+); once the driver allows it the
     * picker opens, and the gallery answers with a photo file, as its result comes back (103 with the file's uri).
     */
    private void pickPhoto(MainActivity main, View photoView) throws Exception {
        // With the camera granted up front, the tap is expected to ask only for the images
        // permission.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photoView.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(1117, asked.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The grant is recorded in the shadow first, then the activity's own callback is called
        // with the same code. Robolectric does not answer a permission request by itself.
        main.onRequestPermissionsResult(1117, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Dialog source = dialog(ShadowDialog::getLatestDialog);
        // The source dialog is answered by tapping the option with that label.
        click(source.getWindow().getDecorView(), "Bộ sưu tập");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE_GALLERY, pick.requestCode);
        // A real 40x30 JPEG is written, so the app gets a decodable image file and not just a uri.
        File photo = new File(main.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK, with the file's uri as data, is delivered to the activity as the answer to
        // the gallery request.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The form's row at that adapter position, scrolled into view and bound. */
    private static View row(RecyclerView form, int position) {
        // The wait below runs the looper until no adapter update or layout is pending and a holder
        // exists for the position. Only then is the returned view bound to that position.
        form.scrollToPosition(position);
        waitFor("row " + position, () -> !form.hasPendingAdapterUpdates() && !form.isLayoutRequested()
                && form.findViewHolderForAdapterPosition(position) != null);
        return form.findViewHolderForAdapterPosition(position).itemView;
    }

    private MainActivity openProfile() {
        MainActivity main = openMain();
        // The drawer header is the entry to the profile; openProfile returns only once
        // ProfileFragment is current.
        main.findViewById(ViewIds.headerNav).performClick();
        waitFor("ProfileFragment", () -> main.getCurrentFragment() instanceof ProfileFragment);
        return main;
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheAvatar() throws Exception {
        MainActivity main = openProfile();
        // Confirms that the profile shows the seeded driver's name before anything changes.
        assertEquals("Nguyễn Văn An", text(main, ViewIds.edtNameAccount));

        pickPhoto(main, main.findViewById(ViewIds.imgProfilePhotoAccount));
        // The upload answers asynchronously, so the stub's avatar field is polled until it holds a
        // value.
        waitFor("the avatar stored", () -> !driverField("avatar").isEmpty());
        String avatar = driverField("avatar");
        // The stored avatar must be a file the stub serves under this driver's folder; the message
        // argument prints the actual value if the check fails.
        assertTrue(avatar, avatar.startsWith(server.restBaseUrl() + "files/DRV1001/"));
        // The new avatar is what the app keeps (and loads) for the driver from now on.
        waitFor("the avatar kept", () -> avatar.equals(AppPreferences.getInstance(main).getUserInfo().getUser().avatar));
    }

    @Test
    public void logOutEndsTheSessionAtTheServerAndOpensStart() {
        MainActivity main = openProfile();
        // The token is captured before logging out, so the server's token table can be checked for
        // it afterwards.
        String token = AppPreferences.getInstance(main).getString("master_token");
        // A created ForegroundService stands for the driver being online, which gives the logout a
        // running service to stop.
        org.robolectric.android.controller.ServiceController<ForegroundService> online =
                org.robolectric.Robolectric.buildService(ForegroundService.class).create();   // the driver is online

        main.findViewById(ViewIds.vLogOutAccount).performClick();
        Dialog confirm = dialog(ShadowDialog::getLatestDialog);
        confirm.findViewById(ViewIds.btnOkDialogLogout).performClick();

        Intent start = startedIntent(main, StartActivity.class);
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        synchronized (server.state()) {
            // The session must be gone at the server, not only on the phone.
            assertFalse(server.state().tokens.containsKey(token));
        }
        String left = AppPreferences.getInstance(main).getString("master_token");
        // The token may be removed or emptied; either counts as signed out here.
        assertTrue(left, left == null || left.isEmpty());
        // The next service stop seen by the application must be ForegroundService's.
        Intent stopped = shadowOf(main.getApplication()).getNextStoppedService();
        assertEquals(ForegroundService.class.getName(), stopped.getComponent().getClassName());
        // The service controller is destroyed here because nothing else in the test tears it down.
        online.destroy();
    }

    @Test
    public void logOutFromTheDrawerEndsTheSessionAndTheNextStartAsksToSignIn() {
        MainActivity main = openMain();
        String token = AppPreferences.getInstance(main).getString("master_token");
        // The drawer's logout entry has its own confirmation dialog, which is answered with its
        // right button.
        main.findViewById(ViewIds.nav_logout).performClick();
        dialog(ShadowDialog::getLatestDialog).findViewById(ViewIds.btnRightDialogConfirm).performClick();

        assertTrue((startedIntent(main, StartActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        synchronized (server.state()) {
            assertFalse(server.state().tokens.containsKey(token));
        }
        // Unlike the profile logout, this path must remove both the token and the saved user info
        // outright, not just empty them.
        assertNull(AppPreferences.getInstance(main).getString("master_token"));
        assertNull(AppPreferences.getInstance(main).getString("user_info"));
        // The app started again from its launcher asks for a sign-in.
        ShadowSettings.setCanDrawOverlays(true);
        AppPreferences.getInstance(main).setString("redirect_server_url", server.restBaseUrl());
        SplashActivity splash = start(SplashActivity.class, null);
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it polled, because getNextStartedActivity
        // hands each started intent out only once.
        waitFor("the launcher's next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(StartActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void personalDocumentsAreUpdatedFromTheDrawer() throws Exception {
        MainActivity main = openMain();
        main.findViewById(ViewIds.layoutProfileDriverHeaderNav).performClick();
        waitFor("CategoryProfileFragment", () -> main.getCurrentFragment() instanceof CategoryProfileFragment);
        RecyclerView categories = main.findViewById(ViewIds.rvCategoryProfile);
        // Exactly one category is expected, and the adapter must have no update pending before its
        // child's text is read.
        waitFor("the categories", () -> categories.getChildCount() == 1 && !categories.hasPendingAdapterUpdates());
        assertEquals("Thông tin cá nhân", text(categories, ViewIds.tvItemCategoryProfile));

        tap(categories, categories.getChildAt(0));
        waitFor("UpdateProfileFragment", () -> main.getCurrentFragment() instanceof UpdateProfileFragment);
        RecyclerView form = main.getCurrentFragment().requireView().findViewById(ViewIds.rvUpdateProfile);
        // Rows: status, full name, ID number, ID photo, confirm.
        waitFor("the form", () -> form.getAdapter() != null && form.getAdapter().getItemCount() == 5);
        // Position 2 is the ID number, prefilled from the seeded driver.
        EditText idNumber = row(form, 2).findViewById(ViewIds.edtItemUpdateProfileString);
        assertEquals("001089001234", idNumber.getText().toString());

        // The image view at position 3 starts the same permission and gallery path as the avatar.
        pickPhoto(main, row(form, 3).findViewById(ViewIds.imvItemUpdateProfileImage));
        // The photo is uploaded before the form is saved, so its value appears in the stub first.
        waitFor("the ID photo stored", () -> driverField("cccd_image") != null);
        // The EditText is fetched again because the row may have been rebound while the photo came
        // back. The earlier reference could then point at a recycled view.
        idNumber = row(form, 2).findViewById(ViewIds.edtItemUpdateProfileString);
        idNumber.setText("001089009999");
        // Position 4 holds the confirm button that submits the form.
        row(form, 4).findViewById(ViewIds.btnConfirmUpdateProfile).performClick();

        waitFor("the ID number stored", () -> "001089009999".equals(driverField("cccd")));
        // Saved: the form closes and the list, asked again, shows the files waiting for approval.
        waitFor("back on the list", () -> main.getCurrentFragment() instanceof CategoryProfileFragment);
        JsonObject driver = server.state().driver("DRV1001");
        // The stored ID photo must be a URL on the stub itself.
        assertTrue(StubState.s(driver, "cccd_image").startsWith(server.restBaseUrl()));
    }
}
