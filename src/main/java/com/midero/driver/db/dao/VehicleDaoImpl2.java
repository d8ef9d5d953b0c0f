/*
 * Reads vehicle rows from an SQLite database through Room and pairs each one with the service row
 * its service_id points at, returning the pairs as RxJava Singles. Both query methods follow the
 * same steps inside one transaction. They scan the vehicle cursor once to collect distinct service
 * ids into a LongSparseArray, then rewind it. Next, loadServicesByIds fills that map with
 * ServiceEntity objects using one IN query per batch. A second scan then builds VehicleSummary
 * objects from each row plus its map entry. The map is the only state shared between the two
 * passes, and each query runs only when its Single is subscribed.
 */
package com.midero.driver.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.entity.ServiceEntity;
import app.entity.VehicleEntity;
import app.entity.VehicleSummary;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VehicleQueryDao with two read-only queries; the instance holds nothing but the
 * database, so calls share no state beyond it.
 */
public final class VehicleDaoImpl2 implements VehicleQueryDao {
  /**
   * Every query, cursor and transaction in this class runs against this database.
   */
  private final RoomDatabase database;

  /**
   * The database is stored as given; no query or statement is prepared here.
   */
  public VehicleDaoImpl2(final RoomDatabase __db) {
    this.database = __db;
  }

  /**
   * Expects a map whose keys are service ids and whose values are null placeholders. On return,
   * each key with a matching service row maps to a new ServiceEntity, and keys with no row keep
   * null. The caller's map is changed in place and nothing is returned.
   */
  private void loadServicesByIds(final androidx.collection.LongSparseArray<ServiceEntity> _map) {
    // An empty map returns before any SQL is built, so an empty "IN ()" clause is never sent.
    if (_map.isEmpty()) {
      return;
    }
    // Load the keys in batches of at most 999.
    if (_map.size() > 999) {
      // Holds one batch of keys; it is reused for every batch and cleared after each one.
      final androidx.collection.LongSparseArray<ServiceEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<ServiceEntity>(999);
      final int _limit = _map.size();
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // Walks every key once, copying it into the batch. For example, 2100 keys give batches of
      // 999, 999 and 102, so three recursive calls are made, each small enough to take the
      // single-query path below.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded by a recursive call, and putAll copies its loaded values back
        // over the null placeholders in the caller's map. The batch is then cleared and the
        // counter reset for the next batch.
        if (_tmpIndex == 999) {
          loadServicesByIds(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Loads the last, partly filled batch; without this step the trailing keys (102 in the
      // example above) would stay null.
      if (_tmpIndex > 0) {
        loadServicesByIds(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the oversized map itself is never bound into one statement.
      return;
    }
    // Builds one placeholder per key; for three keys the clause ends "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `service_id`,`time_insert_sv`,`state_service`,`service_domain`,`service_domain_https`,`service_group_name`,`service_type_charge`,`service_name`,`service_phone_number`,`service_email`,`service_keep_online`,`service_free_trip`,`service_meter_switch`,`service_refuse_booking`,`img_marker`,`img_service`,`img_tab`,`img_selected` FROM `service` WHERE `service_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite arguments are numbered from 1 while map positions start at 0, so the two indexes are
    // kept apart.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the IN query on the calling thread; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "service_id");
      // Without a service_id column no row can be matched to a key, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex gives -1 for an absent column, and each read below turns -1 into a default
      // instead of failing.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndex(_cursor, "service_id");
      final int _cursorIndexOfTimeInsertSv = CursorUtil.getColumnIndex(_cursor, "time_insert_sv");
      final int _cursorIndexOfStateService = CursorUtil.getColumnIndex(_cursor, "state_service");
      final int _cursorIndexOfServiceDomain = CursorUtil.getColumnIndex(_cursor, "service_domain");
      final int _cursorIndexOfServiceDomainHttps = CursorUtil.getColumnIndex(_cursor, "service_domain_https");
      final int _cursorIndexOfServiceGroupName = CursorUtil.getColumnIndex(_cursor, "service_group_name");
      final int _cursorIndexOfServiceTypeCharge = CursorUtil.getColumnIndex(_cursor, "service_type_charge");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndex(_cursor, "service_name");
      final int _cursorIndexOfServicePhoneNumber = CursorUtil.getColumnIndex(_cursor, "service_phone_number");
      final int _cursorIndexOfServiceEmail = CursorUtil.getColumnIndex(_cursor, "service_email");
      final int _cursorIndexOfServiceKeepOnline = CursorUtil.getColumnIndex(_cursor, "service_keep_online");
      final int _cursorIndexOfServiceFreeTrip = CursorUtil.getColumnIndex(_cursor, "service_free_trip");
      final int _cursorIndexOfServiceMeterSwitch = CursorUtil.getColumnIndex(_cursor, "service_meter_switch");
      final int _cursorIndexOfServiceRefuseBooking = CursorUtil.getColumnIndex(_cursor, "service_refuse_booking");
      final int _cursorIndexOfImgMarker = CursorUtil.getColumnIndex(_cursor, "img_marker");
      final int _cursorIndexOfImgService = CursorUtil.getColumnIndex(_cursor, "img_service");
      final int _cursorIndexOfImgTab = CursorUtil.getColumnIndex(_cursor, "img_tab");
      final int _cursorIndexOfImgSelected = CursorUtil.getColumnIndex(_cursor, "img_selected");
      // Result rows may come in any order; each is matched to its key by value, not by position.
      while (_cursor.moveToNext()) {
        // A row with a null id cannot match any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id is not among the requested keys are skipped, so the map gains no new keys.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final ServiceEntity _item_1;
        final int _tmpServiceId;
        // Every field uses the same fallback for an absent column: 0 for numbers and null for
        // text.
        if (_cursorIndexOfServiceId == -1) {
          _tmpServiceId = 0;
        } else {
          _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        }
        final long _tmpTimeInsert;
        if (_cursorIndexOfTimeInsertSv == -1) {
          _tmpTimeInsert = 0L;
        } else {
          _tmpTimeInsert = _cursor.getLong(_cursorIndexOfTimeInsertSv);
        }
        final int _tmpStateService;
        if (_cursorIndexOfStateService == -1) {
          _tmpStateService = 0;
        } else {
          _tmpStateService = _cursor.getInt(_cursorIndexOfStateService);
        }
        final String _tmpServiceDomain;
        if (_cursorIndexOfServiceDomain == -1) {
          _tmpServiceDomain = null;
        } else {
          _tmpServiceDomain = _cursor.getString(_cursorIndexOfServiceDomain);
        }
        final String _tmpServiceDomainHttps;
        if (_cursorIndexOfServiceDomainHttps == -1) {
          _tmpServiceDomainHttps = null;
        } else {
          _tmpServiceDomainHttps = _cursor.getString(_cursorIndexOfServiceDomainHttps);
        }
        final String _tmpServiceGroupName;
        if (_cursorIndexOfServiceGroupName == -1) {
          _tmpServiceGroupName = null;
        } else {
          _tmpServiceGroupName = _cursor.getString(_cursorIndexOfServiceGroupName);
        }
        final int _tmpServiceTypeCharge;
        if (_cursorIndexOfServiceTypeCharge == -1) {
          _tmpServiceTypeCharge = 0;
        } else {
          _tmpServiceTypeCharge = _cursor.getInt(_cursorIndexOfServiceTypeCharge);
        }
        final String _tmpServiceName;
        if (_cursorIndexOfServiceName == -1) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpServicePhoneNumber;
        if (_cursorIndexOfServicePhoneNumber == -1) {
          _tmpServicePhoneNumber = null;
        } else {
          _tmpServicePhoneNumber = _cursor.getString(_cursorIndexOfServicePhoneNumber);
        }
        final String _tmpServiceEmail;
        if (_cursorIndexOfServiceEmail == -1) {
          _tmpServiceEmail = null;
        } else {
          _tmpServiceEmail = _cursor.getString(_cursorIndexOfServiceEmail);
        }
        final int _tmpServiceKeepOnline;
        if (_cursorIndexOfServiceKeepOnline == -1) {
          _tmpServiceKeepOnline = 0;
        } else {
          _tmpServiceKeepOnline = _cursor.getInt(_cursorIndexOfServiceKeepOnline);
        }
        final int _tmpServiceFreeTrip;
        if (_cursorIndexOfServiceFreeTrip == -1) {
          _tmpServiceFreeTrip = 0;
        } else {
          _tmpServiceFreeTrip = _cursor.getInt(_cursorIndexOfServiceFreeTrip);
        }
        final int _tmpServiceMeterSwitch;
        if (_cursorIndexOfServiceMeterSwitch == -1) {
          _tmpServiceMeterSwitch = 0;
        } else {
          _tmpServiceMeterSwitch = _cursor.getInt(_cursorIndexOfServiceMeterSwitch);
        }
        final int _tmpServiceRefuseBooking;
        if (_cursorIndexOfServiceRefuseBooking == -1) {
          _tmpServiceRefuseBooking = 0;
        } else {
          _tmpServiceRefuseBooking = _cursor.getInt(_cursorIndexOfServiceRefuseBooking);
        }
        final String _tmpImgMarker;
        if (_cursorIndexOfImgMarker == -1) {
          _tmpImgMarker = null;
        } else {
          _tmpImgMarker = _cursor.getString(_cursorIndexOfImgMarker);
        }
        final String _tmpImgService;
        if (_cursorIndexOfImgService == -1) {
          _tmpImgService = null;
        } else {
          _tmpImgService = _cursor.getString(_cursorIndexOfImgService);
        }
        final String _tmpImgTab;
        if (_cursorIndexOfImgTab == -1) {
          _tmpImgTab = null;
        } else {
          _tmpImgTab = _cursor.getString(_cursorIndexOfImgTab);
        }
        final String _tmpImgSelected;
        if (_cursorIndexOfImgSelected == -1) {
          _tmpImgSelected = null;
        } else {
          _tmpImgSelected = _cursor.getString(_cursorIndexOfImgSelected);
        }
        // Arguments are passed positionally, so their order must match the ServiceEntity
        // constructor's parameters.
        _item_1 = new ServiceEntity(_tmpServiceId,_tmpTimeInsert,_tmpStateService,_tmpServiceDomain,_tmpServiceDomainHttps,_tmpServiceGroupName,_tmpServiceTypeCharge,_tmpServiceName,_tmpServicePhoneNumber,_tmpServiceEmail,_tmpServiceKeepOnline,_tmpServiceFreeTrip,_tmpServiceMeterSwitch,_tmpServiceRefuseBooking,_tmpImgMarker,_tmpImgService,_tmpImgTab,_tmpImgSelected);
        // Replaces the null placeholder for this id; if two rows share an id, the later row wins.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      // Closing in finally frees the cursor even when a read throws.
      _cursor.close();
    }
  }

  /**
   * Emits the VehicleSummary for the first vehicle row with the given id. If no row matches, the
   * Single fails with EmptyResultSetException instead of emitting null.
   */
  @Override
  public Single<VehicleSummary> findById(final int idVehicle) {
    final String _sql = "SELECT * FROM vehicle WHERE id = ?";
    // The id is bound once, here, so every subscription to the returned Single re-runs the query
    // with that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idVehicle);
    return RxRoom.createSingle(new Callable<VehicleSummary>() {
      @Override
      public VehicleSummary call() throws Exception {
        // The vehicle read and the service read happen in one transaction, so both see the same
        // database state.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails the Single if a column is absent, unlike the lookups in
            // loadServicesByIds, which fall back to defaults.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimeInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "time_insert");
            final int _cursorIndexOfTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_vehicle");
            final int _cursorIndexOfManufacturingYeah = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturing_yeah");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model_");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorHexa = CursorUtil.getColumnIndexOrThrow(_cursor, "color_hexa");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state_vehicle");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
            final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
            final int _cursorIndexOfAddressBlt = CursorUtil.getColumnIndexOrThrow(_cursor, "address_blt");
            final int _cursorIndexOfPasswordBlt = CursorUtil.getColumnIndexOrThrow(_cursor, "password_blt");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfGetByVehicelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "get_by_vehicele_code");
            final int _cursorIndexOfThirdPartyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_key");
            final int _cursorIndexOfThirdPartyRequiredLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_required_login");
            final int _cursorIndexOfThirdPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_name");
            // Collects the service ids referenced by the result rows; it is filled with entities
            // further down.
            final androidx.collection.LongSparseArray<ServiceEntity> _collectionService = new androidx.collection.LongSparseArray<ServiceEntity>();
            while (_cursor.moveToNext()) {
              // Rows with a null service_id add no key, so they trigger no service lookup.
              if (!_cursor.isNull(_cursorIndexOfServiceId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                // A null value marks the id as wanted. Repeated ids collapse into one key, so each
                // service is queried once.
                _collectionService.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the cursor can be read again after the id scan
            // has reached the end.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because that pass reads services only from this
            // map.
            loadServicesByIds(_collectionService);
            final VehicleSummary _result;
            // Only the first row is turned into a result; any further rows are ignored.
            if (_cursor.moveToFirst()) {
              final VehicleEntity _tmpVehicle;
              // The vehicle is null only when every one of its columns is null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTimeInsert) && _cursor.isNull(_cursorIndexOfTypeVehicle) && _cursor.isNull(_cursorIndexOfManufacturingYeah) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorHexa) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfVehicleCode) && _cursor.isNull(_cursorIndexOfAddressBlt) && _cursor.isNull(_cursorIndexOfPasswordBlt) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfGetByVehicelCode) && _cursor.isNull(_cursorIndexOfThirdPartyKey) && _cursor.isNull(_cursorIndexOfThirdPartyRequiredLogin) && _cursor.isNull(_cursorIndexOfThirdPartyName)) {
                _tmpVehicle = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpTimeInsert;
                _tmpTimeInsert = _cursor.getLong(_cursorIndexOfTimeInsert);
                final int _tmpTypeVehicle;
                _tmpTypeVehicle = _cursor.getInt(_cursorIndexOfTypeVehicle);
                final String _tmpManufacturingYeah;
                _tmpManufacturingYeah = _cursor.getString(_cursorIndexOfManufacturingYeah);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final String _tmpModel;
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final String _tmpColorHexa;
                _tmpColorHexa = _cursor.getString(_cursorIndexOfColorHexa);
                final String _tmpLicensePlate;
                _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final int _tmpServiceId;
                _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                final String _tmpVehicleCode;
                _tmpVehicleCode = _cursor.getString(_cursorIndexOfVehicleCode);
                final String _tmpAddressBlt;
                _tmpAddressBlt = _cursor.getString(_cursorIndexOfAddressBlt);
                final String _tmpPasswordBlt;
                _tmpPasswordBlt = _cursor.getString(_cursorIndexOfPasswordBlt);
                final boolean _tmpSelected;
                // SQLite has no boolean type, so the flag is read as an int and any nonzero value
                // counts as true: 1 or 2 gives true, 0 gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp != 0;
                final boolean _tmpGetByVehicelCode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfGetByVehicelCode);
                _tmpGetByVehicelCode = _tmp_1 != 0;
                final String _tmpThirdPartyKey;
                _tmpThirdPartyKey = _cursor.getString(_cursorIndexOfThirdPartyKey);
                final boolean _tmpThirdPartyRequiredLogin;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfThirdPartyRequiredLogin);
                _tmpThirdPartyRequiredLogin = _tmp_2 != 0;
                final String _tmpThirdPartyName;
                _tmpThirdPartyName = _cursor.getString(_cursorIndexOfThirdPartyName);
                _tmpVehicle = new VehicleEntity(_tmpId,_tmpTimeInsert,_tmpTypeVehicle,_tmpManufacturingYeah,_tmpBrand,_tmpModel,_tmpColor,_tmpColorHexa,_tmpLicensePlate,_tmpState,_tmpServiceId,_tmpVehicleCode,_tmpAddressBlt,_tmpPasswordBlt,_tmpSelected,_tmpGetByVehicelCode,_tmpThirdPartyKey,_tmpThirdPartyRequiredLogin,_tmpThirdPartyName);
              }
              final ServiceEntity _tmpService;
              // The service comes from the map, not the cursor. An id with no service row yields
              // null, so a summary can hold a vehicle without a service.
              if (!_cursor.isNull(_cursorIndexOfServiceId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfServiceId);
                _tmpService = _collectionService.get(_tmpKey_1);
              } else {
                _tmpService = null;
              }
              // The summary is filled through setters after construction: vehicle first, then
              // service.
              _result = new VehicleSummary();
              _result.setVehicle(_tmpVehicle);
              _result.setService(_tmpService);
            } else {
              _result = null;
            }
            // The transaction is marked successful only when a row was found. The empty case
            // throws instead, so the transaction ends without that mark.
            if (_result != null) {
              database.setTransactionSuccessful();
              return _result;
            } else {
              // The message includes the statement's SQL text, which identifies the failing query.
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction runs in finally, so the transaction is closed on success, on an empty
          // result and on any exception.
          database.endTransaction();
        }
      }

      // Returns the statement to Room's pool once the callable is garbage collected, not after
      // each call, so repeated subscriptions can reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every vehicle row as a VehicleSummary, in cursor order. An empty table yields an empty
   * list, not an error.
   */
  @Override
  public Single<List<VehicleSummary>> findAll() {
    final String _sql = "SELECT * FROM vehicle";
    // The statement takes no arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<VehicleSummary>>() {
      @Override
      public List<VehicleSummary> call() throws Exception {
        // Wraps both queries in one transaction, just as findById does.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // As in findById, an absent column fails the Single here rather than producing
            // defaults.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimeInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "time_insert");
            final int _cursorIndexOfTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_vehicle");
            final int _cursorIndexOfManufacturingYeah = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturing_yeah");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model_");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfColorHexa = CursorUtil.getColumnIndexOrThrow(_cursor, "color_hexa");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "license_plate");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state_vehicle");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
            final int _cursorIndexOfVehicleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_code");
            final int _cursorIndexOfAddressBlt = CursorUtil.getColumnIndexOrThrow(_cursor, "address_blt");
            final int _cursorIndexOfPasswordBlt = CursorUtil.getColumnIndexOrThrow(_cursor, "password_blt");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfGetByVehicelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "get_by_vehicele_code");
            final int _cursorIndexOfThirdPartyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_key");
            final int _cursorIndexOfThirdPartyRequiredLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_required_login");
            final int _cursorIndexOfThirdPartyName = CursorUtil.getColumnIndexOrThrow(_cursor, "third_party_name");
            // Shared by every row, so a service used by several vehicles is loaded and built only
            // once.
            final androidx.collection.LongSparseArray<ServiceEntity> _collectionService = new androidx.collection.LongSparseArray<ServiceEntity>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfServiceId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                // Repeated ids collapse into one key.
                _collectionService.put(_tmpKey, null);
              }
            }
            // Rewinding is required here, because the second pass below reads with moveToNext from
            // the current position; without it the loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills the map before any summary is built, so lookups in the loop see loaded
            // services.
            loadServicesByIds(_collectionService);
            // The row count is known in advance, so it sizes the list.
            final List<VehicleSummary> _result = new ArrayList<VehicleSummary>(_cursor.getCount());
            // Builds one summary per row, keeping the cursor's row order in the list.
            while (_cursor.moveToNext()) {
              final VehicleSummary _item;
              final VehicleEntity _tmpVehicle;
              // The vehicle is null only when every one of its columns is null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTimeInsert) && _cursor.isNull(_cursorIndexOfTypeVehicle) && _cursor.isNull(_cursorIndexOfManufacturingYeah) && _cursor.isNull(_cursorIndexOfBrand) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfColorHexa) && _cursor.isNull(_cursorIndexOfLicensePlate) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfVehicleCode) && _cursor.isNull(_cursorIndexOfAddressBlt) && _cursor.isNull(_cursorIndexOfPasswordBlt) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfGetByVehicelCode) && _cursor.isNull(_cursorIndexOfThirdPartyKey) && _cursor.isNull(_cursorIndexOfThirdPartyRequiredLogin) && _cursor.isNull(_cursorIndexOfThirdPartyName)) {
                _tmpVehicle = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpTimeInsert;
                _tmpTimeInsert = _cursor.getLong(_cursorIndexOfTimeInsert);
                final int _tmpTypeVehicle;
                _tmpTypeVehicle = _cursor.getInt(_cursorIndexOfTypeVehicle);
                final String _tmpManufacturingYeah;
                _tmpManufacturingYeah = _cursor.getString(_cursorIndexOfManufacturingYeah);
                final String _tmpBrand;
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                final String _tmpModel;
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                final String _tmpColorHexa;
                _tmpColorHexa = _cursor.getString(_cursorIndexOfColorHexa);
                final String _tmpLicensePlate;
                _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final int _tmpServiceId;
                _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                final String _tmpVehicleCode;
                _tmpVehicleCode = _cursor.getString(_cursorIndexOfVehicleCode);
                final String _tmpAddressBlt;
                _tmpAddressBlt = _cursor.getString(_cursorIndexOfAddressBlt);
                final String _tmpPasswordBlt;
                _tmpPasswordBlt = _cursor.getString(_cursorIndexOfPasswordBlt);
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp != 0;
                final boolean _tmpGetByVehicelCode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfGetByVehicelCode);
                // Stored as an int in the table; nonzero reads as true, as with the other flags.
                _tmpGetByVehicelCode = _tmp_1 != 0;
                final String _tmpThirdPartyKey;
                _tmpThirdPartyKey = _cursor.getString(_cursorIndexOfThirdPartyKey);
                final boolean _tmpThirdPartyRequiredLogin;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfThirdPartyRequiredLogin);
                _tmpThirdPartyRequiredLogin = _tmp_2 != 0;
                final String _tmpThirdPartyName;
                _tmpThirdPartyName = _cursor.getString(_cursorIndexOfThirdPartyName);
                _tmpVehicle = new VehicleEntity(_tmpId,_tmpTimeInsert,_tmpTypeVehicle,_tmpManufacturingYeah,_tmpBrand,_tmpModel,_tmpColor,_tmpColorHexa,_tmpLicensePlate,_tmpState,_tmpServiceId,_tmpVehicleCode,_tmpAddressBlt,_tmpPasswordBlt,_tmpSelected,_tmpGetByVehicelCode,_tmpThirdPartyKey,_tmpThirdPartyRequiredLogin,_tmpThirdPartyName);
              }
              final ServiceEntity _tmpService;
              // A null service_id gives a null service without any map lookup.
              if (!_cursor.isNull(_cursorIndexOfServiceId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfServiceId);
                // Several summaries may receive the same ServiceEntity instance when their
                // vehicles share a service id.
                _tmpService = _collectionService.get(_tmpKey_1);
              } else {
                _tmpService = null;
              }
              _item = new VehicleSummary();
              _item.setVehicle(_tmpVehicle);
              _item.setService(_tmpService);
              // Appended in cursor order, so list positions follow the query's row order.
              _result.add(_item);
            }
            // Always reached on a normal return, even for an empty list, because an empty table is
            // not an error here.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the inner finally runs
            // first.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // As in findById, the statement is released when the callable is collected, not after each
      // call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
