/*
 * Stores chat messages in the chat_history SQLite table through Room and reads them back as
 * SparkChatData objects. Writes use two adapters built once in the constructor: an insert adapter
 * whose statement replaces a clashing row, and an update adapter that rewrites every column of the
 * row whose id matches. Each public method is a Kotlin suspend function seen from Java, so it
 * takes a Continuation and hands its work to DBUtil.performSuspending, which runs the lambda on a
 * database connection. Writes run inside a transaction. The three queries run read-only and map
 * each result row, column by column, into a new SparkChatData in the order the statement returns
 * the rows.
 */
package com.ellevan.ai.spark.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.ellevan.ai.spark.data.bean.resp.SparkChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the SparkChatDao contract against one RoomDatabase. Its own fields are final and set
 * once in the constructor, so every method call shares the same two adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SparkChatDao_Impl implements SparkChatDao {
  // The database passed to every performSuspending call, which supplies the connection each lambda
  // below runs on.
  private final RoomDatabase __db;

  // Used only by insertChatData: it prepares the INSERT OR REPLACE text on the connection it is
  // given and fills the 17 parameters through bind.
  private final EntityInsertAdapter<SparkChatData> __insertAdapterOfSparkChatData;

  // Shared by updateChatData and updateAllChatData, so single and batch updates run the same
  // UPDATE text and the same binding code, one entity per execution.
  private final EntityDeleteOrUpdateAdapter<SparkChatData> __updateAdapterOfSparkChatData;

  // Does no database work. It only keeps the database and builds the adapters; the SQL is prepared
  // only when a method runs against a connection.
  public SparkChatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSparkChatData = new EntityInsertAdapter<SparkChatData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing row on a unique or
        // primary key, SQLite deletes the old row and writes the new one instead of failing. The
        // 17 column names fix the parameter positions that bind fills: position 1 is id and 17 is
        // refreshStatus. Adding a column therefore means extending this list, both bind methods
        // and the row mapping in the same order.
        return "INSERT OR REPLACE INTO `chat_history` (`id`,`content`,`model`,`role`,`name`,`roleId`,`messageType`,`createTime`,`likeStatus`,`unlikeStatus`,`helpStatus`,`imgId`,`imgLockStatus`,`imgUnlockCondition`,`enable`,`editStatus`,`refreshStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each getter to its 1-based parameter. A null value becomes SQL NULL rather than a
      // default such as 0 or an empty string, so a later read returns null for that field.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SparkChatData entity) {
        // The null test comes first because bindLong takes a primitive long, and passing a null
        // Long through would throw a NullPointerException while unboxing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // A caller-supplied id decides which existing row, if any, the OR REPLACE clause
          // displaces.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          // String fields go through bindText and are stored unchanged. Reads fetch them back with
          // getText.
          statement.bindText(2, entity.getContent());
        }
        if (entity.getModel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getModel());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getRoleId() == null) {
          statement.bindNull(6);
        } else {
          // Integer fields such as roleId are widened to long for bindLong. Reads narrow them back
          // to int, so a value that started as an Integer comes back unchanged.
          statement.bindLong(6, entity.getRoleId());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMessageType());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreateTime());
        }
        if (entity.getLikeStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLikeStatus());
        }
        if (entity.getUnlikeStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUnlikeStatus());
        }
        if (entity.getHelpStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getHelpStatus());
        }
        if (entity.getImgId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getImgId());
        }
        if (entity.getImgLockStatus() == null) {
          statement.bindNull(13);
        } else {
          // imgLockStatus and imgUnlockCondition are Strings, unlike the numeric status fields, so
          // they use bindText here and getText on the read side.
          statement.bindText(13, entity.getImgLockStatus());
        }
        if (entity.getImgUnlockCondition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getImgUnlockCondition());
        }
        if (entity.getEnable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getEnable());
        }
        if (entity.getEditStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getEditStatus());
        }
        if (entity.getRefreshStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRefreshStatus());
        }
      }
    };
    this.__updateAdapterOfSparkChatData = new EntityDeleteOrUpdateAdapter<SparkChatData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, SQLite abandons this statement,
        // undoes its changes and reports an error, which surfaces as an exception out of the
        // adapter. Rows are matched only by id. SET id = ? writes back the same id that is bound
        // at position 18, so the matched row keeps its key.
        return "UPDATE OR ABORT `chat_history` SET `id` = ?,`content` = ?,`model` = ?,`role` = ?,`name` = ?,`roleId` = ?,`messageType` = ?,`createTime` = ?,`likeStatus` = ?,`unlikeStatus` = ?,`helpStatus` = ?,`imgId` = ?,`imgLockStatus` = ?,`imgUnlockCondition` = ?,`enable` = ?,`editStatus` = ?,`refreshStatus` = ? WHERE `id` = ?";
      }

      // Positions 1 to 17 are filled exactly as in the insert adapter, then position 18 is added
      // for the WHERE clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SparkChatData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getModel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getModel());
        }
        if (entity.getRole() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getRole());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getRoleId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRoleId());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMessageType());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCreateTime());
        }
        if (entity.getLikeStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLikeStatus());
        }
        if (entity.getUnlikeStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUnlikeStatus());
        }
        if (entity.getHelpStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getHelpStatus());
        }
        if (entity.getImgId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getImgId());
        }
        if (entity.getImgLockStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getImgLockStatus());
        }
        if (entity.getImgUnlockCondition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getImgUnlockCondition());
        }
        if (entity.getEnable() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getEnable());
        }
        if (entity.getEditStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getEditStatus());
        }
        if (entity.getRefreshStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getRefreshStatus());
        }
        // Position 18 repeats the id for WHERE `id` = ?. When id is null the comparison `id =
        // NULL` is never true in SQL, so the update changes no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getId());
        }
      }
    };
  }

  // Completes with the row id SQLite reports for the inserted row. With OR REPLACE, that is the id
  // of the row that took the place of any clashing one. The Object return type follows Kotlin's
  // suspend convention: the result, or the coroutine-suspended marker.
  @Override
  public Object insertChatData(final SparkChatData chatData,
      final Continuation<? super Long> $completion) {
    // A null entity fails at once, before any connection or transaction is opened.
    if (chatData == null) throw new NullPointerException();
    // false, true means not read-only and wrapped in a transaction, so an insert that throws
    // leaves the table as it was.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSparkChatData.insertAndReturnId(_connection, chatData);
    }, $completion);
  }

  // Completes with Unit. Nothing from the adapter about how many rows changed is passed back, so a
  // caller cannot tell a matched update from one where no row had that id.
  @Override
  public Object updateChatData(final SparkChatData chatData,
      final Continuation<? super Unit> $completion) {
    if (chatData == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Binds this one entity into the prepared UPDATE and executes it once.
      __updateAdapterOfSparkChatData.handle(_connection, chatData);
      // The block must return a value, and Unit.INSTANCE is the value the Continuation of Unit
      // expects.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Updates the list elements in turn with the one prepared UPDATE inside a single transaction. If
  // one element's update throws, the exception leaves the block and the earlier updates are rolled
  // back with it. Elements are applied in list order, so when two carry the same id the later one
  // wins. For example, id 5 with content "x" followed by id 5 with content "y" leaves row 5
  // holding "y".
  @Override
  public Object updateAllChatData(final List<SparkChatData> chatData,
      final Continuation<? super Unit> $completion) {
    // Only the list reference is checked here, before the transaction starts.
    if (chatData == null) throw new NullPointerException();
    // The same write settings as the single update: not read-only, in a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSparkChatData.handleMultiple(_connection, chatData);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Completes with every row whose roleId equals the argument, oldest createTime first. An empty
  // table or no match gives an empty list, not null.
  @Override
  public Object getAllChatHistoryByRoleId(final Integer roleId,
      final Continuation<? super List<SparkChatData>> $completion) {
    // In ascending order SQLite sorts NULL ahead of every number, so rows with no createTime come
    // first. Rows with equal createTime have no defined order between them.
    final String _sql = "SELECT * FROM chat_history WHERE roleId = ? ORDER BY createTime ASC";
    // true, false means read-only with no transaction, since a single SELECT needs neither a
    // writer nor atomicity.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite numbers parameters from 1, and this query has only this one.
        int _argIndex = 1;
        // A null roleId binds SQL NULL, and roleId = NULL is never true, so the result is empty
        // even when rows with a NULL roleId exist.
        if (roleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, roleId);
        }
        // Columns are looked up by name because SELECT * returns them in table order, which this
        // code does not fix. A column missing from the table makes getColumnIndexOrThrow throw
        // before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _cursorIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRoleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roleId");
        final int _cursorIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _cursorIndexOfLikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likeStatus");
        final int _cursorIndexOfUnlikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlikeStatus");
        final int _cursorIndexOfHelpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "helpStatus");
        final int _cursorIndexOfImgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgId");
        final int _cursorIndexOfImgLockStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgLockStatus");
        final int _cursorIndexOfImgUnlockCondition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUnlockCondition");
        final int _cursorIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enable");
        final int _cursorIndexOfEditStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editStatus");
        final int _cursorIndexOfRefreshStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStatus");
        // A new list is built on each call, so callers never share one result list.
        final List<SparkChatData> _result = new ArrayList<SparkChatData>();
        // step advances one row at a time and returns false after the last row, so no row count is
        // needed.
        while (_stmt.step()) {
          final SparkChatData _item;
          final Long _tmpId;
          // isNull is checked first because getLong yields 0 for a NULL column. Without it, a
          // missing id would read back as 0 instead of null.
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          final String _tmpModel;
          if (_stmt.isNull(_cursorIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_cursorIndexOfModel);
          }
          final String _tmpRole;
          if (_stmt.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _stmt.getText(_cursorIndexOfRole);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final Integer _tmpRoleId;
          if (_stmt.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            // The cast keeps only the low 32 bits of the stored 64-bit value: 4294967297 would
            // read back as 1. Values written from Integer fields fit in an int, so they return
            // unchanged.
            _tmpRoleId = (int) (_stmt.getLong(_cursorIndexOfRoleId));
          }
          final Integer _tmpMessageType;
          if (_stmt.isNull(_cursorIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = (int) (_stmt.getLong(_cursorIndexOfMessageType));
          }
          final Long _tmpCreateTime;
          if (_stmt.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            // createTime, like id, is read as a Long with no cast, so its full 64-bit value
            // survives.
            _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          }
          final Integer _tmpLikeStatus;
          if (_stmt.isNull(_cursorIndexOfLikeStatus)) {
            _tmpLikeStatus = null;
          } else {
            _tmpLikeStatus = (int) (_stmt.getLong(_cursorIndexOfLikeStatus));
          }
          final Integer _tmpUnlikeStatus;
          if (_stmt.isNull(_cursorIndexOfUnlikeStatus)) {
            _tmpUnlikeStatus = null;
          } else {
            _tmpUnlikeStatus = (int) (_stmt.getLong(_cursorIndexOfUnlikeStatus));
          }
          final Integer _tmpHelpStatus;
          if (_stmt.isNull(_cursorIndexOfHelpStatus)) {
            _tmpHelpStatus = null;
          } else {
            _tmpHelpStatus = (int) (_stmt.getLong(_cursorIndexOfHelpStatus));
          }
          final Integer _tmpImgId;
          if (_stmt.isNull(_cursorIndexOfImgId)) {
            _tmpImgId = null;
          } else {
            _tmpImgId = (int) (_stmt.getLong(_cursorIndexOfImgId));
          }
          final String _tmpImgLockStatus;
          if (_stmt.isNull(_cursorIndexOfImgLockStatus)) {
            _tmpImgLockStatus = null;
          } else {
            _tmpImgLockStatus = _stmt.getText(_cursorIndexOfImgLockStatus);
          }
          final String _tmpImgUnlockCondition;
          if (_stmt.isNull(_cursorIndexOfImgUnlockCondition)) {
            _tmpImgUnlockCondition = null;
          } else {
            _tmpImgUnlockCondition = _stmt.getText(_cursorIndexOfImgUnlockCondition);
          }
          final Integer _tmpEnable;
          if (_stmt.isNull(_cursorIndexOfEnable)) {
            _tmpEnable = null;
          } else {
            _tmpEnable = (int) (_stmt.getLong(_cursorIndexOfEnable));
          }
          final Integer _tmpEditStatus;
          if (_stmt.isNull(_cursorIndexOfEditStatus)) {
            _tmpEditStatus = null;
          } else {
            _tmpEditStatus = (int) (_stmt.getLong(_cursorIndexOfEditStatus));
          }
          final Integer _tmpRefreshStatus;
          if (_stmt.isNull(_cursorIndexOfRefreshStatus)) {
            _tmpRefreshStatus = null;
          } else {
            _tmpRefreshStatus = (int) (_stmt.getLong(_cursorIndexOfRefreshStatus));
          }
          // Arguments are passed by position, and many share a type (Integer or String). A
          // misordered argument would still compile yet silently swap two fields, so this order
          // must track the SparkChatData constructor.
          _item = new SparkChatData(_tmpId,_tmpContent,_tmpModel,_tmpRole,_tmpName,_tmpRoleId,_tmpMessageType,_tmpCreateTime,_tmpLikeStatus,_tmpUnlikeStatus,_tmpHelpStatus,_tmpImgId,_tmpImgLockStatus,_tmpImgUnlockCondition,_tmpEnable,_tmpEditStatus,_tmpRefreshStatus);
          _result.add(_item);
        }
        // The list is returned from inside try, so the finally block below still closes the
        // statement first.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // a row mapping throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Works like getAllChatHistoryByRoleId but keeps only rows whose enable column is exactly 1.
  @Override
  public Object getEnableChatHistoryByRoleId(final Integer roleId,
      final Continuation<? super List<SparkChatData>> $completion) {
    // In SQLite, == is another spelling of =. For roleId 7 with three rows whose enable values are
    // 1, 0 and NULL, only the first row is returned. A null roleId still yields an empty list.
    final String _sql = "SELECT * FROM chat_history WHERE roleId = ? AND enable == 1 ORDER BY createTime ASC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (roleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, roleId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _cursorIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRoleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roleId");
        final int _cursorIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _cursorIndexOfLikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likeStatus");
        final int _cursorIndexOfUnlikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlikeStatus");
        final int _cursorIndexOfHelpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "helpStatus");
        final int _cursorIndexOfImgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgId");
        final int _cursorIndexOfImgLockStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgLockStatus");
        final int _cursorIndexOfImgUnlockCondition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUnlockCondition");
        final int _cursorIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enable");
        final int _cursorIndexOfEditStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editStatus");
        final int _cursorIndexOfRefreshStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStatus");
        final List<SparkChatData> _result = new ArrayList<SparkChatData>();
        // This row mapping repeats getAllChatHistoryByRoleId's field for field. A change to
        // chat_history's columns must be made in all three query methods and both bind methods.
        while (_stmt.step()) {
          final SparkChatData _item;
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          final String _tmpModel;
          if (_stmt.isNull(_cursorIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_cursorIndexOfModel);
          }
          final String _tmpRole;
          if (_stmt.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _stmt.getText(_cursorIndexOfRole);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final Integer _tmpRoleId;
          if (_stmt.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = (int) (_stmt.getLong(_cursorIndexOfRoleId));
          }
          final Integer _tmpMessageType;
          if (_stmt.isNull(_cursorIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = (int) (_stmt.getLong(_cursorIndexOfMessageType));
          }
          final Long _tmpCreateTime;
          if (_stmt.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          }
          final Integer _tmpLikeStatus;
          if (_stmt.isNull(_cursorIndexOfLikeStatus)) {
            _tmpLikeStatus = null;
          } else {
            _tmpLikeStatus = (int) (_stmt.getLong(_cursorIndexOfLikeStatus));
          }
          final Integer _tmpUnlikeStatus;
          if (_stmt.isNull(_cursorIndexOfUnlikeStatus)) {
            _tmpUnlikeStatus = null;
          } else {
            _tmpUnlikeStatus = (int) (_stmt.getLong(_cursorIndexOfUnlikeStatus));
          }
          final Integer _tmpHelpStatus;
          if (_stmt.isNull(_cursorIndexOfHelpStatus)) {
            _tmpHelpStatus = null;
          } else {
            _tmpHelpStatus = (int) (_stmt.getLong(_cursorIndexOfHelpStatus));
          }
          final Integer _tmpImgId;
          if (_stmt.isNull(_cursorIndexOfImgId)) {
            _tmpImgId = null;
          } else {
            _tmpImgId = (int) (_stmt.getLong(_cursorIndexOfImgId));
          }
          final String _tmpImgLockStatus;
          if (_stmt.isNull(_cursorIndexOfImgLockStatus)) {
            _tmpImgLockStatus = null;
          } else {
            _tmpImgLockStatus = _stmt.getText(_cursorIndexOfImgLockStatus);
          }
          final String _tmpImgUnlockCondition;
          if (_stmt.isNull(_cursorIndexOfImgUnlockCondition)) {
            _tmpImgUnlockCondition = null;
          } else {
            _tmpImgUnlockCondition = _stmt.getText(_cursorIndexOfImgUnlockCondition);
          }
          final Integer _tmpEnable;
          if (_stmt.isNull(_cursorIndexOfEnable)) {
            _tmpEnable = null;
          } else {
            // enable is still read from the row, and since the WHERE clause fixed it, every
            // returned item carries enable 1.
            _tmpEnable = (int) (_stmt.getLong(_cursorIndexOfEnable));
          }
          final Integer _tmpEditStatus;
          if (_stmt.isNull(_cursorIndexOfEditStatus)) {
            _tmpEditStatus = null;
          } else {
            _tmpEditStatus = (int) (_stmt.getLong(_cursorIndexOfEditStatus));
          }
          final Integer _tmpRefreshStatus;
          if (_stmt.isNull(_cursorIndexOfRefreshStatus)) {
            _tmpRefreshStatus = null;
          } else {
            _tmpRefreshStatus = (int) (_stmt.getLong(_cursorIndexOfRefreshStatus));
          }
          _item = new SparkChatData(_tmpId,_tmpContent,_tmpModel,_tmpRole,_tmpName,_tmpRoleId,_tmpMessageType,_tmpCreateTime,_tmpLikeStatus,_tmpUnlikeStatus,_tmpHelpStatus,_tmpImgId,_tmpImgLockStatus,_tmpImgUnlockCondition,_tmpEnable,_tmpEditStatus,_tmpRefreshStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Completes with the rows whose imgId equals imageId. With no ORDER BY, SQLite may return them
  // in any order, so callers needing time order must sort them. A null imageId matches nothing and
  // gives an empty list.
  @Override
  public Object getChatHistoryByImageId(final Integer imageId,
      final Continuation<? super List<SparkChatData>> $completion) {
    final String _sql = "SELECT * FROM chat_history WHERE imgId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (imageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // imageId is widened to long and compared with the integer stored in imgId.
          _stmt.bindLong(_argIndex, imageId);
        }
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _cursorIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "role");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfRoleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roleId");
        final int _cursorIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _cursorIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _cursorIndexOfLikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likeStatus");
        final int _cursorIndexOfUnlikeStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlikeStatus");
        final int _cursorIndexOfHelpStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "helpStatus");
        final int _cursorIndexOfImgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgId");
        final int _cursorIndexOfImgLockStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgLockStatus");
        final int _cursorIndexOfImgUnlockCondition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUnlockCondition");
        final int _cursorIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enable");
        final int _cursorIndexOfEditStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editStatus");
        final int _cursorIndexOfRefreshStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStatus");
        final List<SparkChatData> _result = new ArrayList<SparkChatData>();
        while (_stmt.step()) {
          final SparkChatData _item;
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          final String _tmpModel;
          if (_stmt.isNull(_cursorIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_cursorIndexOfModel);
          }
          final String _tmpRole;
          if (_stmt.isNull(_cursorIndexOfRole)) {
            _tmpRole = null;
          } else {
            _tmpRole = _stmt.getText(_cursorIndexOfRole);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final Integer _tmpRoleId;
          if (_stmt.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = (int) (_stmt.getLong(_cursorIndexOfRoleId));
          }
          final Integer _tmpMessageType;
          if (_stmt.isNull(_cursorIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = (int) (_stmt.getLong(_cursorIndexOfMessageType));
          }
          final Long _tmpCreateTime;
          if (_stmt.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime);
          }
          final Integer _tmpLikeStatus;
          if (_stmt.isNull(_cursorIndexOfLikeStatus)) {
            _tmpLikeStatus = null;
          } else {
            _tmpLikeStatus = (int) (_stmt.getLong(_cursorIndexOfLikeStatus));
          }
          final Integer _tmpUnlikeStatus;
          if (_stmt.isNull(_cursorIndexOfUnlikeStatus)) {
            _tmpUnlikeStatus = null;
          } else {
            _tmpUnlikeStatus = (int) (_stmt.getLong(_cursorIndexOfUnlikeStatus));
          }
          final Integer _tmpHelpStatus;
          if (_stmt.isNull(_cursorIndexOfHelpStatus)) {
            _tmpHelpStatus = null;
          } else {
            _tmpHelpStatus = (int) (_stmt.getLong(_cursorIndexOfHelpStatus));
          }
          final Integer _tmpImgId;
          if (_stmt.isNull(_cursorIndexOfImgId)) {
            _tmpImgId = null;
          } else {
            // imgId is narrowed to int like the other Integer columns, which matches the Integer
            // type of the imageId argument used in the lookup.
            _tmpImgId = (int) (_stmt.getLong(_cursorIndexOfImgId));
          }
          final String _tmpImgLockStatus;
          if (_stmt.isNull(_cursorIndexOfImgLockStatus)) {
            _tmpImgLockStatus = null;
          } else {
            _tmpImgLockStatus = _stmt.getText(_cursorIndexOfImgLockStatus);
          }
          final String _tmpImgUnlockCondition;
          if (_stmt.isNull(_cursorIndexOfImgUnlockCondition)) {
            _tmpImgUnlockCondition = null;
          } else {
            _tmpImgUnlockCondition = _stmt.getText(_cursorIndexOfImgUnlockCondition);
          }
          final Integer _tmpEnable;
          if (_stmt.isNull(_cursorIndexOfEnable)) {
            _tmpEnable = null;
          } else {
            _tmpEnable = (int) (_stmt.getLong(_cursorIndexOfEnable));
          }
          final Integer _tmpEditStatus;
          if (_stmt.isNull(_cursorIndexOfEditStatus)) {
            _tmpEditStatus = null;
          } else {
            _tmpEditStatus = (int) (_stmt.getLong(_cursorIndexOfEditStatus));
          }
          final Integer _tmpRefreshStatus;
          if (_stmt.isNull(_cursorIndexOfRefreshStatus)) {
            _tmpRefreshStatus = null;
          } else {
            _tmpRefreshStatus = (int) (_stmt.getLong(_cursorIndexOfRefreshStatus));
          }
          _item = new SparkChatData(_tmpId,_tmpContent,_tmpModel,_tmpRole,_tmpName,_tmpRoleId,_tmpMessageType,_tmpCreateTime,_tmpLikeStatus,_tmpUnlikeStatus,_tmpHelpStatus,_tmpImgId,_tmpImgLockStatus,_tmpImgUnlockCondition,_tmpEnable,_tmpEditStatus,_tmpRefreshStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row of chat_history with one statement inside a write transaction. It completes
  // with Unit and does not report how many rows went. On an empty table it changes nothing.
  @Override
  public Object deleteAllChatHistory(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM chat_history";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no result rows, so a single step runs it to completion, and its return
        // value is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Lists the type converter classes this DAO relies on. The list is empty because every column
  // maps straight to a Long, Integer or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
