/*
 * Converts between rows of the LctTracking table and LctTrackingEntity objects for the
 * LctTrackingDao interface, and wraps every operation in an RxJava Single or Completable, so no
 * SQL runs until something subscribes. Each read follows one pattern. At call time a pooled
 * RoomSQLiteQuery gets its arguments. On subscription a cursor is opened on the shared
 * RoomDatabase, each row is copied column by column into a new entity, and the cursor is closed.
 * Writes reuse one insertion adapter and one delete statement, both built in the constructor, and
 * each write runs in its own transaction so that a failure leaves the table unchanged.
 */
package com.midero.driver.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.LctTrackingEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LctTrackingDaoImpl implements LctTrackingDao {
  /**
   * Database that every query, statement and transaction in this class runs against. It is
   * supplied by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE statement one entity at a time. Both insert and
   * insertAll use it.
   */
  private final EntityInsertionAdapter<LctTrackingEntity> __insertionAdapterOfLctTrackingEntity;

  /**
   * DELETE statement that SharedSQLiteStatement compiles once and hands out again whenever no
   * other caller holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LctTrackingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLctTrackingEntity = new EntityInsertionAdapter<LctTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // stt goes through nullif, so an entity with stt 0 writes NULL into that column, while stt
        // 7 writes 7. OR REPLACE makes a row that clashes with an existing row on a primary or
        // unique key replace that row instead of failing.
        return "INSERT OR REPLACE INTO `LctTracking` (`stt`,`id_driver`,`x`,`y`,`state`,`socket`,`price`,`distance`,`timeIs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LctTrackingEntity value) {
        // Parameter positions 1 to 9 follow the column list in createQuery. Reordering only one
        // side would write values into the wrong columns.
        stmt.bindLong(1, value.getStt());
        // Each nullable field is checked first because bindString and bindDouble cannot take a
        // null. A missing value is stored as SQL NULL instead.
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDriverId());
        }

        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          // Latitude goes into column x and longitude into column y. The read methods map x back
          // to latitude and y back to longitude, so both sides must change together.
          stmt.bindDouble(3, value.getLatitude());
        }

        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }

        // The read methods filter on values 1, 2 and 3 of this column.
        stmt.bindLong(5, value.getState());

        final int _tmp;
        // SQLite has no boolean type, so socket is stored as 1 for true and 0 for false. Reading
        // treats any nonzero value as true.
        _tmp = value.getSocket() ? 1 : 0;
        stmt.bindLong(6, _tmp);

        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }

        // distance is bound with no null check and is written as a plain number.
        stmt.bindDouble(8, value.getDistance());


        if (value.getTimeInsert() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeInsert());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of LctTracking is removed.
        final String _query = "DELETE from LctTracking";
        return _query;
      }
    };
  }

  @Override
  public Single<List<LctTrackingEntity>> getStateThree() {
    final String _sql = "SELECT * from LctTracking WHERE state = 3";
    // Takes a query object from Room's shared pool. The 0 means there are no placeholders to bind.
    // The object goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call on each subscription, on the subscribing thread. Room refuses to
    // query on the main thread unless the database allows it, so subscribe elsewhere.
    return RxRoom.createSingle(new Callable<List<LctTrackingEntity>>() {
      @Override
      public List<LctTrackingEntity> call() throws Exception {
        // false means the cursor is not first copied into memory. null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException, and the Single then fails.
          final int _cursorIndexOfStt = CursorUtil.getColumnIndexOrThrow(_cursor, "stt");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_driver");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimeIs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIs");
          // The list is sized to the row count so it never has to grow while rows are added.
          final List<LctTrackingEntity> _result = new ArrayList<LctTrackingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LctTrackingEntity _item;
            final int _tmpStt;
            _tmpStt = _cursor.getInt(_cursorIndexOfStt);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            final Double _tmpLatitude;
            // Latitude and longitude are Double and checked with isNull so that NULL stays null.
            // getDouble alone would turn NULL into 0.0.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final int _tmpState;
            // state, socket and distance are read without isNull, so a NULL in those columns
            // becomes 0, false and 0.0.
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpSocket;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSocket);
            _tmpSocket = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getString(_cursorIndexOfTimeIs);
            // Constructor arguments follow the same order as the columns in the INSERT statement:
            // stt, driver id, x, y, state, socket, price, distance, timeIs.
            _item = new LctTrackingEntity(_tmpStt,_tmpDriverId,_tmpLatitude,_tmpLongitude,_tmpState,_tmpSocket,_tmpPrice,_tmpDistance,_tmpTimeInsert);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this Callable is garbage-collected. Until then the
        // Single can be subscribed again and reruns the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LctTrackingEntity>> getStateTwo() {
    final String _sql = "SELECT * from LctTracking WHERE state = 2";
    // The query string has no placeholders, so nothing is bound before subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LctTrackingEntity>>() {
      @Override
      public List<LctTrackingEntity> call() throws Exception {
        // Opens a fresh cursor on every subscription, so each subscriber sees the table as it is
        // at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStt = CursorUtil.getColumnIndexOrThrow(_cursor, "stt");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_driver");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimeIs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIs");
          final List<LctTrackingEntity> _result = new ArrayList<LctTrackingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LctTrackingEntity _item;
            final int _tmpStt;
            _tmpStt = _cursor.getInt(_cursorIndexOfStt);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpSocket;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSocket);
            // A socket value of 0 maps to false, and any other number, such as 1, maps to true.
            _tmpSocket = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getString(_cursorIndexOfTimeIs);
            _item = new LctTrackingEntity(_tmpStt,_tmpDriverId,_tmpLatitude,_tmpLongitude,_tmpState,_tmpSocket,_tmpPrice,_tmpDistance,_tmpTimeInsert);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both success and failure, so repeated subscriptions do not
          // leave cursors open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released here and not when call finishes, because the same statement
        // serves every subscription.
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows that have the given state and a timeIs between startDate and endDate, both
   * ends included.
   */
  @Override
  public Single<List<LctTrackingEntity>> getByStateInDateRange(final int state,
      final String startDate, final String endDate) {
    // BETWEEN compares timeIs as text. With startDate "b" and endDate "d", the values "b", "c1"
    // and "d" match but "d1" does not. A null bound makes the comparison NULL, so no row matches.
    final String _sql = "SELECT * from LctTracking WHERE state = ? AND timeIs BETWEEN ? AND ?";
    // 3 reserves three argument slots, one for each placeholder, filled in order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument indexes start at 1 and follow the placeholder order: state, then start, then end.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    // A null date is bound as SQL NULL rather than passed to bindString, which does not accept
    // null.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // The arguments are already bound when this Single is built, so every subscription reruns the
    // query with the same state and dates.
    return RxRoom.createSingle(new Callable<List<LctTrackingEntity>>() {
      @Override
      public List<LctTrackingEntity> call() throws Exception {
        // Same cursor-to-entity loop as the other reads. Only the bound WHERE clause limits which
        // rows come back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStt = CursorUtil.getColumnIndexOrThrow(_cursor, "stt");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_driver");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimeIs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIs");
          final List<LctTrackingEntity> _result = new ArrayList<LctTrackingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LctTrackingEntity _item;
            final int _tmpStt;
            _tmpStt = _cursor.getInt(_cursorIndexOfStt);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpSocket;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSocket);
            _tmpSocket = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getString(_cursorIndexOfTimeIs);
            _item = new LctTrackingEntity(_tmpStt,_tmpDriverId,_tmpLatitude,_tmpLongitude,_tmpState,_tmpSocket,_tmpPrice,_tmpDistance,_tmpTimeInsert);
            _result.add(_item);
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
  public Single<List<LctTrackingEntity>> getStateOne() {
    final String _sql = "SELECT * from LctTracking WHERE state = 1";
    // Without placeholders, this pooled query needs no binding before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LctTrackingEntity>>() {
      @Override
      public List<LctTrackingEntity> call() throws Exception {
        // Each subscription queries the table again rather than reusing an earlier result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStt = CursorUtil.getColumnIndexOrThrow(_cursor, "stt");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_driver");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimeIs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIs");
          final List<LctTrackingEntity> _result = new ArrayList<LctTrackingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LctTrackingEntity _item;
            final int _tmpStt;
            _tmpStt = _cursor.getInt(_cursorIndexOfStt);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpSocket;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSocket);
            _tmpSocket = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getString(_cursorIndexOfTimeIs);
            // Latitude and longitude may be null here, while state, socket and distance always
            // carry a value.
            _item = new LctTrackingEntity(_tmpStt,_tmpDriverId,_tmpLatitude,_tmpLongitude,_tmpState,_tmpSocket,_tmpPrice,_tmpDistance,_tmpTimeInsert);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only once this Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LctTrackingEntity>> getFirst500() {
    final String _sql = "SELECT * from LctTracking LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LctTrackingEntity>>() {
      @Override
      public List<LctTrackingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStt = CursorUtil.getColumnIndexOrThrow(_cursor, "stt");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_driver");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimeIs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIs");
          // The list holds up to 500 entities, since LIMIT caps the cursor's row count.
          final List<LctTrackingEntity> _result = new ArrayList<LctTrackingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LctTrackingEntity _item;
            final int _tmpStt;
            _tmpStt = _cursor.getInt(_cursorIndexOfStt);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpSocket;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSocket);
            _tmpSocket = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getString(_cursorIndexOfTimeIs);
            _item = new LctTrackingEntity(_tmpStt,_tmpDriverId,_tmpLatitude,_tmpLongitude,_tmpState,_tmpSocket,_tmpPrice,_tmpDistance,_tmpTimeInsert);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this Callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LctTrackingEntity>> getByDateRange(final String startDate,
      final String endDate) {
    final String _sql = "SELECT * from LctTracking WHERE timeIs BETWEEN ? AND ?";
    // 2 matches the two placeholders bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the lower bound and index 2 the upper bound. Swapping them makes BETWEEN match
    // nothing when startDate is greater than endDate.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return RxRoom.createSingle(new Callable<List<LctTrackingEntity>>() {
      @Override
      public List<LctTrackingEntity> call() throws Exception {
        // Same cursor-to-entity loop as the other reads, over the rows that pass the date filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStt = CursorUtil.getColumnIndexOrThrow(_cursor, "stt");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_driver");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSocket = CursorUtil.getColumnIndexOrThrow(_cursor, "socket");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTimeIs = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIs");
          final List<LctTrackingEntity> _result = new ArrayList<LctTrackingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LctTrackingEntity _item;
            final int _tmpStt;
            _tmpStt = _cursor.getInt(_cursorIndexOfStt);
            final String _tmpDriverId;
            _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final boolean _tmpSocket;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSocket);
            _tmpSocket = _tmp != 0;
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final String _tmpTimeInsert;
            _tmpTimeInsert = _cursor.getString(_cursorIndexOfTimeIs);
            _item = new LctTrackingEntity(_tmpStt,_tmpDriverId,_tmpLatitude,_tmpLongitude,_tmpState,_tmpSocket,_tmpPrice,_tmpDistance,_tmpTimeInsert);
            _result.add(_item);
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
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes the shared compiled statement, or a new one if another caller currently holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The delete runs inside a transaction, so either all rows are removed or, if it throws,
        // none are.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Marks the transaction to commit. Without this call, endTransaction rolls the delete
          // back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction must run before the statement is released, and both run even if the
          // delete throws. The exception then reaches the Completable's subscriber as an error.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<LctTrackingEntity> stationEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per entity, in list order. A later
          // entity with the same key as an earlier one replaces it.
          __insertionAdapterOfLctTrackingEntity.insert(stationEntities);
          // Committing only after every entity is written is what makes the batch all-or-nothing.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final LctTrackingEntity driverEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity with stt 0 goes in with a NULL stt, through the nullif in the insert
          // statement.
          __insertionAdapterOfLctTrackingEntity.insert(driverEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
