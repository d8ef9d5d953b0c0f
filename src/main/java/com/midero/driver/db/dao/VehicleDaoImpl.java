/*
 * Maps VehicleEntity objects to and from rows of the vehicle table and returns every operation as
 * a lazy RxJava Single or Completable, so no SQL runs until something subscribes. The constructor
 * builds four statement holders on the shared RoomDatabase: an insert adapter, a delete-by-id
 * adapter, an update-by-id adapter and a delete-all statement. The five write methods run those
 * holders inside a database transaction. The three reads bind their arguments when the method is
 * called, re-run the query on each subscription and turn cursor rows into VehicleEntity by column
 * name. findByVehicleCode chains a join that yields a service id into a service lookup.
 */
package com.midero.driver.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.entity.ServiceEntity;
import app.entity.VehicleEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the `vehicle` table. The SQL strings, the 1-based positions bound in each
 * bind(), and the column names read back in getById and getAll all use the same 19 columns. Adding or
 * renaming a column means changing all of them together, with the names spelled exactly as they
 * stand (`manufacturing_yeah`, `model_`, `get_by_vehicele_code`).
 */
@SuppressWarnings("unchecked")
public final class VehicleDaoImpl implements VehicleDao {
  /**
   * Shared database handle. Every statement holder and query in this class is built on it, and the
   * write methods open and close their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertAll. Its statement is
   * replace-on-conflict, so a row that clashes with a unique key already in the table replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<VehicleEntity> __insertionAdapterOfVehicleEntity;

  /**
   * Deletes by the entity's id alone, and the other fields of the passed VehicleEntity play no
   * part. An id that matches no row deletes nothing and raises no error.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<VehicleEntity> __deletionAdapterOfVehicleEntity;

  /**
   * Rewrites all 19 columns of the row whose id equals the entity's id. An id with no matching row
   * changes nothing, while a constraint violation aborts the statement and throws.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<VehicleEntity> __updateAdapterOfVehicleEntity;

  /**
   * Parameterless DELETE kept as a SharedSQLiteStatement so its compiled form can be reused across
   * deleteAll calls. Each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders. No SQL is compiled or run here, because each holder creates
   * its statement from createQuery() when it is first acquired.
   */
  public VehicleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleEntity = new EntityInsertionAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row breaks a uniqueness constraint, SQLite deletes the existing
        // row and inserts this one instead of failing. The 19 placeholders are positional, so bind()
        // must bind them in exactly this column order.
        return "INSERT OR REPLACE INTO `vehicle` (`id`,`time_insert`,`type_vehicle`,`manufacturing_yeah`,`brand`,`model_`,`color`,`color_hexa`,`license_plate`,`state_vehicle`,`service_id`,`vehicle_code`,`address_blt`,`password_blt`,`selected`,`get_by_vehicele_code`,`third_party_key`,`third_party_required_login`,`third_party_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, VehicleEntity value) {
        // Positions are 1-based and follow the column list in createQuery(). Position 1 is `id`.
        statement.bindLong(1, value.getId());
        // time_insert is a long and goes in whole. type_vehicle at position 3 is bound without a
        // null check, so its getter must always yield a value.
        statement.bindLong(2, value.getTimeInsert());
        statement.bindLong(3, value.getType());
        // Each nullable text column goes through a separate call when its getter returns null, so
        // bindString is only ever handed a non-null value.
        if (value.getManufacturingYeah() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getManufacturingYeah());
        }
        if (value.getBrand() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBrand());
        }
        if (value.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModel());
        }
        if (value.getColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getColor());
        }
        if (value.getColorHexa() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getColorHexa());
        }
        if (value.getLicensePlate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLicensePlate());
        }
        // state_vehicle and service_id are bound without a null check, so getState and
        // getIdService must always return a value. Neither column can be written as NULL by this
        // adapter.
        statement.bindLong(10, value.getState());
        statement.bindLong(11, value.getIdService());
        if (value.getVehicleCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getVehicleCode());
        }
        if (value.getAddressBluetooth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAddressBluetooth());
        }
        if (value.getPasswordBluetooth() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPasswordBluetooth());
        }
        // Booleans are stored as 1 for true and 0 for false. The reads turn any nonzero value back
        // into true, so a stored 1 reads as true and 0 reads as false.
        final int _tmp = value.getSelected() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = value.getGetByVehicleCode() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (value.getThirdPartyKey() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getThirdPartyKey());
        }
        final int _tmp_2 = value.getThirdPartyRequiredLogin() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        if (value.getThirdPartyName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getThirdPartyName());
        }
      }
    };
    this.__deletionAdapterOfVehicleEntity = new androidx.room.EntityDeletionOrUpdateAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `vehicle` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, VehicleEntity value) {
        // Only the id is bound, so two entities with the same id but different fields delete the
        // same row.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVehicleEntity = new androidx.room.EntityDeletionOrUpdateAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure undoes only this statement's change and throws.
        // update() then never reaches setTransactionSuccessful, so nothing from that call is
        // committed.
        return "UPDATE OR ABORT `vehicle` SET `id` = ?,`time_insert` = ?,`type_vehicle` = ?,`manufacturing_yeah` = ?,`brand` = ?,`model_` = ?,`color` = ?,`color_hexa` = ?,`license_plate` = ?,`state_vehicle` = ?,`service_id` = ?,`vehicle_code` = ?,`address_blt` = ?,`password_blt` = ?,`selected` = ?,`get_by_vehicele_code` = ?,`third_party_key` = ?,`third_party_required_login` = ?,`third_party_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, VehicleEntity value) {
        // Position 1 writes id and position 20 matches on id, and both take getId() of the same
        // entity. The SET therefore leaves the row's key as it was.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTimeInsert());
        statement.bindLong(3, value.getType());
        if (value.getManufacturingYeah() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getManufacturingYeah());
        }
        if (value.getBrand() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBrand());
        }
        if (value.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModel());
        }
        if (value.getColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getColor());
        }
        if (value.getColorHexa() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getColorHexa());
        }
        if (value.getLicensePlate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLicensePlate());
        }
        statement.bindLong(10, value.getState());
        statement.bindLong(11, value.getIdService());
        if (value.getVehicleCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getVehicleCode());
        }
        if (value.getAddressBluetooth() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getAddressBluetooth());
        }
        if (value.getPasswordBluetooth() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPasswordBluetooth());
        }
        final int _tmp = value.getSelected() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = value.getGetByVehicleCode() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (value.getThirdPartyKey() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getThirdPartyKey());
        }
        final int _tmp_2 = value.getThirdPartyRequiredLogin() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        if (value.getThirdPartyName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getThirdPartyName());
        }
        // id again for the WHERE clause
        statement.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters, so every row of vehicle is removed.
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
  }

  /**
   * Binds id now, when getById is called, and queries again on each subscription. If the row
   * exists, the Single emits one VehicleEntity. For example, getById(7) on a table without id 7
   * reaches the null branch and fails with EmptyResultSetException, whose message carries the SQL
   * text.
   */
  @Override
  public Single<VehicleEntity> getById(final int id) {
    final String _sql = "SELECT * from vehicle WHERE id=?";
    // Pooled query object sized for one argument. It goes back to the pool only in finalize below,
    // so it stays bound to this id for every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<VehicleEntity>() {
      @Override
      public VehicleEntity call() throws Exception {
        // Runs the bound query on whatever thread the subscription executes on. The finally block
        // closes the cursor whether mapping succeeds or throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name in the SELECT * result, so their order in the table does
          // not matter. A name that is absent from the result makes the lookup throw before any
          // row is read.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeInsert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_insert");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_vehicle");
          final int _cursorIndexOfManufacturingYeah = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturing_yeah");
          final int _cursorIndexOfBrand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "model_");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfColorHexa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color_hexa");
          final int _cursorIndexOfLicensePlate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
          final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state_vehicle");
          final int _cursorIndexOfIdService = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfVehicleCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
          final int _cursorIndexOfAddressBluetooth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address_blt");
          final int _cursorIndexOfPasswordBluetooth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password_blt");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfGetByVehicleCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "get_by_vehicele_code");
          final int _cursorIndexOfThirdPartyKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_key");
          final int _cursorIndexOfThirdPartyRequiredLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_required_login");
          final int _cursorIndexOfThirdPartyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_name");
          final VehicleEntity _result;
          // Only the first row is read, and any rows after it are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getLong(_cursorIndexOfTimeInsert);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpManufacturingYeah;
            // getString gives null for SQL NULL, so nullable text columns round-trip with the
            // bindNull branches in the adapters.
            _tmpManufacturingYeah = _cursor.getString(_cursorIndexOfManufacturingYeah);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpColorValue;
            _tmpColorValue = _cursor.getString(_cursorIndexOfColor);
            final String _tmpColorHexaValue;
            _tmpColorHexaValue = _cursor.getString(_cursorIndexOfColorHexa);
            final String _tmpLicensePlate;
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final int _tmpIdService;
            _tmpIdService = _cursor.getInt(_cursorIndexOfIdService);
            final String _tmpVehicleCode;
            _tmpVehicleCode = _cursor.getString(_cursorIndexOfVehicleCode);
            final String _tmpAddressBluetoothValue;
            _tmpAddressBluetoothValue = _cursor.getString(_cursorIndexOfAddressBluetooth);
            final String _tmpPasswordBluetooth;
            _tmpPasswordBluetooth = _cursor.getString(_cursorIndexOfPasswordBluetooth);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value counts as true. For example, 1 gives true and 0 gives
            // false.
            _tmpSelected = _tmp != 0;
            final boolean _tmpGetByVehicleCode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGetByVehicleCode);
            _tmpGetByVehicleCode = _tmp_1 != 0;
            final String _tmpThirdPartyKey;
            _tmpThirdPartyKey = _cursor.getString(_cursorIndexOfThirdPartyKey);
            final boolean _tmpThirdPartyRequiredLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfThirdPartyRequiredLogin);
            _tmpThirdPartyRequiredLogin = _tmp_2 != 0;
            final String _tmpThirdPartyName;
            _tmpThirdPartyName = _cursor.getString(_cursorIndexOfThirdPartyName);
            // Constructor arguments follow the INSERT column order. Swapping two String arguments
            // would still compile but would silently mix up fields.
            _result = new VehicleEntity(_tmpId,_tmpTimeInsert,_tmpType,_tmpManufacturingYeah,_tmpBrand,_tmpModel,_tmpColorValue,_tmpColorHexaValue,_tmpLicensePlate,_tmpState,_tmpIdService,_tmpVehicleCode,_tmpAddressBluetoothValue,_tmpPasswordBluetooth,_tmpSelected,_tmpGetByVehicleCode,_tmpThirdPartyKey,_tmpThirdPartyRequiredLogin,_tmpThirdPartyName);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is an error
          if(_result == null) {
            throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage collected rather than after one
      // run. The Single may be subscribed more than once, and each run reuses the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every vehicle as one list, in whatever order SQLite returns them because there is no
   * ORDER BY. An empty table gives an empty list rather than an error, unlike getById.
   */
  @Override
  public Single<List<VehicleEntity>> getAll() {
    final String _sql = "SELECT * from vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeInsert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_insert");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_vehicle");
          final int _cursorIndexOfManufacturingYeah = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturing_yeah");
          final int _cursorIndexOfBrand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "model_");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfColorHexa = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color_hexa");
          final int _cursorIndexOfLicensePlate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
          final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state_vehicle");
          final int _cursorIndexOfIdService = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfVehicleCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
          final int _cursorIndexOfAddressBluetooth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address_blt");
          final int _cursorIndexOfPasswordBluetooth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password_blt");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfGetByVehicleCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "get_by_vehicele_code");
          final int _cursorIndexOfThirdPartyKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_key");
          final int _cursorIndexOfThirdPartyRequiredLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_required_login");
          final int _cursorIndexOfThirdPartyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_name");
          // getCount() sizes the list up front. For a table of 3 rows, the loop adds 3 items and
          // the list never has to grow.
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getLong(_cursorIndexOfTimeInsert);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpManufacturingYeah;
            _tmpManufacturingYeah = _cursor.getString(_cursorIndexOfManufacturingYeah);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpColorValue;
            _tmpColorValue = _cursor.getString(_cursorIndexOfColor);
            final String _tmpColorHexaValue;
            _tmpColorHexaValue = _cursor.getString(_cursorIndexOfColorHexa);
            final String _tmpLicensePlate;
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final int _tmpIdService;
            _tmpIdService = _cursor.getInt(_cursorIndexOfIdService);
            final String _tmpVehicleCode;
            _tmpVehicleCode = _cursor.getString(_cursorIndexOfVehicleCode);
            final String _tmpAddressBluetoothValue;
            _tmpAddressBluetoothValue = _cursor.getString(_cursorIndexOfAddressBluetooth);
            final String _tmpPasswordBluetooth;
            _tmpPasswordBluetooth = _cursor.getString(_cursorIndexOfPasswordBluetooth);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            final boolean _tmpGetByVehicleCode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGetByVehicleCode);
            _tmpGetByVehicleCode = _tmp_1 != 0;
            final String _tmpThirdPartyKey;
            _tmpThirdPartyKey = _cursor.getString(_cursorIndexOfThirdPartyKey);
            final boolean _tmpThirdPartyRequiredLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfThirdPartyRequiredLogin);
            _tmpThirdPartyRequiredLogin = _tmp_2 != 0;
            final String _tmpThirdPartyName;
            _tmpThirdPartyName = _cursor.getString(_cursorIndexOfThirdPartyName);
            _item = new VehicleEntity(_tmpId,_tmpTimeInsert,_tmpType,_tmpManufacturingYeah,_tmpBrand,_tmpModel,_tmpColorValue,_tmpColorHexaValue,_tmpLicensePlate,_tmpState,_tmpIdService,_tmpVehicleCode,_tmpAddressBluetoothValue,_tmpPasswordBluetooth,_tmpSelected,_tmpGetByVehicleCode,_tmpThirdPartyKey,_tmpThirdPartyRequiredLogin,_tmpThirdPartyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same pooling rule as getById: the query is released only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteAll() {
    // Runs the delete again on each subscription. Any exception reaches the subscriber as the
    // Completable's error.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared compiled statement is released in the finally block after the transaction
        // ends, so it is returned even when the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // Writes run between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached only if the write did not
        // throw, and __db.endTransaction() runs on every path. The same bracket appears in each write method
        // below.
        __db.beginTransaction();
        try {
          // The count of deleted rows is returned here but discarded, so an already empty table
          // completes the same way as a full one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Inserts the list with the replace-on-conflict adapter. An empty list opens and closes the
   * transaction without writing anything.
   */
  @Override
  public io.reactivex.Completable insertAll(final List<VehicleEntity> vehicles) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one bracket. If any row throws, __db.setTransactionSuccessful() is skipped for the
          // entire list, not only for the failing row.
          __insertionAdapterOfVehicleEntity.insert(vehicles);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Single-row form of insertAll with the same transaction bracket and the same
   * replace-on-conflict behavior.
   */
  @Override
  public io.reactivex.Completable insert(final VehicleEntity vehicle) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleEntity.insert(vehicle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the row matching vehicle.getId(). The Completable completes normally even when no row
   * matched, because the affected-row count from handle is not checked.
   */
  @Override
  public io.reactivex.Completable delete(final VehicleEntity vehicle) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVehicleEntity.handle(vehicle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Completes normally when no row has the entity's id, because the affected-row count from handle
   * is not checked. A constraint failure errors the Completable.
   */
  @Override
  public io.reactivex.Completable update(final VehicleEntity vehicle) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVehicleEntity.handle(vehicle);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ServiceEntity> findByVehicleCode(final String vehicleCode) {
    // Reads the service_id of the vehicle with this code (bound as a parameter), then that service
    // row the way ServiceDao.getById reads it, so the service columns are read in one place.
    final String _sql = "SELECT service.service_id FROM service INNER JOIN vehicle ON vehicle.service_id = service.service_id WHERE vehicle.vehicle_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL. Because `vehicle_code = NULL` is never true, the join then
    // finds no row and the Single fails with EmptyResultSetException.
    if (vehicleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleCode);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is the only selected column, service.service_id. If several vehicles share
          // the code, only the first row is used, and which one comes first depends on SQLite
          // because there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            return _cursor.getInt(0);
          }
          throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }).flatMap(serviceId -> new ServiceDaoImpl(__db).getById(serviceId));
  }
}
