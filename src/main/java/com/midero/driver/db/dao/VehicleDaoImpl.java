package com.midero.driver.db.dao;

import android.database.Cursor;

import androidx.room.f0_2;
import androidx.room.i0_2;
import androidx.room.k_2;
import androidx.room.l0_2;
import androidx.room.o0_2;

import app.entity.VehicleEntity;

import io.reactivex.k0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the `vehicle` table. The SQL strings, the 1-based positions bound in each
 * g(), and the column names read back in getById and getAll all use the same 19 columns. Adding or
 * renaming a column means changing all of them together, with the names spelled exactly as they
 * stand (`manufacturing_yeah`, `model_`, `get_by_vehicele_code`).
 */
@SuppressWarnings("unchecked")
public final class VehicleDaoImpl implements VehicleDao {
  /**
   * Every adapter, prepared statement and query below is built on this one __db.
   */
  private final f0_2 __db;

  private final k_2<VehicleEntity> __insertionAdapterOfVehicleEntity;

  private final androidx.room.j_2<VehicleEntity> __deletionAdapterOfVehicleEntity;

  private final androidx.room.j_2<VehicleEntity> __updateAdapterOfVehicleEntity;

  private final o0_2 __preparedStmtOfDeleteAll;

  /**
   * The three adapters and the delete-all statement are created once here and reused by every
   * call.
   */
  public VehicleDaoImpl(final f0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleEntity = new k_2<VehicleEntity>(__db) {
      @Override
      public String d() {
        // OR REPLACE: when the new row breaks a uniqueness constraint, SQLite deletes the existing
        // row and inserts this one instead of failing. The 19 placeholders are positional, so g()
        // must bind them in exactly this column order.
        return "INSERT OR REPLACE INTO `vehicle` (`id`,`time_insert`,`type_vehicle`,`manufacturing_yeah`,`brand`,`model_`,`color`,`color_hexa`,`license_plate`,`state_vehicle`,`service_id`,`vehicle_code`,`address_blt`,`password_blt`,`selected`,`get_by_vehicele_code`,`third_party_key`,`third_party_required_login`,`third_party_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.h_2 statement, VehicleEntity value) {
        // Positions are 1-based and follow the column list in d(). Position 1 is `id`.
        statement.D0(1, value.getId());
        statement.D0(2, value.getTimeInsert());
        statement.D0(3, value.getType());
        // Each nullable text column goes through a separate call when its getter returns null, so
        // K is only ever handed a non-null value.
        if (value.getManufacturingYeah() == null) {
          statement.F1(4);
        } else {
          statement.K(4, value.getManufacturingYeah());
        }
        if (value.getBrand() == null) {
          statement.F1(5);
        } else {
          statement.K(5, value.getBrand());
        }
        if (value.getModel() == null) {
          statement.F1(6);
        } else {
          statement.K(6, value.getModel());
        }
        if (value.getColorValue() == null) {
          statement.F1(7);
        } else {
          statement.K(7, value.getColorValue());
        }
        if (value.getColorHexaValue() == null) {
          statement.F1(8);
        } else {
          statement.K(8, value.getColorHexaValue());
        }
        if (value.getLicensePlate() == null) {
          statement.F1(9);
        } else {
          statement.K(9, value.getLicensePlate());
        }
        statement.D0(10, value.getState());
        statement.D0(11, value.getIdService());
        if (value.getVehicleCode() == null) {
          statement.F1(12);
        } else {
          statement.K(12, value.getVehicleCode());
        }
        if (value.getAddressBluetoothValue() == null) {
          statement.F1(13);
        } else {
          statement.K(13, value.getAddressBluetoothValue());
        }
        if (value.getPasswordBluetooth() == null) {
          statement.F1(14);
        } else {
          statement.K(14, value.getPasswordBluetooth());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // them back with "!= 0".
        final int _tmp = value.isSelected() ? 1 : 0;
        statement.D0(15, _tmp);
        final int _tmp_1 = value.isGetByVehicleCode() ? 1 : 0;
        statement.D0(16, _tmp_1);
        if (value.getThirdPartyKey() == null) {
          statement.F1(17);
        } else {
          statement.K(17, value.getThirdPartyKey());
        }
        final int _tmp_2 = value.isThirdPartyRequiredLogin() ? 1 : 0;
        statement.D0(18, _tmp_2);
        if (value.getThirdPartyName() == null) {
          statement.F1(19);
        } else {
          statement.K(19, value.getThirdPartyName());
        }
      }
    };
    this.__deletionAdapterOfVehicleEntity = new androidx.room.j_2<VehicleEntity>(__db) {
      @Override
      public String d() {
        // The row is matched by id only, so the other fields of the passed entity play no part in
        // the delete.
        return "DELETE FROM `vehicle` WHERE `id` = ?";
      }

      @Override
      public void g(androidx.sqlite.db.h_2 statement, VehicleEntity value) {
        statement.D0(1, value.getId());
      }
    };
    this.__updateAdapterOfVehicleEntity = new androidx.room.j_2<VehicleEntity>(__db) {
      @Override
      public String d() {
        // OR ABORT: a constraint violation aborts this statement instead of replacing rows. The
        // WHERE uses the entity's own id, so an entity whose id has no row updates nothing. The
        // SET of `id` always writes back the same value.
        return "UPDATE OR ABORT `vehicle` SET `id` = ?,`time_insert` = ?,`type_vehicle` = ?,`manufacturing_yeah` = ?,`brand` = ?,`model_` = ?,`color` = ?,`color_hexa` = ?,`license_plate` = ?,`state_vehicle` = ?,`service_id` = ?,`vehicle_code` = ?,`address_blt` = ?,`password_blt` = ?,`selected` = ?,`get_by_vehicele_code` = ?,`third_party_key` = ?,`third_party_required_login` = ?,`third_party_name` = ? WHERE `id` = ?";
      }

      @Override
      public void g(androidx.sqlite.db.h_2 statement, VehicleEntity value) {
        statement.D0(1, value.getId());
        statement.D0(2, value.getTimeInsert());
        statement.D0(3, value.getType());
        if (value.getManufacturingYeah() == null) {
          statement.F1(4);
        } else {
          statement.K(4, value.getManufacturingYeah());
        }
        if (value.getBrand() == null) {
          statement.F1(5);
        } else {
          statement.K(5, value.getBrand());
        }
        if (value.getModel() == null) {
          statement.F1(6);
        } else {
          statement.K(6, value.getModel());
        }
        if (value.getColorValue() == null) {
          statement.F1(7);
        } else {
          statement.K(7, value.getColorValue());
        }
        if (value.getColorHexaValue() == null) {
          statement.F1(8);
        } else {
          statement.K(8, value.getColorHexaValue());
        }
        if (value.getLicensePlate() == null) {
          statement.F1(9);
        } else {
          statement.K(9, value.getLicensePlate());
        }
        statement.D0(10, value.getState());
        statement.D0(11, value.getIdService());
        if (value.getVehicleCode() == null) {
          statement.F1(12);
        } else {
          statement.K(12, value.getVehicleCode());
        }
        if (value.getAddressBluetoothValue() == null) {
          statement.F1(13);
        } else {
          statement.K(13, value.getAddressBluetoothValue());
        }
        if (value.getPasswordBluetooth() == null) {
          statement.F1(14);
        } else {
          statement.K(14, value.getPasswordBluetooth());
        }
        final int _tmp = value.isSelected() ? 1 : 0;
        statement.D0(15, _tmp);
        final int _tmp_1 = value.isGetByVehicleCode() ? 1 : 0;
        statement.D0(16, _tmp_1);
        if (value.getThirdPartyKey() == null) {
          statement.F1(17);
        } else {
          statement.K(17, value.getThirdPartyKey());
        }
        final int _tmp_2 = value.isThirdPartyRequiredLogin() ? 1 : 0;
        statement.D0(18, _tmp_2);
        if (value.getThirdPartyName() == null) {
          statement.F1(19);
        } else {
          statement.K(19, value.getThirdPartyName());
        }
        // id again for the WHERE clause
        statement.D0(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new o0_2(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
  }

  @Override
  public k0_2<VehicleEntity> getById(final int id) {
    // The single placeholder is bound at index 1, before the Callable exists. Every run of the
    // Callable reuses this same bound statement.
    final String _sql = "SELECT * from vehicle WHERE id=?";
    final i0_2 _statement = i0_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, id);
    return l0_2.g(new Callable<VehicleEntity>() {
      @Override
      public VehicleEntity call() throws Exception {
        // The cursor is closed in the finally block on every path, including when the empty-result
        // exception is thrown.
        final Cursor _cursor = androidx.room.util.c_2.d(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order that "SELECT *" returns
          // does not matter. The names still have to match the table exactly.
          final int _cursorIndexOfId = androidx.room.util.b_2.c(_cursor, "id");
          final int _cursorIndexOfTimeInsert = androidx.room.util.b_2.c(_cursor, "time_insert");
          final int _cursorIndexOfType = androidx.room.util.b_2.c(_cursor, "type_vehicle");
          final int _cursorIndexOfManufacturingYeah = androidx.room.util.b_2.c(_cursor, "manufacturing_yeah");
          final int _cursorIndexOfBrand = androidx.room.util.b_2.c(_cursor, "brand");
          final int _cursorIndexOfModel = androidx.room.util.b_2.c(_cursor, "model_");
          final int _cursorIndexOfColor = androidx.room.util.b_2.c(_cursor, "color");
          final int _cursorIndexOfColorHexa = androidx.room.util.b_2.c(_cursor, "color_hexa");
          final int _cursorIndexOfLicensePlate = androidx.room.util.b_2.c(_cursor, "license_plate");
          final int _cursorIndexOfState = androidx.room.util.b_2.c(_cursor, "state_vehicle");
          final int _cursorIndexOfIdService = androidx.room.util.b_2.c(_cursor, "service_id");
          final int _cursorIndexOfVehicleCode = androidx.room.util.b_2.c(_cursor, "vehicle_code");
          final int _cursorIndexOfAddressBluetooth = androidx.room.util.b_2.c(_cursor, "address_blt");
          final int _cursorIndexOfPasswordBluetooth = androidx.room.util.b_2.c(_cursor, "password_blt");
          final int _cursorIndexOfSelected = androidx.room.util.b_2.c(_cursor, "selected");
          final int _cursorIndexOfGetByVehicleCode = androidx.room.util.b_2.c(_cursor, "get_by_vehicele_code");
          final int _cursorIndexOfThirdPartyKey = androidx.room.util.b_2.c(_cursor, "third_party_key");
          final int _cursorIndexOfThirdPartyRequiredLogin = androidx.room.util.b_2.c(_cursor, "third_party_required_login");
          final int _cursorIndexOfThirdPartyName = androidx.room.util.b_2.c(_cursor, "third_party_name");
          final VehicleEntity _result;
          // Only the first row is read. If more than one row ever matched, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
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
            // Any non-zero value reads as true. For example, a stored 2 comes back as true, and a
            // later write stores it as 1.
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
            _result = new VehicleEntity(_tmpId,_tmpTimeInsert,_tmpType,_tmpManufacturingYeah,_tmpBrand,_tmpModel,_tmpColorValue,_tmpColorHexaValue,_tmpLicensePlate,_tmpState,_tmpIdService,_tmpVehicleCode,_tmpAddressBluetoothValue,_tmpPasswordBluetooth,_tmpSelected,_tmpGetByVehicleCode,_tmpThirdPartyKey,_tmpThirdPartyRequiredLogin,_tmpThirdPartyName);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is an error
          if(_result == null) {
            throw new androidx.room.h_2("Query returned empty result set: " + _statement.e());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Cleanup of _statement waits until this Callable is garbage-collected. That is why repeated
      // runs can share the one statement.
      @Override
      protected void finalize() {
        _statement.d();
      }
    });
  }

  /**
   * Unlike getById, an empty table is not an error here: it yields an empty list.
   */
  @Override
  public k0_2<List<VehicleEntity>> getAll() {
    final String _sql = "SELECT * from vehicle";
    final i0_2 _statement = i0_2.g(_sql, 0);
    return l0_2.g(new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.c_2.d(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.b_2.c(_cursor, "id");
          final int _cursorIndexOfTimeInsert = androidx.room.util.b_2.c(_cursor, "time_insert");
          final int _cursorIndexOfType = androidx.room.util.b_2.c(_cursor, "type_vehicle");
          final int _cursorIndexOfManufacturingYeah = androidx.room.util.b_2.c(_cursor, "manufacturing_yeah");
          final int _cursorIndexOfBrand = androidx.room.util.b_2.c(_cursor, "brand");
          final int _cursorIndexOfModel = androidx.room.util.b_2.c(_cursor, "model_");
          final int _cursorIndexOfColor = androidx.room.util.b_2.c(_cursor, "color");
          final int _cursorIndexOfColorHexa = androidx.room.util.b_2.c(_cursor, "color_hexa");
          final int _cursorIndexOfLicensePlate = androidx.room.util.b_2.c(_cursor, "license_plate");
          final int _cursorIndexOfState = androidx.room.util.b_2.c(_cursor, "state_vehicle");
          final int _cursorIndexOfIdService = androidx.room.util.b_2.c(_cursor, "service_id");
          final int _cursorIndexOfVehicleCode = androidx.room.util.b_2.c(_cursor, "vehicle_code");
          final int _cursorIndexOfAddressBluetooth = androidx.room.util.b_2.c(_cursor, "address_blt");
          final int _cursorIndexOfPasswordBluetooth = androidx.room.util.b_2.c(_cursor, "password_blt");
          final int _cursorIndexOfSelected = androidx.room.util.b_2.c(_cursor, "selected");
          final int _cursorIndexOfGetByVehicleCode = androidx.room.util.b_2.c(_cursor, "get_by_vehicele_code");
          final int _cursorIndexOfThirdPartyKey = androidx.room.util.b_2.c(_cursor, "third_party_key");
          final int _cursorIndexOfThirdPartyRequiredLogin = androidx.room.util.b_2.c(_cursor, "third_party_required_login");
          final int _cursorIndexOfThirdPartyName = androidx.room.util.b_2.c(_cursor, "third_party_name");
          // The list is presized from the row count. With zero rows, the loop never runs and the
          // empty list is returned.
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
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
        _statement.d();
      }
    });
  }

  @Override
  public io.reactivex.c_2 deleteAll() {
    // All database work sits inside the Callable. deleteAll() itself only wraps it and touches
    // nothing.
    return io.reactivex.c_2.U(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken from __preparedStmtOfDeleteAll and handed back through f() in the
        // finally block, even when execution throws.
        final androidx.sqlite.db.h_2 _stmt = __preparedStmtOfDeleteAll.a();
        // Writes run between __db.c() and __db.i(). __db.A() is reached only if the write did not
        // throw, and __db.i() runs on every path. The same bracket appears in each write method
        // below.
        __db.c();
        try {
          _stmt.R();
          __db.A();
          return null;
        } finally {
          __db.i();
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.c_2 insertAll(final List<VehicleEntity> vehicles) {
    return io.reactivex.c_2.U(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // The whole list shares one bracket. If any row throws, __db.A() is skipped for the
          // entire list, not only for the failing row.
          __insertionAdapterOfVehicleEntity.h(vehicles);
          __db.A();
          return null;
        } finally {
          __db.i();
        }
      }
    });
  }

  @Override
  public io.reactivex.c_2 insert(final VehicleEntity vehicle) {
    return io.reactivex.c_2.U(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // Because of OR REPLACE, inserting an entity that conflicts with an existing row
          // overwrites that row.
          __insertionAdapterOfVehicleEntity.i(vehicle);
          __db.A();
          return null;
        } finally {
          __db.i();
        }
      }
    });
  }

  @Override
  public io.reactivex.c_2 delete(final VehicleEntity vehicle) {
    return io.reactivex.c_2.U(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // Only the entity's id matters here; its other fields may be stale.
          __deletionAdapterOfVehicleEntity.h(vehicle);
          __db.A();
          return null;
        } finally {
          __db.i();
        }
      }
    });
  }

  @Override
  public io.reactivex.c_2 update(final VehicleEntity vehicle) {
    return io.reactivex.c_2.U(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // An entity whose id matches no row completes without error and changes nothing.
          __updateAdapterOfVehicleEntity.h(vehicle);
          __db.A();
          return null;
        } finally {
          __db.i();
        }
      }
    });
  }
}
