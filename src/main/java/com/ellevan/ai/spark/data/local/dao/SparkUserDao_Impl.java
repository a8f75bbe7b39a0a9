/*
 * Maps SparkUser objects to and from rows of the SQLite table `user` through Room. It covers
 * insert-or-replace, full-row update, lookup by id, fetching the highest-id row, and emptying the
 * table. The constructor builds two statement adapters once; insertUser and updateUser pass the
 * entity to them, and each adapter binds the 16 fields in the same column order its SQL names
 * them. All five data methods run against the one RoomDatabase held in __db: writes go through
 * DBUtil.performSuspending in a read-write transaction, and reads use a read-only connection with
 * no transaction. Both readers find columns by name, turn SQL NULL into Java null, and build the
 * entity through its 16-argument constructor.
 */
package com.ellevan.ai.spark.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.ellevan.ai.spark.data.bean.resp.SparkUser;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SparkUserDao_Impl implements SparkUserDao {
  /**
   * Shared by every method below; each passes it to DBUtil, which supplies the connection that the
   * lambda receives.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SparkUser> __insertAdapterOfSparkUser;

  /**
   * Used only by updateUser; although the adapter type names delete as well, its SQL is an UPDATE
   * that handle runs once per entity.
   */
  private final EntityDeleteOrUpdateAdapter<SparkUser> __updateAdapterOfSparkUser;

  /**
   * Takes the database that owns the `user` table; construction only stores it and builds the two
   * adapters, so no SQL runs until a DAO method is called.
   */
  public SparkUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSparkUser = new EntityInsertAdapter<SparkUser>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a new row clashing with an existing one on a unique or primary key
        // makes SQLite delete the old row first. If id is that key, two inserts with id 5 leave
        // one row holding the later call's values instead of failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`userId`,`age`,`dailyCoin`,`email`,`firstCoin`,`firstLogin`,`gander`,`inviteCode`,`inviteUrl`,`inviterCode`,`nickName`,`registerTime`,`userCode`,`birthday`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SparkUser entity) {
        // Placeholders are 1-based and follow the column list in createQuery: position 1 is `id`
        // and 16 is `uuid`. Changing either the list or these binds without the other puts values
        // in the wrong columns. Each nullable getter is tested first because a null wrapper cannot
        // be unboxed into bindLong or passed as text, so null becomes SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getAge() == null) {
          statement.bindNull(3);
        } else {
          // Integer fields such as age widen to long here, because SQLite binds integers as 64-bit
          // values; an age of 30 is bound as 30L.
          statement.bindLong(3, entity.getAge());
        }
        if (entity.getDailyCoin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDailyCoin());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmail());
        }
        if (entity.getFirstCoin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFirstCoin());
        }
        if (entity.getFirstLogin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFirstLogin());
        }
        if (entity.getGander() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getGander());
        }
        if (entity.getInviteCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getInviteCode());
        }
        if (entity.getInviteUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getInviteUrl());
        }
        if (entity.getInviterCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInviterCode());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getNickName());
        }
        if (entity.getRegisterTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegisterTime());
        }
        if (entity.getUserCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUserCode());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBirthday());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfSparkUser = new EntityDeleteOrUpdateAdapter<SparkUser>() {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including id itself. The row is chosen by the entity's
        // current id, bound again at position 17, so id keeps its value. OR ABORT makes a
        // constraint violation undo this statement and raise an error. If no row has that id,
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `user` SET `id` = ?,`userId` = ?,`age` = ?,`dailyCoin` = ?,`email` = ?,`firstCoin` = ?,`firstLogin` = ?,`gander` = ?,`inviteCode` = ?,`inviteUrl` = ?,`inviterCode` = ?,`nickName` = ?,`registerTime` = ?,`userCode` = ?,`birthday` = ?,`uuid` = ? WHERE `id` = ?";
      }

      // Positions 1 to 16 repeat the insert binding exactly; only position 17, the WHERE value, is
      // extra.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SparkUser entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getAge() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAge());
        }
        if (entity.getDailyCoin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDailyCoin());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEmail());
        }
        if (entity.getFirstCoin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getFirstCoin());
        }
        if (entity.getFirstLogin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getFirstLogin());
        }
        if (entity.getGander() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getGander());
        }
        if (entity.getInviteCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getInviteCode());
        }
        if (entity.getInviteUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getInviteUrl());
        }
        if (entity.getInviterCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getInviterCode());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getNickName());
        }
        if (entity.getRegisterTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getRegisterTime());
        }
        if (entity.getUserCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUserCode());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBirthday());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getUuid());
        }
        // A null id binds NULL here, and `id = NULL` is never true in SQL, so updating an entity
        // that has no id touches no row.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
  }

  /**
   * Follows the Kotlin suspend-function shape: the Object returned is either the result or a
   * suspension marker, and Unit reaches the caller through $completion.
   */
  @Override
  public Object insertUser(final SparkUser user, final Continuation<? super Unit> $completion) {
    // Rejects a null entity at once, on the caller's thread, before any connection or transaction
    // is opened.
    if (user == null) throw new NullPointerException();
    // The flags request a writable connection (not read-only) and a transaction, so the insert
    // commits as a unit or is rolled back if it throws.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSparkUser.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateUser(final SparkUser user, final Continuation<? super Unit> $completion) {
    if (user == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle counts the rows changed, here 0 or 1, but that count is not passed back; the caller
      // gets Unit either way.
      __updateAdapterOfSparkUser.handle(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Resolves to the row whose id equals the argument, or to null when none does. A null id also
   * yields null, because the bound `id = NULL` matches nothing.
   */
  @Override
  public Object getUserById(final Long id, final Continuation<? super SparkUser> $completion) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // Opens a read-only connection with no transaction for this single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter. If the table lacks any of these 16 names, getColumnIndexOrThrow throws instead
        // of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfDailyCoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyCoin");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstCoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCoin");
        final int _columnIndexOfFirstLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLogin");
        final int _columnIndexOfGander = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gander");
        final int _columnIndexOfInviteCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviteCode");
        final int _columnIndexOfInviteUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviteUrl");
        final int _columnIndexOfInviterCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviterCode");
        final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
        final int _columnIndexOfRegisterTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerTime");
        final int _columnIndexOfUserCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCode");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final SparkUser _result;
        // step() is called at most once, so only the first matching row is read; false means no
        // row matched and the result is null.
        if (_stmt.step()) {
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final Integer _tmpAge;
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null;
          } else {
            // Stored integers come back as long and are narrowed by an int cast that keeps the low
            // 32 bits: 30 stays 30, but 4294967297 would become 1.
            _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          }
          final Integer _tmpDailyCoin;
          if (_stmt.isNull(_columnIndexOfDailyCoin)) {
            _tmpDailyCoin = null;
          } else {
            _tmpDailyCoin = (int) (_stmt.getLong(_columnIndexOfDailyCoin));
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final Integer _tmpFirstCoin;
          if (_stmt.isNull(_columnIndexOfFirstCoin)) {
            _tmpFirstCoin = null;
          } else {
            _tmpFirstCoin = (int) (_stmt.getLong(_columnIndexOfFirstCoin));
          }
          final Long _tmpFirstLogin;
          if (_stmt.isNull(_columnIndexOfFirstLogin)) {
            _tmpFirstLogin = null;
          } else {
            // firstLogin, like id, is a Long field, so it is taken without narrowing.
            _tmpFirstLogin = _stmt.getLong(_columnIndexOfFirstLogin);
          }
          final String _tmpGander;
          if (_stmt.isNull(_columnIndexOfGander)) {
            _tmpGander = null;
          } else {
            _tmpGander = _stmt.getText(_columnIndexOfGander);
          }
          final String _tmpInviteCode;
          if (_stmt.isNull(_columnIndexOfInviteCode)) {
            _tmpInviteCode = null;
          } else {
            _tmpInviteCode = _stmt.getText(_columnIndexOfInviteCode);
          }
          final String _tmpInviteUrl;
          if (_stmt.isNull(_columnIndexOfInviteUrl)) {
            _tmpInviteUrl = null;
          } else {
            _tmpInviteUrl = _stmt.getText(_columnIndexOfInviteUrl);
          }
          final String _tmpInviterCode;
          if (_stmt.isNull(_columnIndexOfInviterCode)) {
            _tmpInviterCode = null;
          } else {
            _tmpInviterCode = _stmt.getText(_columnIndexOfInviterCode);
          }
          final String _tmpNickName;
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName);
          }
          final String _tmpRegisterTime;
          if (_stmt.isNull(_columnIndexOfRegisterTime)) {
            _tmpRegisterTime = null;
          } else {
            _tmpRegisterTime = _stmt.getText(_columnIndexOfRegisterTime);
          }
          final String _tmpUserCode;
          if (_stmt.isNull(_columnIndexOfUserCode)) {
            _tmpUserCode = null;
          } else {
            _tmpUserCode = _stmt.getText(_columnIndexOfUserCode);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          // The argument order must match the SparkUser constructor's parameter order, and any of
          // the 16 values may be null.
          _result = new SparkUser(_tmpId,_tmpUserId,_tmpAge,_tmpDailyCoin,_tmpEmail,_tmpFirstCoin,_tmpFirstLogin,_tmpGander,_tmpInviteCode,_tmpInviteUrl,_tmpInviterCode,_tmpNickName,_tmpRegisterTime,_tmpUserCode,_tmpBirthday,_tmpUuid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the statement whether mapping succeeds or throws, including the
        // throw from a missing column.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Unlike the other methods, this one is not suspending: performBlocking runs the query on the
   * calling thread and returns the entity directly once it finishes.
   */
  @Override
  public SparkUser getUser() {
    // Sorting by id descending and keeping one row returns the entity with the largest id; ids 3,
    // 7 and 5 give the row with 7. SQLite sorts NULL below every number, so a row with a null id
    // is picked only when no row has an id, and an empty table gives null.
    final String _sql = "SELECT * FROM user ORDER BY id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // This uses the same name-based, single-step mapping as getUserById, but no parameter is
        // bound because the query takes none.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfDailyCoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyCoin");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstCoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstCoin");
        final int _columnIndexOfFirstLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLogin");
        final int _columnIndexOfGander = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gander");
        final int _columnIndexOfInviteCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviteCode");
        final int _columnIndexOfInviteUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviteUrl");
        final int _columnIndexOfInviterCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviterCode");
        final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
        final int _columnIndexOfRegisterTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registerTime");
        final int _columnIndexOfUserCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userCode");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final SparkUser _result;
        if (_stmt.step()) {
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final Integer _tmpAge;
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null;
          } else {
            _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          }
          final Integer _tmpDailyCoin;
          if (_stmt.isNull(_columnIndexOfDailyCoin)) {
            _tmpDailyCoin = null;
          } else {
            _tmpDailyCoin = (int) (_stmt.getLong(_columnIndexOfDailyCoin));
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final Integer _tmpFirstCoin;
          if (_stmt.isNull(_columnIndexOfFirstCoin)) {
            _tmpFirstCoin = null;
          } else {
            _tmpFirstCoin = (int) (_stmt.getLong(_columnIndexOfFirstCoin));
          }
          final Long _tmpFirstLogin;
          if (_stmt.isNull(_columnIndexOfFirstLogin)) {
            _tmpFirstLogin = null;
          } else {
            _tmpFirstLogin = _stmt.getLong(_columnIndexOfFirstLogin);
          }
          final String _tmpGander;
          if (_stmt.isNull(_columnIndexOfGander)) {
            _tmpGander = null;
          } else {
            _tmpGander = _stmt.getText(_columnIndexOfGander);
          }
          final String _tmpInviteCode;
          if (_stmt.isNull(_columnIndexOfInviteCode)) {
            _tmpInviteCode = null;
          } else {
            _tmpInviteCode = _stmt.getText(_columnIndexOfInviteCode);
          }
          final String _tmpInviteUrl;
          if (_stmt.isNull(_columnIndexOfInviteUrl)) {
            _tmpInviteUrl = null;
          } else {
            _tmpInviteUrl = _stmt.getText(_columnIndexOfInviteUrl);
          }
          final String _tmpInviterCode;
          if (_stmt.isNull(_columnIndexOfInviterCode)) {
            _tmpInviterCode = null;
          } else {
            _tmpInviterCode = _stmt.getText(_columnIndexOfInviterCode);
          }
          final String _tmpNickName;
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null;
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName);
          }
          final String _tmpRegisterTime;
          if (_stmt.isNull(_columnIndexOfRegisterTime)) {
            _tmpRegisterTime = null;
          } else {
            _tmpRegisterTime = _stmt.getText(_columnIndexOfRegisterTime);
          }
          final String _tmpUserCode;
          if (_stmt.isNull(_columnIndexOfUserCode)) {
            _tmpUserCode = null;
          } else {
            _tmpUserCode = _stmt.getText(_columnIndexOfUserCode);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _result = new SparkUser(_tmpId,_tmpUserId,_tmpAge,_tmpDailyCoin,_tmpEmail,_tmpFirstCoin,_tmpFirstLogin,_tmpGander,_tmpInviteCode,_tmpInviteUrl,_tmpInviterCode,_tmpNickName,_tmpRegisterTime,_tmpUserCode,_tmpBirthday,_tmpUuid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of `user` with one statement inside a write transaction; on an empty table
   * it succeeds and changes nothing.
   */
  @Override
  public Object deleteAllUser(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM user";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no result rows, so one step() runs it to completion; its boolean result
        // is ignored.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The list is empty because every SparkUser field is bound and read directly as an SQLite
   * integer or text value, so this DAO needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
