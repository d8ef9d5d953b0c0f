/*
 * Defines the SQLite schema behind the app's Room database and hands out its DAO objects. When the
 * database is opened, an open helper either creates all nine tables or checks each existing table
 * against an expected column layout. It also keeps an identity hash in room_master_table so that
 * schema changes can be detected. The invalidation tracker and clearAllTables cover the same nine
 * tables. Five DAO getters each build their implementation on first use, sharing this object's
 * monitor, and later calls return that same instance.
 */
package com.midero.driver.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.midero.driver.db.dao.LctTrackingDao;
import com.midero.driver.db.dao.LctTrackingDaoImpl;
import com.midero.driver.db.dao.ServiceDao;
import com.midero.driver.db.dao.ServiceDaoImpl;
import com.midero.driver.db.dao.ShbResponseDao;
import com.midero.driver.db.dao.ShbResponseDaoImpl;
import com.midero.driver.db.dao.VehicleDao;
import com.midero.driver.db.dao.VehicleDaoImpl;
import com.midero.driver.db.dao.VehicleDaoImpl2;
import com.midero.driver.db.dao.VehicleQueryDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that supplies the open helper, the invalidation tracker and the DAO
 * instances its abstract parent asks for. The table names in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables must stay in step. A table added
 * to only some of them is either never watched, never cleared, or fails validation when the
 * database is next opened.
 */
@SuppressWarnings("unchecked")
public final class MideroDB_Impl extends MideroDB {
  /**
   * The DAO fields are volatile so the unlocked read in each getter sees a fully built instance
   * once another thread has published it. This field holds the ShbResponseDao returned by
   * shbResponseDao().
   */
  private volatile ShbResponseDao shbResponseDao;

  /**
   * Backs serviceDao(). It stays null until the first call, and is then assigned once while
   * holding the lock on this object.
   */
  private volatile ServiceDao serviceDao;

  /**
   * Backs lctTrackingDao(). It is filled on first use by the same lazy, locked pattern as the
   * other DAO fields.
   */
  private volatile LctTrackingDao lctTrackingDao;

  /**
   * Backs vehicleDao(). It holds a VehicleDaoImpl, which is a separate object from the one stored
   * in vehicleQueryDao.
   */
  private volatile VehicleDao vehicleDao;

  /**
   * Backs vehicleQueryDao(). Although the type differs, the getter fills it with a VehicleDaoImpl2
   * rather than the VehicleDaoImpl used for vehicleDao.
   */
  private volatile VehicleQueryDao vehicleQueryDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses to open the file. The actual create, open
   * and validate work is placed in a RoomOpenHelper callback, which SQLite lifecycle events reach
   * through this helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with schema version 14. The two strings passed after it are identity
    // hashes. The first is the same value written into room_master_table below, and RoomOpenHelper
    // compares it with the stored row when an existing database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a brand-new database file. It creates every table with IF NOT EXISTS, so rerunning
      // it over tables that already exist does no harm.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL is applied to the INTEGER columns, while the TEXT columns accept nulls.
        // color_hexa is the only column here with a default value. onValidateSchema expects
        // exactly these columns, types, nullability and default, so an edit to this statement has
        // to be copied there too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`id` INTEGER NOT NULL, `time_insert` INTEGER NOT NULL, `type_vehicle` INTEGER NOT NULL, `manufacturing_yeah` TEXT, `brand` TEXT, `model_` TEXT, `color` TEXT, `color_hexa` TEXT DEFAULT '#000000', `license_plate` TEXT, `state_vehicle` INTEGER NOT NULL, `service_id` INTEGER NOT NULL, `vehicle_code` TEXT, `address_blt` TEXT, `password_blt` TEXT, `selected` INTEGER NOT NULL, `get_by_vehicele_code` INTEGER NOT NULL, `third_party_key` TEXT, `third_party_required_login` INTEGER NOT NULL, `third_party_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`service_id` INTEGER NOT NULL, `time_insert_sv` INTEGER NOT NULL, `state_service` INTEGER NOT NULL, `service_domain` TEXT, `service_domain_https` TEXT, `service_group_name` TEXT, `service_type_charge` INTEGER NOT NULL, `service_name` TEXT, `service_phone_number` TEXT, `service_email` TEXT, `service_keep_online` INTEGER NOT NULL, `service_free_trip` INTEGER NOT NULL, `service_meter_switch` INTEGER NOT NULL, `service_refuse_booking` INTEGER NOT NULL, `img_marker` TEXT, `img_service` TEXT, `img_tab` TEXT, `img_selected` TEXT, PRIMARY KEY(`service_id`))");
        // stt is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite assigns it when a row is
        // inserted. price, distance and timeIs are NOT NULL, which means an insert that leaves
        // them null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LctTracking` (`stt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_driver` TEXT, `x` REAL, `y` REAL, `state` INTEGER NOT NULL, `socket` INTEGER NOT NULL, `price` TEXT NOT NULL, `distance` REAL NOT NULL, `timeIs` TEXT NOT NULL)");
        // In this table and the district and province tables, the id primary key has no NOT NULL.
        // Validation matches this by marking id as nullable with primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loan_purpose_table` (`id` INTEGER, `code` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `district_table` (`id` INTEGER, `code` TEXT, `name` TEXT, `provinceCode` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `province_table` (`id` INTEGER, `code` TEXT, `name` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lead_status` (`keyStatus` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`keyStatus`))");
        // idTb is the primary key of this table. The separate id column is nullable, is not part
        // of any key, and has no unique constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shb_response` (`idTb` INTEGER NOT NULL, `district` TEXT, `loanPurpose` TEXT, `province` TEXT, `lead_status` TEXT, `id` INTEGER, `officeName` TEXT, PRIMARY KEY(`idTb`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `office` (`id` INTEGER NOT NULL, `officeName` TEXT, PRIMARY KEY(`id`))");
        // The metadata table is created after the entity tables but in the same callback. The
        // INSERT below can therefore rely on it existing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single row. Recreating the schema overwrites
        // the stored hash instead of adding a second row next to it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b14c082a0c87771df16591cf83b497f7')");
      }

      // Drops every entity table, for use when the schema is being rebuilt destructively rather
      // than migrated. room_master_table is left in place, because createAllTables overwrites its
      // row when the tables are recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `service`");
        _db.execSQL("DROP TABLE IF EXISTS `LctTracking`");
        _db.execSQL("DROP TABLE IF EXISTS `loan_purpose_table`");
        _db.execSQL("DROP TABLE IF EXISTS `district_table`");
        _db.execSQL("DROP TABLE IF EXISTS `province_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lead_status`");
        _db.execSQL("DROP TABLE IF EXISTS `shb_response`");
        _db.execSQL("DROP TABLE IF EXISTS `office`");
        // Registered database callbacks hear about the destructive migration only after all nine
        // tables are gone. A callback that re-seeds data therefore works on the empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // On a fresh file, RoomOpenHelper calls this once the tables exist. That lets registered
      // callbacks seed rows into the new schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, whether it was just created or already existed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is started. Tracker setup
        // and any callback that queries through this object then find a live connection.
        mDatabase = _db;
        // Starts change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any full-text-search sync triggers before migrations change tables, so a leftover
      // trigger cannot fire against a table that is being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No steps follow a completed migration. The validation in onValidateSchema is what checks
      // the resulting schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the nine tables in a fixed order: vehicle, service, LctTracking, loan purpose,
      // district, province, lead status, shb_response, office. Each expected layout is compared
      // with TableInfo.read from the live file. The first mismatch returns a failure naming the
      // table and entity class, with the expected and found layouts. Later tables are not checked
      // after that.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type affinity, a not-null flag, a primary-key position and a
        // default value. For example, id is INTEGER, not null, at position 1, with no default.
        // Every other column uses position 0 because only id is in the key.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(19);
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("time_insert", new TableInfo.Column("time_insert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type_vehicle", new TableInfo.Column("type_vehicle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("manufacturing_yeah", new TableInfo.Column("manufacturing_yeah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("model_", new TableInfo.Column("model_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text including its quotes ('#000000'). That matches the
        // DEFAULT clause in the CREATE statement for vehicle, so removing the quotes on either
        // side would fail validation.
        _columnsVehicle.put("color_hexa", new TableInfo.Column("color_hexa", "TEXT", false, 0, "'#000000'", TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("license_plate", new TableInfo.Column("license_plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("state_vehicle", new TableInfo.Column("state_vehicle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("service_id", new TableInfo.Column("service_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicle_code", new TableInfo.Column("vehicle_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("address_blt", new TableInfo.Column("address_blt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("password_blt", new TableInfo.Column("password_blt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("get_by_vehicele_code", new TableInfo.Column("get_by_vehicele_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("third_party_key", new TableInfo.Column("third_party_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("third_party_required_login", new TableInfo.Column("third_party_required_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("third_party_name", new TableInfo.Column("third_party_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vehicle has no foreign keys or indices. Empty sets are expected, so any index added to
        // the live table would count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        // TableInfo.read reads the table's actual columns, keys and indices from the open
        // database. A missing table reads back with no columns and fails the equality check.
        final TableInfo _existingVehicle = TableInfo.read(_db, "vehicle");
        // Both sides go through TableInfo equality, so a difference in a column's type,
        // nullability, primary-key position or default, or in the foreign keys or indices, causes
        // a failure. The message includes the full expected and found descriptions to show which
        // part differs.
        if (!_infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle(com.midero.driver.db.entity.VehicleEntity).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // The map is sized at 18, one slot for each service column. service_id is the sole primary
        // key at position 1, matching PRIMARY KEY(service_id) in the create statement.
        final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(18);
        _columnsService.put("service_id", new TableInfo.Column("service_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("time_insert_sv", new TableInfo.Column("time_insert_sv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("state_service", new TableInfo.Column("state_service", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_domain", new TableInfo.Column("service_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_domain_https", new TableInfo.Column("service_domain_https", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_group_name", new TableInfo.Column("service_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_type_charge", new TableInfo.Column("service_type_charge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_phone_number", new TableInfo.Column("service_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_email", new TableInfo.Column("service_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_keep_online", new TableInfo.Column("service_keep_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_free_trip", new TableInfo.Column("service_free_trip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_meter_switch", new TableInfo.Column("service_meter_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("service_refuse_booking", new TableInfo.Column("service_refuse_booking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("img_marker", new TableInfo.Column("img_marker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("img_service", new TableInfo.Column("img_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("img_tab", new TableInfo.Column("img_tab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("img_selected", new TableInfo.Column("img_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoService = new TableInfo("service", _columnsService, _foreignKeysService, _indicesService);
        final TableInfo _existingService = TableInfo.read(_db, "service");
        if (!_infoService.equals(_existingService)) {
          return new RoomOpenHelper.ValidationResult(false, "service(com.midero.driver.db.entity.ServiceEntity).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        // LctTracking is expected to have nine columns. x and y are nullable REAL columns, while
        // distance is a REAL that is not null. The check covers stt's not-null flag and key
        // position. AUTOINCREMENT is not one of the Column fields built here.
        final HashMap<String, TableInfo.Column> _columnsLctTracking = new HashMap<String, TableInfo.Column>(9);
        _columnsLctTracking.put("stt", new TableInfo.Column("stt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("id_driver", new TableInfo.Column("id_driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("socket", new TableInfo.Column("socket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLctTracking.put("timeIs", new TableInfo.Column("timeIs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLctTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLctTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLctTracking = new TableInfo("LctTracking", _columnsLctTracking, _foreignKeysLctTracking, _indicesLctTracking);
        final TableInfo _existingLctTracking = TableInfo.read(_db, "LctTracking");
        if (!_infoLctTracking.equals(_existingLctTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "LctTracking(com.midero.driver.db.entity.LctTrackingEntity).\n"
                  + " Expected:\n" + _infoLctTracking + "\n"
                  + " Found:\n" + _existingLctTracking);
        }
        // The id column is expected to be nullable yet to have primary-key position 1, mirroring
        // the create statement where id lacks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLoanPurposeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLoanPurposeTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPurposeTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPurposeTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanPurposeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanPurposeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanPurposeTable = new TableInfo("loan_purpose_table", _columnsLoanPurposeTable, _foreignKeysLoanPurposeTable, _indicesLoanPurposeTable);
        final TableInfo _existingLoanPurposeTable = TableInfo.read(_db, "loan_purpose_table");
        if (!_infoLoanPurposeTable.equals(_existingLoanPurposeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_purpose_table(com.midero.driver.model.response.LoanPurpose).\n"
                  + " Expected:\n" + _infoLoanPurposeTable + "\n"
                  + " Found:\n" + _existingLoanPurposeTable);
        }
        // district_table has five columns, provinceCode among them. No foreign key links it to
        // province_table, so the expected foreign-key set is empty.
        final HashMap<String, TableInfo.Column> _columnsDistrictTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDistrictTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictTable.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrictTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrictTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrictTable = new TableInfo("district_table", _columnsDistrictTable, _foreignKeysDistrictTable, _indicesDistrictTable);
        final TableInfo _existingDistrictTable = TableInfo.read(_db, "district_table");
        if (!_infoDistrictTable.equals(_existingDistrictTable)) {
          return new RoomOpenHelper.ValidationResult(false, "district_table(com.midero.driver.model.response.District).\n"
                  + " Expected:\n" + _infoDistrictTable + "\n"
                  + " Found:\n" + _existingDistrictTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProvinceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsProvinceTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProvinceTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProvinceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProvinceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProvinceTable = new TableInfo("province_table", _columnsProvinceTable, _foreignKeysProvinceTable, _indicesProvinceTable);
        final TableInfo _existingProvinceTable = TableInfo.read(_db, "province_table");
        if (!_infoProvinceTable.equals(_existingProvinceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "province_table(com.midero.driver.model.response.Province).\n"
                  + " Expected:\n" + _infoProvinceTable + "\n"
                  + " Found:\n" + _existingProvinceTable);
        }
        // keyStatus is a TEXT primary key marked not null. It is the only table here keyed by a
        // string rather than an integer.
        final HashMap<String, TableInfo.Column> _columnsLeadStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsLeadStatus.put("keyStatus", new TableInfo.Column("keyStatus", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadStatus.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadStatus = new TableInfo("lead_status", _columnsLeadStatus, _foreignKeysLeadStatus, _indicesLeadStatus);
        final TableInfo _existingLeadStatus = TableInfo.read(_db, "lead_status");
        if (!_infoLeadStatus.equals(_existingLeadStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "lead_status(com.midero.driver.model.response.LeadStatus).\n"
                  + " Expected:\n" + _infoLeadStatus + "\n"
                  + " Found:\n" + _existingLeadStatus);
        }
        // shb_response is expected with idTb as its primary key at position 1. The nullable id
        // column sits at position 0 and so is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsShbResponse = new HashMap<String, TableInfo.Column>(7);
        _columnsShbResponse.put("idTb", new TableInfo.Column("idTb", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShbResponse.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShbResponse.put("loanPurpose", new TableInfo.Column("loanPurpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShbResponse.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShbResponse.put("lead_status", new TableInfo.Column("lead_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShbResponse.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShbResponse.put("officeName", new TableInfo.Column("officeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShbResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShbResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShbResponse = new TableInfo("shb_response", _columnsShbResponse, _foreignKeysShbResponse, _indicesShbResponse);
        final TableInfo _existingShbResponse = TableInfo.read(_db, "shb_response");
        if (!_infoShbResponse.equals(_existingShbResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "shb_response(com.midero.driver.model.response.SHBResponse).\n"
                  + " Expected:\n" + _infoShbResponse + "\n"
                  + " Found:\n" + _existingShbResponse);
        }
        // office is the last table checked. Reaching the final return means all nine tables
        // matched.
        final HashMap<String, TableInfo.Column> _columnsOffice = new HashMap<String, TableInfo.Column>(2);
        _columnsOffice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffice.put("officeName", new TableInfo.Column("officeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffice = new TableInfo("office", _columnsOffice, _foreignKeysOffice, _indicesOffice);
        final TableInfo _existingOffice = TableInfo.read(_db, "office");
        if (!_infoOffice.equals(_existingOffice)) {
          return new RoomOpenHelper.ValidationResult(false, "office(com.midero.driver.model.response.Office).\n"
                  + " Expected:\n" + _infoOffice + "\n"
                  + " Found:\n" + _existingOffice);
        }
        // A successful result with no message lets RoomOpenHelper complete the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b14c082a0c87771df16591cf83b497f7", "0ef3aa37c5e113ca627630f12ccdc9c8");
    // Only the context, the database name and the callback are passed on. The open helper factory
    // taken from the Room configuration then builds the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file yet. The callback above runs when a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the nine tables whose changes Room watches. The maps for shadow tables and for views
   * are empty because this schema declares neither.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the table names in the CREATE statements. A table missing from this
    // list can still be written, but observers of queries on it are not notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicle","service","LctTracking","loan_purpose_table","district_table","province_table","lead_status","shb_response","office");
  }

  /**
   * Deletes every row from all nine tables in one transaction, then compacts the file. The tables
   * themselves and room_master_table are kept.
   */
  @Override
  public void clearAllTables() {
    // The thread is checked before the writable database is opened. The deletes and the VACUUM
    // that follows are blocking work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine DELETE statements either all take effect or none do. Without
      // setTransactionSuccessful, endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vehicle`");
      _db.execSQL("DELETE FROM `service`");
      _db.execSQL("DELETE FROM `LctTracking`");
      _db.execSQL("DELETE FROM `loan_purpose_table`");
      _db.execSQL("DELETE FROM `district_table`");
      _db.execSQL("DELETE FROM `province_table`");
      _db.execSQL("DELETE FROM `lead_status`");
      _db.execSQL("DELETE FROM `shb_response`");
      _db.execSQL("DELETE FROM `office`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a DELETE throws. In that case the
      // rollback happens here and the exception still propagates.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves committed pages into the main file before VACUUM
      // rebuilds it. The returned cursor is closed right away because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. If the caller wrapped this method in an
      // outer transaction, the deletes still happen but compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns a single shared ShbResponseDaoImpl. The first read without a lock skips
   * synchronization after setup. The second null check inside the lock keeps two threads that race
   * on the first call from creating two instances.
   */
  @Override
  public ShbResponseDao shbResponseDao() {
    if (shbResponseDao != null) {
      return shbResponseDao;
    } else {
      synchronized(this) {
        if(shbResponseDao == null) {
          shbResponseDao = new ShbResponseDaoImpl(this);
        }
        return shbResponseDao;
      }
    }
  }

  /**
   * Same lazy, double-checked setup as the other getters, holding a ServiceDaoImpl built around
   * this database.
   */
  @Override
  public ServiceDao serviceDao() {
    if (serviceDao != null) {
      return serviceDao;
    } else {
      synchronized(this) {
        if(serviceDao == null) {
          serviceDao = new ServiceDaoImpl(this);
        }
        return serviceDao;
      }
    }
  }

  /**
   * Returns one LctTrackingDaoImpl, created on first call. All five getters synchronize on this
   * same object, so a first call to one getter can briefly block a first call to another.
   */
  @Override
  public LctTrackingDao lctTrackingDao() {
    if (lctTrackingDao != null) {
      return lctTrackingDao;
    } else {
      synchronized(this) {
        if(lctTrackingDao == null) {
          lctTrackingDao = new LctTrackingDaoImpl(this);
        }
        return lctTrackingDao;
      }
    }
  }

  /**
   * Creates the VehicleDaoImpl once and returns it on every later call.
   */
  @Override
  public VehicleDao vehicleDao() {
    if (vehicleDao != null) {
      return vehicleDao;
    } else {
      synchronized(this) {
        if(vehicleDao == null) {
          vehicleDao = new VehicleDaoImpl(this);
        }
        return vehicleDao;
      }
    }
  }

  /**
   * This getter builds a VehicleDaoImpl2 instead of reusing the instance from vehicleDao(), so the
   * two getters return different objects even though both wrap this database.
   */
  @Override
  public VehicleQueryDao vehicleQueryDao() {
    if (vehicleQueryDao != null) {
      return vehicleQueryDao;
    } else {
      synchronized(this) {
        if(vehicleQueryDao == null) {
          vehicleQueryDao = new VehicleDaoImpl2(this);
        }
        return vehicleQueryDao;
      }
    }
  }
}
