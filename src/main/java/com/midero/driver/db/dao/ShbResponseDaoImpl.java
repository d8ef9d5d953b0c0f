/*
 * Stores and loads SHBResponse objects in the shb_response table through Room. On write,
 * ListJsonConverter turns the four list fields into strings, and on read it turns them back into
 * lists. The embedded Office is spread over the id and officeName columns. insert and deleteAll
 * return Completables that run in a transaction on subscription, while getAll returns a Single
 * built from the first row only.
 */
package com.midero.driver.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midero.driver.db.converter.ListJsonConverter;
import com.midero.driver.model.response.District;
import com.midero.driver.model.response.LeadStatus;
import com.midero.driver.model.response.LoanPurpose;
import com.midero.driver.model.response.Office;
import com.midero.driver.model.response.Province;
import com.midero.driver.model.response.SHBResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of ShbResponseDao using Room
 */
public final class ShbResponseDaoImpl implements ShbResponseDao {
    /**
     * Database that the insertion adapter and delete statement are bound to. The write methods run
     * their transactions on it.
     */
    private final RoomDatabase database;

    /**
     * Writes one SHBResponse with INSERT OR REPLACE, so a clash on a uniqueness constraint
     * replaces the stored row.
     */
    private final EntityInsertionAdapter<SHBResponse> insertionAdapter;

    /**
     * Shared by bind and getAll, so each list field goes through a matching encode and decode
     * pair. For example, district uses encodeDataList and decodeDataList.
     */
    private final ListJsonConverter converters = new ListJsonConverter();

    /**
     * Compiled DELETE of every row, acquired and released around each deleteAll run.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Construct a new instance of {@link ShbResponseDaoImpl} with the given {@link RoomDatabase}.
     *
     * @param database object representing Room database.
     */
    public ShbResponseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SHBResponse>(database) {
            @Override
            public String createQuery() {
                // The first five columns hold idTb and the four encoded lists. The last two hold
                // the embedded Office.
                return "INSERT OR REPLACE INTO `shb_response` (`idTb`,`district`,`loanPurpose`,`province`,`lead_status`,`id`,`officeName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SHBResponse shbResponse) {
                statement.bindLong(1, shbResponse.getIdTb());
                String _tmp;
                // Each list becomes one text column. A null string from the converter is stored as
                // SQL NULL.
                _tmp = converters.encodeDataList(shbResponse.getDistrict());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                String _tmp_1;
                _tmp_1 = converters.encodeRecordList(shbResponse.getLoanPurpose());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                String _tmp_2;
                _tmp_2 = converters.encodeSummaryList(shbResponse.getProvince());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                String _tmp_3;
                _tmp_3 = converters.encodeItemList(shbResponse.getLead_status());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                // An office stores its id in column 6 and its name in column 7. The name may be
                // null while the id is still bound.
                final Office _office = shbResponse.getOffice();
                if (_office != null) {
                    statement.bindLong(6, _office.getId());
                    if (_office.getOfficeName() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _office.getOfficeName());
                    }
                } else {
                    // Without an office both columns are NULL, which getAll reads back as a null
                    // office.
                    statement.bindNull(6);
                    statement.bindNull(7);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM shb_response";
                return _query;
            }
        };
    }

    @Override
    public Single<SHBResponse> getAll() {
        final String _sql = "SELECT * FROM shb_response";
        // Pooled query with no arguments, released in finalize so it stays usable for repeated
        // subscriptions.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<SHBResponse>() {
            @Override
            public SHBResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // idTb comes from getIdTb and id from the embedded office. The two indices are
                    // distinct and must not be swapped.
                    final int _cursorIndexOfIdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idTb");
                    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfLoanPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "loanPurpose");
                    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    final int _cursorIndexOfLeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lead_status");
                    final int _cursorIndexOfIdValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOfficeNameValue = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
                    final SHBResponse _result;
                    // Only the first row is mapped, so with several stored rows the rest are
                    // skipped. An empty table fails the Single below.
                    if(_cursor.moveToFirst()) {
                        final int _tmpIdValue;
                        _tmpIdValue = _cursor.getInt(_cursorIndexOfIdValue);
                        final List<District> _tmpDistricts;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDistrict);
                        // The column text goes to the decode method that matches the encode used
                        // in bind.
                        _tmpDistricts = converters.decodeDataList(_tmp);
                        final List<LoanPurpose> _tmpLoanPurposes;
                        final String _tmp_1;

                        _tmp_1 = _cursor.getString(_cursorIndexOfLoanPurpose);
                        _tmpLoanPurposes = converters.decodeRecordList(_tmp_1);
                        final List<Province> _tmpProvinces;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfProvince);
                        _tmpProvinces = converters.decodeSummaryList(_tmp_2);
                        final List<LeadStatus> _tmpLeadStatuses;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLeadStatus);
                        _tmpLeadStatuses = converters.decodeItemList(_tmp_3);
                        final Office _tmpOfficeInfo;
                        // The embedded office is null only when both of its columns are null.
                        if (!(_cursor.isNull(_cursorIndexOfIdValue_1) && _cursor.isNull(_cursorIndexOfOfficeNameValue))) {
                            final int _tmpIdValue_1;
                            _tmpIdValue_1 = _cursor.getInt(_cursorIndexOfIdValue_1);
                            final String _tmpOfficeNameValue;
                            if (_cursor.isNull(_cursorIndexOfOfficeNameValue)) {
                                _tmpOfficeNameValue = null;
                            } else {
                                _tmpOfficeNameValue = _cursor.getString(_cursorIndexOfOfficeNameValue);
                            }
                            _tmpOfficeInfo = new Office(_tmpIdValue_1,_tmpOfficeNameValue);
                        } else {
                            _tmpOfficeInfo = null;
                        }
                        // The constructor order differs from the column order: the office comes
                        // before the lead statuses here.
                        _result = new SHBResponse(_tmpIdValue,_tmpDistricts,_tmpLoanPurposes,_tmpProvinces,_tmpOfficeInfo,_tmpLeadStatuses);
                    } else {
                        _result = null;
                    }
                    // With no rows, the Single fails with EmptyResultSetException carrying the SQL
                    // text.
                    if(_result == null) {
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
    public Completable insert(final SHBResponse shbResponse) {
        // Each subscription writes the row once inside its own transaction; a failure rolls the
        // transaction back.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(shbResponse);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the transaction and released in the finally after it ends, so
                // the shared statement goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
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
}
