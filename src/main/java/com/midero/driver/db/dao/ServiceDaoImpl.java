/*
 * Stores and loads ServiceEntity rows in the SQLite table service through Room. The constructor
 * builds four reusable statements against the shared RoomDatabase: a replacing insert, a delete
 * and an update matched on service_id, and a delete of every row. The write methods only drive
 * these. insert, insertAll and deleteAll return Completables whose work runs inside a transaction
 * at subscription time, while update and delete run at once on the calling thread. getAll and
 * getById bind a pooled query and return a Single that reads the cursor column by column into new
 * ServiceEntity objects when subscribed.
 */
package com.midero.driver.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ServiceEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of ServiceDao using Room
 */
public final class ServiceDaoImpl implements ServiceDao {
    /**
     * Database that every adapter and statement below is bound to. Each write method begins and
     * ends its own transaction on it.
     */
    private final RoomDatabase database;

    /**
     * Used by insert and insertAll. Its INSERT OR REPLACE means a row that breaks a uniqueness
     * constraint deletes the existing row and takes its place, instead of failing.
     */
    private final EntityInsertionAdapter<ServiceEntity> insertionAdapter;

    /**
     * Matches the row only by the entity's service_id; every other field of the entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<ServiceEntity> deletionAdapter;

    /**
     * Rewrites all eighteen columns of the row whose service_id equals the entity's. Used only by
     * update.
     */
    private final EntityDeletionOrUpdateAdapter<ServiceEntity> updateAdapter;

    /**
     * Compiled DELETE of every row. deleteAll acquires it and releases it on each run, so the
     * compiled form is reused across calls.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Construct a new instance of {@link ServiceDaoImpl} with the given {@link RoomDatabase}.
     *
     * @param database object representing Room database.
     */
    public ServiceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ServiceEntity>(database) {
            @Override
            public String createQuery() {
                // bind fills the eighteen placeholders in exactly this column order. A column
                // added or moved here needs the same change to the bind indices below.
                return "INSERT OR REPLACE INTO `service` (`service_id`,`time_insert_sv`,`state_service`,`service_domain`,`service_domain_https`,`service_group_name`,`service_type_charge`,`service_name`,`service_phone_number`,`service_email`,`service_keep_online`,`service_free_trip`,`service_meter_switch`,`service_refuse_booking`,`img_marker`,`img_service`,`img_tab`,`img_selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ServiceEntity entity) {
                // Numeric fields are bound directly with bindLong. Each String field is checked
                // first, because a null must be stored through bindNull rather than bindString.
                statement.bindLong(1, entity.getServiceId());
                statement.bindLong(2, entity.getTimeInsert());
                // Column names and getters do not share names: state_service is fed from
                // getAvailable, service_domain from getHost and service_domain_https from
                // getHostHttps. getAll and getById read them back in the same pairing.
                statement.bindLong(3, entity.getAvailable());
                if (entity.getHost() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getHost());
                }
                if (entity.getHostHttps() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getHostHttps());
                }
                if (entity.getGroupName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGroupName());
                }
                // service_type_charge is bound from getTypeCharged as a plain number, so it needs
                // no null check.
                statement.bindLong(7, entity.getTypeCharged());
                if (entity.getServiceName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getServiceName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPhoneNumber());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getEmail());
                }
                // Indices 11 to 14 are the four integer flag columns. They are bound directly, in
                // the same order the reads pass them to the constructor.
                statement.bindLong(11, entity.getKeepOnline());
                statement.bindLong(12, entity.getFreeTrip());
                statement.bindLong(13, entity.getMeterSwitch());
                statement.bindLong(14, entity.getRefuseBooking());
                if (entity.getImgMarker() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getImgMarker());
                }
                if (entity.getImgService() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getImgService());
                }
                if (entity.getImgTab() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getImgTab());
                }
                if (entity.getImgSelected() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getImgSelected());
                }
            }
        };
        // An entity whose service_id matches no row deletes nothing and raises no error.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ServiceEntity>(database) {
            @Override
            public String createQuery() {
                // The entity's service_id is the only value bound into this statement.
                return "DELETE FROM `service` WHERE `service_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ServiceEntity entity) {
                statement.bindLong(1, entity.getServiceId());
            }
        };
        // Binds the eighteen SET values, then the key for the WHERE clause. With OR ABORT, a
        // constraint violation fails the statement and the surrounding transaction in update is
        // not committed.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ServiceEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `service` SET `service_id` = ?,`time_insert_sv` = ?,`state_service` = ?,`service_domain` = ?,`service_domain_https` = ?,`service_group_name` = ?,`service_type_charge` = ?,`service_name` = ?,`service_phone_number` = ?,`service_email` = ?,`service_keep_online` = ?,`service_free_trip` = ?,`service_meter_switch` = ?,`service_refuse_booking` = ?,`img_marker` = ?,`img_service` = ?,`img_tab` = ?,`img_selected` = ? WHERE `service_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ServiceEntity entity) {
                // Indices 1 to 18 follow the same order and null checks as the insert adapter, so
                // both adapters must change together.
                statement.bindLong(1, entity.getServiceId());
                statement.bindLong(2, entity.getTimeInsert());
                statement.bindLong(3, entity.getAvailable());
                if (entity.getHost() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getHost());
                }
                if (entity.getHostHttps() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getHostHttps());
                }
                if (entity.getGroupName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getGroupName());
                }
                statement.bindLong(7, entity.getTypeCharged());
                if (entity.getServiceName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getServiceName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPhoneNumber());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getEmail());
                }
                statement.bindLong(11, entity.getKeepOnline());
                statement.bindLong(12, entity.getFreeTrip());
                statement.bindLong(13, entity.getMeterSwitch());
                statement.bindLong(14, entity.getRefuseBooking());
                if (entity.getImgMarker() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getImgMarker());
                }
                if (entity.getImgService() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getImgService());
                }
                if (entity.getImgTab() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getImgTab());
                }
                if (entity.getImgSelected() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getImgSelected());
                }
                // The WHERE key is the entity's own id, bound again after the SET values. For an
                // entity with id 7, both index 1 and index 19 receive 7, so only row 7 is touched
                // and its id stays 7.
                statement.bindLong(19, entity.getServiceId());
            }
        };
        // Hands out the compiled DELETE through acquire and takes it back through release.
        // deleteAll calls both around every run.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from service";
                return _query;
            }
        };
    }

    @Override
    public void delete(final ServiceEntity car) {
        // Throws if the calling thread is inside a suspending Room transaction, because this
        // method blocks.
        database.assertNotSuspendingTransaction();
        // Unlike the Completable-returning writes, the delete runs right away on whichever thread
        // calls this method.
        database.beginTransaction();
        try {
            // Deletes by the entity's service_id only, through deletionAdapter.
            deletionAdapter.handle(car);
            // Marks the work for commit. If handle throws, this line is skipped and endTransaction
            // rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            // Runs even on failure. It commits only when setTransactionSuccessful was reached.
            database.endTransaction();
        }
    }

    @Override
    public Single<List<ServiceEntity>> getAll() {
        final String _sql = "SELECT * FROM service";
        // Pooled query with no arguments. It is released in finalize below rather than after the
        // query, so it stays usable for repeated subscriptions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing is read until the Single is subscribed. Each subscription runs call again on the
        // same statement and builds a fresh list.
        return RxRoom.createSingle(new Callable<List<ServiceEntity>>() {
            @Override
            public List<ServiceEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // here, before any row is read.
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
                    final int _cursorIndexOfTimeInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "time_insert_sv");
                    final int _cursorIndexOfAvailableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "state_service");
                    final int _cursorIndexOfHostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_domain");
                    final int _cursorIndexOfHostHttpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_domain_https");
                    final int _cursorIndexOfGroupNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_group_name");
                    final int _cursorIndexOfTypeCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_charge");
                    final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone_number");
                    final int _cursorIndexOfEmailValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_email");
                    final int _cursorIndexOfKeepOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "service_keep_online");
                    final int _cursorIndexOfFreeTripValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_free_trip");
                    final int _cursorIndexOfMeterSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "service_meter_switch");
                    final int _cursorIndexOfRefuseBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "service_refuse_booking");
                    final int _cursorIndexOfImgMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "img_marker");
                    final int _cursorIndexOfImgService = CursorUtil.getColumnIndexOrThrow(_cursor, "img_service");
                    final int _cursorIndexOfImgTab = CursorUtil.getColumnIndexOrThrow(_cursor, "img_tab");
                    final int _cursorIndexOfImgSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "img_selected");
                    // The list is sized from the row count. An empty table yields an empty list,
                    // not an error.
                    final List<ServiceEntity> _result = new ArrayList<ServiceEntity>(_cursor.getCount());
                    // Each pass maps one row. Text columns are tested with isNull so a SQL NULL
                    // stays a null field, while integer columns are read directly.
                    while(_cursor.moveToNext()) {
                        final ServiceEntity _item;
                        final int _tmpService_id;
                        _tmpService_id = _cursor.getInt(_cursorIndexOfServiceId);
                        final long _tmpTime_insert;
                        // time_insert_sv is the only column read as a long; every other numeric
                        // column is read with getInt.
                        _tmpTime_insert = _cursor.getLong(_cursorIndexOfTimeInsert);
                        final int _tmpState_service;
                        _tmpState_service = _cursor.getInt(_cursorIndexOfAvailableValue);
                        final String _tmpService_domain;
                        if (_cursor.isNull(_cursorIndexOfHostValue)) {
                            _tmpService_domain = null;
                        } else {
                            _tmpService_domain = _cursor.getString(_cursorIndexOfHostValue);
                        }
                        final String _tmpService_domain_https;
                        if (_cursor.isNull(_cursorIndexOfHostHttpsValue)) {
                            _tmpService_domain_https = null;
                        } else {
                            _tmpService_domain_https = _cursor.getString(_cursorIndexOfHostHttpsValue);
                        }
                        final String _tmpService_group_name;
                        if (_cursor.isNull(_cursorIndexOfGroupNameValue)) {
                            _tmpService_group_name = null;
                        } else {
                            _tmpService_group_name = _cursor.getString(_cursorIndexOfGroupNameValue);
                        }
                        final int _tmpService_type_charge;
                        _tmpService_type_charge = _cursor.getInt(_cursorIndexOfTypeCharged);
                        final String _tmpService_name;
                        if (_cursor.isNull(_cursorIndexOfServiceName)) {
                            _tmpService_name = null;
                        } else {
                            _tmpService_name = _cursor.getString(_cursorIndexOfServiceName);
                        }
                        final String _tmpService_phone_number;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpService_phone_number = null;
                        } else {
                            _tmpService_phone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final String _tmpService_email;
                        if (_cursor.isNull(_cursorIndexOfEmailValue)) {
                            _tmpService_email = null;
                        } else {
                            _tmpService_email = _cursor.getString(_cursorIndexOfEmailValue);
                        }
                        final int _tmpService_keep_online;
                        _tmpService_keep_online = _cursor.getInt(_cursorIndexOfKeepOnline);
                        final int _tmpService_free_trip;
                        _tmpService_free_trip = _cursor.getInt(_cursorIndexOfFreeTripValue);
                        final int _tmpService_meter_switch;
                        _tmpService_meter_switch = _cursor.getInt(_cursorIndexOfMeterSwitch);
                        final int _tmpService_refuse_booking;
                        _tmpService_refuse_booking = _cursor.getInt(_cursorIndexOfRefuseBooking);
                        final String _tmpImg_marker;
                        if (_cursor.isNull(_cursorIndexOfImgMarker)) {
                            _tmpImg_marker = null;
                        } else {
                            _tmpImg_marker = _cursor.getString(_cursorIndexOfImgMarker);
                        }
                        final String _tmpImg_service;
                        if (_cursor.isNull(_cursorIndexOfImgService)) {
                            _tmpImg_service = null;
                        } else {
                            _tmpImg_service = _cursor.getString(_cursorIndexOfImgService);
                        }
                        final String _tmpImg_tab;
                        if (_cursor.isNull(_cursorIndexOfImgTab)) {
                            _tmpImg_tab = null;
                        } else {
                            _tmpImg_tab = _cursor.getString(_cursorIndexOfImgTab);
                        }
                        final String _tmpImg_selected;
                        if (_cursor.isNull(_cursorIndexOfImgSelected)) {
                            _tmpImg_selected = null;
                        } else {
                            _tmpImg_selected = _cursor.getString(_cursorIndexOfImgSelected);
                        }
                        // Constructor arguments follow the table's column order, which is the same
                        // order the insert binds.
                        _item = new ServiceEntity(_tmpService_id,_tmpTime_insert,_tmpState_service,_tmpService_domain,_tmpService_domain_https,_tmpService_group_name,_tmpService_type_charge,_tmpService_name,_tmpService_phone_number,_tmpService_email,_tmpService_keep_online,_tmpService_free_trip,_tmpService_meter_switch,_tmpService_refuse_booking,_tmpImg_marker,_tmpImg_service,_tmpImg_tab,_tmpImg_selected);
                        _result.add(_item);
                    }
                    // The list holds the rows in the order the cursor returned them.
                    return _result;
                } finally {
                    // Closes the cursor whether mapping finishes or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement only when this callable is garbage-collected, so it
                // stays bound for every subscription until then.
                _statement.release();
            }
        });
    }

    @Override
    public Single<ServiceEntity> getById(final int id) {
        // The single placeholder is filled from the id argument below.
        final String _sql = "SELECT * FROM service WHERE service_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, when getById is called. Every later subscription to the returned
        // Single looks up that same id.
        _statement.bindLong(_argIndex, id);
        // Built like getAll, but it emits one entity and treats an empty result as an error.
        return RxRoom.createSingle(new Callable<ServiceEntity>() {
            @Override
            public ServiceEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
                    final int _cursorIndexOfTimeInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "time_insert_sv");
                    final int _cursorIndexOfAvailableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "state_service");
                    final int _cursorIndexOfHostValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_domain");
                    final int _cursorIndexOfHostHttpsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_domain_https");
                    final int _cursorIndexOfGroupNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_group_name");
                    final int _cursorIndexOfTypeCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_charge");
                    final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone_number");
                    final int _cursorIndexOfEmailValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_email");
                    final int _cursorIndexOfKeepOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "service_keep_online");
                    final int _cursorIndexOfFreeTripValue = CursorUtil.getColumnIndexOrThrow(_cursor, "service_free_trip");
                    final int _cursorIndexOfMeterSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "service_meter_switch");
                    final int _cursorIndexOfRefuseBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "service_refuse_booking");
                    final int _cursorIndexOfImgMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "img_marker");
                    final int _cursorIndexOfImgService = CursorUtil.getColumnIndexOrThrow(_cursor, "img_service");
                    final int _cursorIndexOfImgTab = CursorUtil.getColumnIndexOrThrow(_cursor, "img_tab");
                    final int _cursorIndexOfImgSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "img_selected");
                    final ServiceEntity _result;
                    // Only the first matching row is mapped; any further rows are not read.
                    if (_cursor.moveToFirst()) {
                        final int _tmpService_id;
                        _tmpService_id = _cursor.getInt(_cursorIndexOfServiceId);
                        final long _tmpTime_insert;
                        _tmpTime_insert = _cursor.getLong(_cursorIndexOfTimeInsert);
                        final int _tmpState_service;
                        _tmpState_service = _cursor.getInt(_cursorIndexOfAvailableValue);
                        final String _tmpService_domain;
                        if (_cursor.isNull(_cursorIndexOfHostValue)) {
                            _tmpService_domain = null;
                        } else {
                            _tmpService_domain = _cursor.getString(_cursorIndexOfHostValue);
                        }
                        final String _tmpService_domain_https;
                        if (_cursor.isNull(_cursorIndexOfHostHttpsValue)) {
                            _tmpService_domain_https = null;
                        } else {
                            _tmpService_domain_https = _cursor.getString(_cursorIndexOfHostHttpsValue);
                        }
                        final String _tmpService_group_name;
                        if (_cursor.isNull(_cursorIndexOfGroupNameValue)) {
                            _tmpService_group_name = null;
                        } else {
                            _tmpService_group_name = _cursor.getString(_cursorIndexOfGroupNameValue);
                        }
                        final int _tmpService_type_charge;
                        _tmpService_type_charge = _cursor.getInt(_cursorIndexOfTypeCharged);
                        final String _tmpService_name;
                        if (_cursor.isNull(_cursorIndexOfServiceName)) {
                            _tmpService_name = null;
                        } else {
                            _tmpService_name = _cursor.getString(_cursorIndexOfServiceName);
                        }
                        final String _tmpService_phone_number;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpService_phone_number = null;
                        } else {
                            _tmpService_phone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final String _tmpService_email;
                        if (_cursor.isNull(_cursorIndexOfEmailValue)) {
                            _tmpService_email = null;
                        } else {
                            _tmpService_email = _cursor.getString(_cursorIndexOfEmailValue);
                        }
                        final int _tmpService_keep_online;
                        _tmpService_keep_online = _cursor.getInt(_cursorIndexOfKeepOnline);
                        final int _tmpService_free_trip;
                        _tmpService_free_trip = _cursor.getInt(_cursorIndexOfFreeTripValue);
                        final int _tmpService_meter_switch;
                        _tmpService_meter_switch = _cursor.getInt(_cursorIndexOfMeterSwitch);
                        final int _tmpService_refuse_booking;
                        _tmpService_refuse_booking = _cursor.getInt(_cursorIndexOfRefuseBooking);
                        final String _tmpImg_marker;
                        if (_cursor.isNull(_cursorIndexOfImgMarker)) {
                            _tmpImg_marker = null;
                        } else {
                            _tmpImg_marker = _cursor.getString(_cursorIndexOfImgMarker);
                        }
                        final String _tmpImg_service;
                        if (_cursor.isNull(_cursorIndexOfImgService)) {
                            _tmpImg_service = null;
                        } else {
                            _tmpImg_service = _cursor.getString(_cursorIndexOfImgService);
                        }
                        final String _tmpImg_tab;
                        if (_cursor.isNull(_cursorIndexOfImgTab)) {
                            _tmpImg_tab = null;
                        } else {
                            _tmpImg_tab = _cursor.getString(_cursorIndexOfImgTab);
                        }
                        final String _tmpImg_selected;
                        if (_cursor.isNull(_cursorIndexOfImgSelected)) {
                            _tmpImg_selected = null;
                        } else {
                            _tmpImg_selected = _cursor.getString(_cursorIndexOfImgSelected);
                        }
                        _result = new ServiceEntity(_tmpService_id, _tmpTime_insert, _tmpState_service, _tmpService_domain, _tmpService_domain_https, _tmpService_group_name, _tmpService_type_charge, _tmpService_name, _tmpService_phone_number, _tmpService_email, _tmpService_keep_online, _tmpService_free_trip, _tmpService_meter_switch, _tmpService_refuse_booking, _tmpImg_marker, _tmpImg_service, _tmpImg_tab, _tmpImg_selected);
                    } else {
                        // Reached only when the cursor has no rows, and turned into an error just
                        // below.
                        _result = null;
                    }
                    if (_result == null) {
                        // Any id with no stored row ends here, so the Single fails with
                        // EmptyResultSetException carrying the SQL text rather than emitting null.
                        // For example, getById(42) fails when no row has service_id 42.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void update(final ServiceEntity car) {
        // Follows the same pattern as delete: it runs at once on the calling thread and commits
        // only if handle returns normally.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the count of updated rows, which is discarded. An id with no row
            // changes nothing and raises no error.
            updateAdapter.handle(car);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Completable deleteAll() {
        // The delete waits for subscription, and each subscription deletes again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the transaction and released in the finally after it ends, so
                // the shared statement goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // Removes every row in one statement. An already empty table is not an error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable insertAll(final List<ServiceEntity> service_list) {
        // All entities go in under one transaction, so a failure on any element commits none of
        // them. An empty list commits a transaction with no inserts.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Binds and runs the compiled INSERT OR REPLACE once per element. A later
                    // element that clashes with an earlier one on a uniqueness constraint replaces
                    // it.
                    insertionAdapter.insert(service_list);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(final ServiceEntity service) {
        // Single-entity form of insertAll. It runs only on subscription, and each subscription
        // writes the row again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // A row clashing on a uniqueness constraint replaces the stored one; a failure
                    // rolls the transaction back.
                    insertionAdapter.insert(service);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
