package com.midero.driver.screen.main.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.network.dto.ObjVehicleInfo;
import com.midero.driver.network.dto.ServiceConfigList;
import com.midero.driver.screen.main.servicemanagement.ServiceManagementPresenter;
import com.midero.driver.screen.main.servicemanagement.ServiceManagementView;
import com.midero.driver.screen.main.servicemanagement.ServicePresenter;
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter;
import com.midero.driver.screen.main.vehicle.add.AddVehiclePresenter;
import com.midero.driver.screen.main.vehicle.add.AddVehicleView;
import com.midero.driver.screen.main.vehicle.add.VehicleAddPresenter;
import com.midero.driver.screen.main.vehicle.add.VehicleFileAdapter;
import com.midero.driver.screen.main.vehicle.driver.DriverCodePresenterImpl;
import com.midero.driver.screen.main.vehicle.driver.DriverPresenter;
import com.midero.driver.screen.main.vehicle.driver.DriverView;
import com.midero.driver.screen.main.vehicle.upload.UploadFormAdapter;
import com.midero.driver.screen.main.vehicle.upload.UploadPresenter;
import com.midero.driver.screen.main.vehicle.upload.UploadVehicleRegisationPresenterImpl;
import com.midero.driver.screen.main.vehicle.upload.UploadView;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mapper.VehicleMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16–J20: the vehicle and service presenters against the backend stand-in, through the app's ApiClient. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {
    private StubServer server;
    private final Context app = MainObj.getInstance();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        prefs.setString("user_info", JsonUtils.toJson(login.getData()));
        prefs.setString("master_token", login.getData().getMasterToken());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (where the presenters' answers land) until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private JsonObject stubVehicle(String plate) {
        for (com.google.gson.JsonElement e : server.state().data.getAsJsonArray("vehicles"))
            if (plate.equals(e.getAsJsonObject().get("license_plate").getAsString())) return e.getAsJsonObject();
        return null;
    }

    // ---- J18 + J16: add a vehicle, then the vehicle list shows it ----

    private final List<VehicleFileAdapter> files = new ArrayList<>();
    private final AddVehiclePresenter addView = new AddVehiclePresenter() {
        public AddVehicleView createPresenter() { return null; }
        public Context getContext() { return app; }
        public void saveVehicle(VehicleFileAdapter adapter) { files.add(adapter); }
        public void addVehicleFile(ObjVehicleInfo.FilesEntity image, int requestCode) { }
        public void showError(int errorCode, String message) { errors.add(errorCode + " " + message); }
    };

    private final List<VehicleAdapter> lists = new ArrayList<>();
    private final VehiclePresenter listView = new VehiclePresenter() {
        public VehicleView createPresenter() { return null; }
        public Context getContext() { return app; }
        public void loadVehicles() { }
        public void bindAdapter(VehicleAdapter adapter) { lists.add(adapter); }
        public void bindVehicle(com.midero.driver.model.bindview.VehicleBindView vehicle) { }
        public void showError(int errorCode, String message) { errors.add(errorCode + " " + message); }
    };

    @Test
    public void anAddedVehicleShowsItsFilesAndIsListedAfterwards() throws Exception {
        new VehicleAddPresenter(addView).showSaveResult(11, 1, "30A-999.99", "2020");   // Toyota Vios, white
        await(() -> !files.isEmpty() || !errors.isEmpty());
        assertEquals(List.of(), errors);
        assertEquals(2, files.get(0).getItemCount());
        assertNotNull(stubVehicle("30A-999.99"));

        new VehicleMangerPresenterImpl(listView).getListVehicle();
        await(() -> !lists.isEmpty() || !errors.isEmpty());
        assertEquals(List.of(), errors);
        assertEquals(3, lists.get(0).getItemCount());
    }

    @Test
    public void aPlateAlreadyRegisteredGetsTheServersError() throws Exception {
        new VehicleAddPresenter(addView).showSaveResult(11, 1, "30a-12345", "2020");   // the seed's 30A-123.45
        await(() -> !files.isEmpty() || !errors.isEmpty());
        assertEquals(List.of("100 Biển số đã đăng ký"), errors);
        assertEquals(2, server.state().data.getAsJsonArray("vehicles").size());
    }

    // ---- J17: a vehicle by its code ----

    @Test
    public void aVehicleCodeListsThatVehicleAndAnUnknownCodeShowsTheError() throws Exception {
        List<VehicleAdapter> found = new ArrayList<>();
        boolean[] none = {false};
        DriverPresenter view = new DriverPresenter() {
            public DriverView createPresenter() { return null; }
            public Context getContext() { return app; }
            public void bindAdapter(VehicleAdapter adapter) { found.add(adapter); }
            public void loadDrivers() { }
            public void selectDriver() { none[0] = true; }
            public void showError(int errorCode, String message) { errors.add(errorCode + " " + message); }
        };
        DriverCodePresenterImpl presenter = new DriverCodePresenterImpl(view);
        presenter.showDriverName("A12");
        await(() -> !found.isEmpty());
        assertEquals(1, found.get(0).getItemCount());

        presenter.showDriverName("ZZ9");
        await(() -> none[0]);
        assertEquals(List.of("100 Không tìm thấy xe có mã này"), errors);
    }

    // ---- J19: a vehicle file: a photo given as a file, then the form ----

    @Test
    public void aPhotoAndTheFormAreStoredAndTheFileAwaitsApproval() throws Exception {
        ApiResponse2<ObjVehicleInfo> detail = ApiClient.getApiService().getVehicleDetail(101).blockingFirst();
        ObjVehicleInfo.FilesEntity registration = detail.getData().getFiles().get(0);
        List<UploadFormAdapter> forms = new ArrayList<>();
        boolean[] saved = {false};
        UploadPresenter view = new UploadPresenter() {
            public UploadView createPresenter() { return null; }
            public Context getContext() { return app; }
            public void startUpload() { errors.add("not sent"); }
            public void cancelUpload() { errors.add("cancelled"); }
            public void retryUpload() { saved[0] = true; }
            public void setVehicleInfo(UploadFormAdapter adapter) { forms.add(adapter); }
            public void updateUploadProgress(String key, int index) { }
            public void showError(int errorCode, String message) { errors.add(errorCode + " " + message); }
        };
        UploadVehicleRegisationPresenterImpl presenter = new UploadVehicleRegisationPresenterImpl(view);
        presenter.showUploadedFile(registration, 101);
        assertEquals(1, forms.size());

        File photo = new File(app.getCacheDir(), "registration.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        presenter.showUploadProgress(photo.getPath(), 3, "registration_front", 0f);   // row 3: label, number, date, photo
        await(() -> !presenter.isUploading() || !errors.isEmpty());
        assertEquals(List.of(), errors);
        assertTrue(registrationValue("registration_front").startsWith("/files/vehicle/101/"));

        ArrayList<ObjVehicleInfo.FormEntity> entries = registration.getForm();
        for (ObjVehicleInfo.FormEntity f : entries) if (f.getType() == 1 || f.getType() == 2) f.setValue(f.getType() == 1 ? "REG-001" : "2020/05/01");
        for (ObjVehicleInfo.FormEntity f : entries) if (f.getType() == 3 && f.getValue() == null) f.setValue("/files/old.jpg");
        presenter.onFormsChanged(entries);
        await(() -> saved[0] || !errors.isEmpty());
        assertEquals(List.of(), errors);
        assertEquals("REG-001", registrationValue("registration_number"));
        assertEquals(0, ApiClient.getApiService().getVehicleDetail(101).blockingFirst().getData().getFiles().get(0).getStatus());
    }

    private String registrationValue(String key) {
        for (com.google.gson.JsonElement e : server.state().vehicle(101).getAsJsonArray("files").get(0).getAsJsonObject().getAsJsonArray("form"))
            if (key.equals(e.getAsJsonObject().get("key").getAsString()))
                return e.getAsJsonObject().get("value").isJsonNull() ? null : e.getAsJsonObject().get("value").getAsString();
        return null;
    }

    // ---- J20: switch a service off, and auto-accept on ----

    @Test
    public void aServiceSwitchedOffStaysOffAndAutoAcceptIsStored() throws Exception {
        MainObj.getInstance().setVehicle(new VehicleMapper(app).map(
                ApiClient.getApiService().checkVehicle("A12").blockingFirst().getData(), null, 0L, false));
        List<ServiceConfigList> loads = new ArrayList<>();
        List<String> results = new ArrayList<>();
        ServiceManagementPresenter view = new ServiceManagementPresenter() {
            public ServiceManagementView createPresenter() { return null; }
            public Context getContext() { return app; }
            public void loadServices(ServiceConfigList list, String msg) { loads.add(list); }
            public void selectService(ServiceConfigList item) { }
            public void handleServiceResult(boolean ok, ServiceConfigList.DriverServiceConfigItem s, boolean on, String msg) { results.add(ok + " " + on); }
        };
        ServicePresenter presenter = new ServicePresenter(view);
        presenter.showServiceError(101);
        await(() -> !loads.isEmpty());
        ServiceConfigList.DriverServiceConfigItem taxi = loads.get(0).get(0);
        ServiceConfigList.ChildServiceItem seven = taxi.getChildServices().get(1);
        assertTrue(seven.isOn());

        presenter.showServiceChanged(taxi, seven, false);
        await(() -> loads.size() == 2);
        assertEquals(List.of("true false"), results);
        assertFalse(loads.get(1).get(0).getChildServices().get(1).isOn());
        assertTrue(loads.get(1).get(0).getChildServices().get(0).isOn());

        presenter.showServiceUpdate(taxi, true);
        await(() -> results.size() == 2);
        assertEquals("true true", results.get(1));
        JsonObject driver = server.state().driver("DRV1001");
        assertTrue(driver.getAsJsonObject("auto_accept").get("TAXI").getAsBoolean());
    }
}
