/*
 * Checks two refusals by calling the vehicle presenters directly, with anonymous views that record
 * what the presenters report. VehicleAddPresenter is given a plate already in the seed and must
 * report the server's error without adding a vehicle. DriverCodePresenterImpl is given an unknown
 * code and must report the error and call selectDriver, never bindAdapter. Each test waits for
 * whichever outcome arrives first and then compares the recorded list.
 */
package com.midero.driver.screen.main.vehicle;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.midero.driver.MainObj;
import com.midero.driver.network.dto.ObjVehicleInfo;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter;
import com.midero.driver.screen.main.vehicle.add.AddVehiclePresenter;
import com.midero.driver.screen.main.vehicle.add.AddVehicleView;
import com.midero.driver.screen.main.vehicle.add.VehicleAddPresenter;
import com.midero.driver.screen.main.vehicle.add.VehicleFileAdapter;
import com.midero.driver.screen.main.vehicle.driver.DriverCodePresenterImpl;
import com.midero.driver.screen.main.vehicle.driver.DriverPresenter;
import com.midero.driver.screen.main.vehicle.driver.DriverView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Refusals of choosing and adding a vehicle (the paths themselves: ChooseVehicleTest, AddVehicleTest): the vehicle
 * presenters against the backend stand-in, through the app's ApiClient.
 */
public class VehicleJobsTest extends MainDrawerTestBase {
    /**
     * The application object serves as the Context that each anonymous view hands to its
     * presenter.
     */
    private final Context app = MainObj.getInstance();
    /**
     * Each error is recorded as its code and message joined by a space. JUnit builds a new
     * instance per test, so the list starts empty in each.
     */
    private final List<String> errors = new ArrayList<>();

    @Test
    public void aPlateAlreadyRegisteredGetsTheServersError() {
        List<VehicleFileAdapter> files = new ArrayList<>();
        // A success arrives through saveVehicle and is kept in files; a refusal arrives through
        // showError and is kept in errors.
        AddVehiclePresenter view = new AddVehiclePresenter() {
            public AddVehicleView createPresenter() { return null; }
            public Context getContext() { return app; }
            public void saveVehicle(VehicleFileAdapter adapter) { files.add(adapter); }
            public void addVehicleFile(ObjVehicleInfo.FilesEntity image, int requestCode) { }
            public void showError(int errorCode, String message) { errors.add(errorCode + " " + message); }
        };
        // The plate differs from the seeded one in case and punctuation, yet the server treats it
        // as already registered.
        new VehicleAddPresenter(view).showSaveResult(11, 1, "30a-12345", "2020");   // the seed's 30A-123.45
        // Waiting for either list lets an unexpected success end the wait at once instead of
        // running until timeout.
        waitFor("the answer", () -> !files.isEmpty() || !errors.isEmpty());
        assertEquals(List.of("100 Biển số đã đăng ký"), errors);
        // The vehicle count stays at the seeded two, so nothing was stored for the refused plate.
        assertEquals(2, server.state().data.getAsJsonArray("vehicles").size());
    }

    @Test
    public void anUnknownVehicleCodeShowsTheError() {
        // A one-element array lets the anonymous class set the flag the wait reads.
        boolean[] none = {false};
        DriverPresenter view = new DriverPresenter() {
            public DriverView createPresenter() { return null; }
            public Context getContext() { return app; }
            // A listed result is recorded as "listed" in the error list, so the equality below
            // fails if the unknown code produced a list.
            public void bindAdapter(VehicleAdapter adapter) { errors.add("listed"); }
            public void loadDrivers() { }
            public void selectDriver() { none[0] = true; }
            public void showError(int errorCode, String message) { errors.add(errorCode + " " + message); }
        };
        // "ZZ9" matches no vehicle code in the seed.
        new DriverCodePresenterImpl(view).showDriverName("ZZ9");
        waitFor("the answer", () -> none[0]);
        assertEquals(List.of("100 Không tìm thấy xe có mã này"), errors);
    }
}
