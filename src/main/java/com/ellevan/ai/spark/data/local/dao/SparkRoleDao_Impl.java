/*
 * Stores, loads and clears role records in the SQLite table role_data through Room, implementing
 * SparkRoleDao. Writes go through two adapters built once in the constructor: an insert adapter
 * that replaces clashing rows, and an update adapter that matches rows by id. Both bind the same
 * 30 columns in one fixed order. Reads select whole rows, find each column by name, and rebuild
 * SparkRoleData through its 30-argument constructor. The two string-list fields and the
 * video-resources field pass through one shared SparkConverter in both directions, the ttsComplete
 * Boolean is stored as 1 or 0, and every operation runs inside DBUtil.performSuspending so callers
 * use it as a Kotlin suspend function.
 */
package com.ellevan.ai.spark.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.ellevan.ai.spark.data.bean.resp.SparkRoleData;
import com.ellevan.ai.spark.data.bean.resp.VideoResources;
import com.ellevan.ai.spark.data.local.converter.SparkConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SparkRoleDao for the role_data table. Each SparkRoleData property maps to
 * a column of the same name. Parameter positions in the two SQL strings must stay in step with the
 * bindNull/bindText/bindLong indices in the matching bind methods. The read methods likewise
 * depend on the constructor argument order of SparkRoleData. If a column is added or renamed, the
 * SQL text, the bind indices, the column lookups and the constructor call all have to change
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SparkRoleDao_Impl implements SparkRoleDao {
  // Database handed in by the constructor. Every query and write obtains its connection through
  // DBUtil.performSuspending on this instance; none is opened directly here.
  private final RoomDatabase __db;

  // Adapter for insertRole. It pairs the INSERT OR REPLACE text with a bind method that fills
  // placeholders 1 to 30 from one entity.
  private final EntityInsertAdapter<SparkRoleData> __insertAdapterOfSparkRoleData;

  // One converter instance shared by both adapters and both read methods. It turns the categories
  // and traits lists and the VideoResources object into column text, and back again when rows are
  // read.
  private final SparkConverter __sparkConverter = new SparkConverter();

  // Adapter for updateRoleData. Its statement has 31 placeholders: the 30 SET values followed by
  // the id in the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<SparkRoleData> __updateAdapterOfSparkRoleData;

  @SuppressWarnings("this-escape")
  public SparkRoleDao_Impl(@NonNull final RoomDatabase __db) {
    // Both adapters below refer to __sparkConverter from their bind methods. That field is
    // initialised before this constructor body runs, so it is ready before any insert or update
    // can take place.
    this.__db = __db;
    // The insert adapter binds the entity's getters in exactly the column order listed in
    // createQuery. Index 1 is accessRange and index 30 is chatUpdateTime. Every nullable value
    // becomes SQL NULL instead of being skipped, so placeholder positions never shift.
    this.__insertAdapterOfSparkRoleData = new EntityInsertAdapter<SparkRoleData>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE tells SQLite to delete any existing row that clashes with the new one on a
        // uniqueness constraint and then insert the new row. Saving a role whose key is already
        // stored therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `role_data` (`accessRange`,`birthday`,`builtin`,`categories`,`chatCount`,`constellation`,`coverPictureUrl`,`creator`,`desc`,`firstPrompt`,`firstReply`,`firstReplyVoice`,`gender`,`id`,`introduction`,`isPro`,`likeCount`,`liked`,`name`,`relationship`,`sensitiveId`,`sensitiveWords`,`story`,`thumbnailUrl`,`traits`,`ttsComplete`,`videoResources`,`xingChenId`,`chatCreateTime`,`chatUpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 30 placeholders of the insert statement from one entity. Text properties use
      // bindText, numeric ones use bindLong, and null always uses bindNull at the same index.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SparkRoleData entity) {
        if (entity.getAccessRange() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccessRange());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBirthday());
        }
        if (entity.getBuiltin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBuiltin());
        }
        // Categories is a list, so it is stored as the converter's text form. The converter's
        // result is tested for null, not the list itself, so whether a null list becomes SQL NULL
        // depends on what the converter returns.
        final String _tmp = __sparkConverter.fromStringList(entity.getCategories());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // Integer and Long properties are widened to long for bindLong. A null count is stored as
        // NULL, not as 0, so a later read gives back null.
        if (entity.getChatCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getChatCount());
        }
        if (entity.getConstellation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getConstellation());
        }
        if (entity.getCoverPictureUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCoverPictureUrl());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreator());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDesc());
        }
        if (entity.getFirstPrompt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFirstPrompt());
        }
        if (entity.getFirstReply() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFirstReply());
        }
        if (entity.getFirstReplyVoice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFirstReplyVoice());
        }
        if (entity.getGender() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getGender());
        }
        // The id is written like any other column. A null id is bound as NULL here; what the table
        // does with that depends on how the column is declared.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
        if (entity.getIntroduction() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getIntroduction());
        }
        // isPro is an Integer, not a Boolean, so its value is stored as-is. A stored 2 reads back
        // as 2, not as true.
        if (entity.isPro() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.isPro());
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLikeCount());
        }
        // liked is also an Integer and is written unchanged, unlike ttsComplete, which goes
        // through a Boolean mapping.
        if (entity.getLiked() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLiked());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getName());
        }
        if (entity.getRelationship() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getRelationship());
        }
        if (entity.getSensitiveId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSensitiveId());
        }
        if (entity.getSensitiveWords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSensitiveWords());
        }
        if (entity.getStory() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStory());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getThumbnailUrl());
        }
        // Traits uses the same list-to-text conversion as categories, and the converter's result
        // is checked for null in the same way.
        final String _tmp_1 = __sparkConverter.fromStringList(entity.getTraits());
        if (_tmp_1 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_1);
        }
        // The Boolean becomes 1 or 0 so SQLite can hold it as an integer. For example, true binds
        // 1, false binds 0, and null stays NULL. That keeps three states apart on the way back.
        final Integer _tmp_2 = entity.getTtsComplete() == null ? null : (entity.getTtsComplete() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_2);
        }
        // The VideoResources object is stored as one text value made by the converter. A null
        // result from the converter is stored as NULL.
        final String _tmp_3 = __sparkConverter.fromVideoResources(entity.getVideoResources());
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_3);
        }
        if (entity.getXingChenId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getXingChenId());
        }
        // The two chat times are Long values and are bound without narrowing, so their full 64-bit
        // range is kept.
        if (entity.getChatCreateTime() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getChatCreateTime());
        }
        if (entity.getChatUpdateTime() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getChatUpdateTime());
        }
      }
    };
    // The update adapter repeats the insert binding for placeholders 1 to 30 and adds the id again
    // at 31 for the WHERE clause. Changes to one bind method need the same change in the other.
    this.__updateAdapterOfSparkRoleData = new EntityDeleteOrUpdateAdapter<SparkRoleData>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an error instead
        // of replacing rows. If no row has the given id, nothing changes and no error is raised.
        // The id is also in the SET list, but the same value is bound at 14 and 31, so the key is
        // written back unchanged.
        return "UPDATE OR ABORT `role_data` SET `accessRange` = ?,`birthday` = ?,`builtin` = ?,`categories` = ?,`chatCount` = ?,`constellation` = ?,`coverPictureUrl` = ?,`creator` = ?,`desc` = ?,`firstPrompt` = ?,`firstReply` = ?,`firstReplyVoice` = ?,`gender` = ?,`id` = ?,`introduction` = ?,`isPro` = ?,`likeCount` = ?,`liked` = ?,`name` = ?,`relationship` = ?,`sensitiveId` = ?,`sensitiveWords` = ?,`story` = ?,`thumbnailUrl` = ?,`traits` = ?,`ttsComplete` = ?,`videoResources` = ?,`xingChenId` = ?,`chatCreateTime` = ?,`chatUpdateTime` = ? WHERE `id` = ?";
      }

      // Binds the 30 SET values with the same index, type and null rules as the insert adapter.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SparkRoleData entity) {
        if (entity.getAccessRange() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccessRange());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBirthday());
        }
        if (entity.getBuiltin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBuiltin());
        }
        final String _tmp = __sparkConverter.fromStringList(entity.getCategories());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        if (entity.getChatCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getChatCount());
        }
        if (entity.getConstellation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getConstellation());
        }
        if (entity.getCoverPictureUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCoverPictureUrl());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCreator());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDesc());
        }
        if (entity.getFirstPrompt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFirstPrompt());
        }
        if (entity.getFirstReply() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFirstReply());
        }
        if (entity.getFirstReplyVoice() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFirstReplyVoice());
        }
        if (entity.getGender() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getGender());
        }
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
        if (entity.getIntroduction() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getIntroduction());
        }
        if (entity.isPro() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.isPro());
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLikeCount());
        }
        if (entity.getLiked() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLiked());
        }
        if (entity.getName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getName());
        }
        if (entity.getRelationship() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getRelationship());
        }
        if (entity.getSensitiveId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getSensitiveId());
        }
        if (entity.getSensitiveWords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSensitiveWords());
        }
        if (entity.getStory() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getStory());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getThumbnailUrl());
        }
        final String _tmp_1 = __sparkConverter.fromStringList(entity.getTraits());
        if (_tmp_1 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_1);
        }
        // Same Boolean mapping as on insert. For example, false is stored as 0, so a later read
        // turns it back into false and not into null.
        final Integer _tmp_2 = entity.getTtsComplete() == null ? null : (entity.getTtsComplete() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_2);
        }
        final String _tmp_3 = __sparkConverter.fromVideoResources(entity.getVideoResources());
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_3);
        }
        if (entity.getXingChenId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getXingChenId());
        }
        if (entity.getChatCreateTime() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getChatCreateTime());
        }
        if (entity.getChatUpdateTime() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getChatUpdateTime());
        }
        // Placeholder 31 is the WHERE id value. A null id binds NULL, and `id = NULL` is never
        // true in SQL, so such an update matches no row and changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getId());
        }
      }
    };
  }

  // Saves one role, replacing any clashing row. The Object returned follows the Kotlin
  // suspend-function calling convention and completes through $completion.
  @Override
  public Object insertRole(final SparkRoleData roleData, final Continuation<? super Unit> $completion) {
    // A null argument is rejected here, before any database work is scheduled.
    if (roleData == null) throw new NullPointerException();
    // The block runs with read-only set to false and inside a transaction, so the write is applied
    // completely or not at all. Unit is returned because the DAO method gives no value back.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSparkRoleData.insert(_connection, roleData);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites the stored row whose id matches roleData's id with every column of roleData.
  // Columns are not merged: a null property writes NULL over the stored value.
  @Override
  public Object updateRoleData(final SparkRoleData roleData,
      final Continuation<? super Unit> $completion) {
    if (roleData == null) throw new NullPointerException();
    // Runs as a writable transaction, like insertRole. handle binds the entity through the update
    // adapter and executes the UPDATE.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSparkRoleData.handle(_connection, roleData);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Loads every stored role, most recently updated first. The result is an empty list, not null,
  // when the table has no rows.
  @Override
  public Object getRoleData(final Continuation<? super List<SparkRoleData>> $completion) {
    // In SQLite, NULL sorts below every number, so with DESC, rows with no chatUpdateTime come
    // last. For example, times 300, null and 100 come back as 300, 100, null. The order among rows
    // with equal times is not fixed.
    final String _sql = "SELECT * FROM role_data ORDER BY chatUpdateTime DESC";
    // Reads run with read-only set to true and outside a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The prepared statement is closed in the finally block below, so it is released even when a
      // column lookup or a conversion throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name instead of by position, so the column order that SELECT *
        // returns does not matter. If a named column is missing, getColumnIndexOrThrow throws
        // before any row is read. Each lookup happens once, before the row loop.
        final int _columnIndexOfAccessRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessRange");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfBuiltin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "builtin");
        final int _columnIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
        final int _columnIndexOfChatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatCount");
        final int _columnIndexOfConstellation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constellation");
        final int _columnIndexOfCoverPictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverPictureUrl");
        final int _columnIndexOfCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfFirstPrompt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPrompt");
        final int _columnIndexOfFirstReply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstReply");
        final int _columnIndexOfFirstReplyVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstReplyVoice");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIntroduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduction");
        final int _columnIndexOfIsPro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPro");
        final int _columnIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likeCount");
        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRelationship = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relationship");
        final int _columnIndexOfSensitiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sensitiveId");
        final int _columnIndexOfSensitiveWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sensitiveWords");
        final int _columnIndexOfStory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfTraits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traits");
        final int _columnIndexOfTtsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ttsComplete");
        final int _columnIndexOfVideoResources = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoResources");
        final int _columnIndexOfXingChenId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xingChenId");
        final int _columnIndexOfChatCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatCreateTime");
        final int _columnIndexOfChatUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatUpdateTime");
        // Rows are appended in the order step returns them, which keeps the ORDER BY order.
        final List<SparkRoleData> _result = new ArrayList<SparkRoleData>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        // Each pass builds one new SparkRoleData.
        while (_stmt.step()) {
          final SparkRoleData _item;
          final String _tmpAccessRange;
          if (_stmt.isNull(_columnIndexOfAccessRange)) {
            _tmpAccessRange = null;
          } else {
            _tmpAccessRange = _stmt.getText(_columnIndexOfAccessRange);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpBuiltin;
          if (_stmt.isNull(_columnIndexOfBuiltin)) {
            _tmpBuiltin = null;
          } else {
            _tmpBuiltin = _stmt.getText(_columnIndexOfBuiltin);
          }
          // Categories is read as raw text, or null when the column is NULL, and then always
          // passed to the converter. What a NULL column becomes is up to toStringList.
          final List<String> _tmpCategories;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCategories)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCategories);
          }
          _tmpCategories = __sparkConverter.toStringList(_tmp);
          final Integer _tmpChatCount;
          if (_stmt.isNull(_columnIndexOfChatCount)) {
            _tmpChatCount = null;
          } else {
            // SQLite integers are read as long and narrowed with an int cast. Only the low 32 bits
            // are kept, so values written from Integer properties round-trip exactly.
            _tmpChatCount = (int) (_stmt.getLong(_columnIndexOfChatCount));
          }
          final String _tmpConstellation;
          if (_stmt.isNull(_columnIndexOfConstellation)) {
            _tmpConstellation = null;
          } else {
            _tmpConstellation = _stmt.getText(_columnIndexOfConstellation);
          }
          final String _tmpCoverPictureUrl;
          if (_stmt.isNull(_columnIndexOfCoverPictureUrl)) {
            _tmpCoverPictureUrl = null;
          } else {
            _tmpCoverPictureUrl = _stmt.getText(_columnIndexOfCoverPictureUrl);
          }
          final String _tmpCreator;
          if (_stmt.isNull(_columnIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = _stmt.getText(_columnIndexOfCreator);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final String _tmpFirstPrompt;
          if (_stmt.isNull(_columnIndexOfFirstPrompt)) {
            _tmpFirstPrompt = null;
          } else {
            _tmpFirstPrompt = _stmt.getText(_columnIndexOfFirstPrompt);
          }
          final String _tmpFirstReply;
          if (_stmt.isNull(_columnIndexOfFirstReply)) {
            _tmpFirstReply = null;
          } else {
            _tmpFirstReply = _stmt.getText(_columnIndexOfFirstReply);
          }
          final String _tmpFirstReplyVoice;
          if (_stmt.isNull(_columnIndexOfFirstReplyVoice)) {
            _tmpFirstReplyVoice = null;
          } else {
            _tmpFirstReplyVoice = _stmt.getText(_columnIndexOfFirstReplyVoice);
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The id is narrowed to int the same way, which matches the Integer id property that
            // the insert and update adapters write.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          final Integer _tmpIsPro;
          if (_stmt.isNull(_columnIndexOfIsPro)) {
            _tmpIsPro = null;
          } else {
            // isPro is read back as a plain Integer, without mapping to Boolean, which mirrors how
            // it was written.
            _tmpIsPro = (int) (_stmt.getLong(_columnIndexOfIsPro));
          }
          final Integer _tmpLikeCount;
          if (_stmt.isNull(_columnIndexOfLikeCount)) {
            _tmpLikeCount = null;
          } else {
            _tmpLikeCount = (int) (_stmt.getLong(_columnIndexOfLikeCount));
          }
          final Integer _tmpLiked;
          if (_stmt.isNull(_columnIndexOfLiked)) {
            _tmpLiked = null;
          } else {
            _tmpLiked = (int) (_stmt.getLong(_columnIndexOfLiked));
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpRelationship;
          if (_stmt.isNull(_columnIndexOfRelationship)) {
            _tmpRelationship = null;
          } else {
            _tmpRelationship = _stmt.getText(_columnIndexOfRelationship);
          }
          final Integer _tmpSensitiveId;
          if (_stmt.isNull(_columnIndexOfSensitiveId)) {
            _tmpSensitiveId = null;
          } else {
            _tmpSensitiveId = (int) (_stmt.getLong(_columnIndexOfSensitiveId));
          }
          final String _tmpSensitiveWords;
          if (_stmt.isNull(_columnIndexOfSensitiveWords)) {
            _tmpSensitiveWords = null;
          } else {
            _tmpSensitiveWords = _stmt.getText(_columnIndexOfSensitiveWords);
          }
          final String _tmpStory;
          if (_stmt.isNull(_columnIndexOfStory)) {
            _tmpStory = null;
          } else {
            _tmpStory = _stmt.getText(_columnIndexOfStory);
          }
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
          }
          final List<String> _tmpTraits;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTraits)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTraits);
          }
          _tmpTraits = __sparkConverter.toStringList(_tmp_1);
          final Boolean _tmpTtsComplete;
          // ttsComplete is rebuilt from its integer form: NULL gives null, 0 gives false, and any
          // other value gives true. For example, a stored 1 or 5 both read as true.
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfTtsComplete)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfTtsComplete));
          }
          _tmpTtsComplete = _tmp_2 == null ? null : _tmp_2 != 0;
          final VideoResources _tmpVideoResources;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfVideoResources)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVideoResources);
          }
          // The text is turned back into a VideoResources object by the converter; a NULL column
          // passes null to it.
          _tmpVideoResources = __sparkConverter.toVideoResources(_tmp_3);
          final String _tmpXingChenId;
          if (_stmt.isNull(_columnIndexOfXingChenId)) {
            _tmpXingChenId = null;
          } else {
            _tmpXingChenId = _stmt.getText(_columnIndexOfXingChenId);
          }
          final Long _tmpChatCreateTime;
          if (_stmt.isNull(_columnIndexOfChatCreateTime)) {
            _tmpChatCreateTime = null;
          } else {
            // The chat times are read as long with no cast, matching the Long properties and
            // keeping the full range.
            _tmpChatCreateTime = _stmt.getLong(_columnIndexOfChatCreateTime);
          }
          final Long _tmpChatUpdateTime;
          if (_stmt.isNull(_columnIndexOfChatUpdateTime)) {
            _tmpChatUpdateTime = null;
          } else {
            _tmpChatUpdateTime = _stmt.getLong(_columnIndexOfChatUpdateTime);
          }
          // Arguments follow the SparkRoleData constructor order, which is also the column order
          // used by the adapters. Two swapped arguments of the same type would still compile but
          // put values in the wrong fields.
          _item = new SparkRoleData(_tmpAccessRange,_tmpBirthday,_tmpBuiltin,_tmpCategories,_tmpChatCount,_tmpConstellation,_tmpCoverPictureUrl,_tmpCreator,_tmpDesc,_tmpFirstPrompt,_tmpFirstReply,_tmpFirstReplyVoice,_tmpGender,_tmpId,_tmpIntroduction,_tmpIsPro,_tmpLikeCount,_tmpLiked,_tmpName,_tmpRelationship,_tmpSensitiveId,_tmpSensitiveWords,_tmpStory,_tmpThumbnailUrl,_tmpTraits,_tmpTtsComplete,_tmpVideoResources,_tmpXingChenId,_tmpChatCreateTime,_tmpChatUpdateTime);
          _result.add(_item);
        }
        // The list is returned only after every row has been read, and the finally block then
        // closes the statement.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one role by id. It returns the first matching row, or null when no row matches.
  @Override
  public Object getRoleDataById(final Integer id, final Continuation<? super SparkRoleData> $completion) {
    // The id is passed as a bound parameter instead of being added to the SQL text.
    final String _sql = "SELECT * FROM role_data WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and `id = NULL` never matches in SQL, so a null id always gives a
        // null result.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // Same name-based column lookup as in getRoleData. A missing column throws before the
        // result is read.
        final int _columnIndexOfAccessRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessRange");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfBuiltin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "builtin");
        final int _columnIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
        final int _columnIndexOfChatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatCount");
        final int _columnIndexOfConstellation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "constellation");
        final int _columnIndexOfCoverPictureUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverPictureUrl");
        final int _columnIndexOfCreator = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creator");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfFirstPrompt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPrompt");
        final int _columnIndexOfFirstReply = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstReply");
        final int _columnIndexOfFirstReplyVoice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstReplyVoice");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIntroduction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "introduction");
        final int _columnIndexOfIsPro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPro");
        final int _columnIndexOfLikeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likeCount");
        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfRelationship = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relationship");
        final int _columnIndexOfSensitiveId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sensitiveId");
        final int _columnIndexOfSensitiveWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sensitiveWords");
        final int _columnIndexOfStory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "story");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfTraits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traits");
        final int _columnIndexOfTtsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ttsComplete");
        final int _columnIndexOfVideoResources = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoResources");
        final int _columnIndexOfXingChenId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xingChenId");
        final int _columnIndexOfChatCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatCreateTime");
        final int _columnIndexOfChatUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatUpdateTime");
        final SparkRoleData _result;
        // Only one step is taken, so if more than one row had this id, only the first one returned
        // would be used and the rest ignored.
        if (_stmt.step()) {
          final String _tmpAccessRange;
          if (_stmt.isNull(_columnIndexOfAccessRange)) {
            _tmpAccessRange = null;
          } else {
            _tmpAccessRange = _stmt.getText(_columnIndexOfAccessRange);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpBuiltin;
          if (_stmt.isNull(_columnIndexOfBuiltin)) {
            _tmpBuiltin = null;
          } else {
            _tmpBuiltin = _stmt.getText(_columnIndexOfBuiltin);
          }
          final List<String> _tmpCategories;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCategories)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCategories);
          }
          _tmpCategories = __sparkConverter.toStringList(_tmp);
          final Integer _tmpChatCount;
          if (_stmt.isNull(_columnIndexOfChatCount)) {
            _tmpChatCount = null;
          } else {
            _tmpChatCount = (int) (_stmt.getLong(_columnIndexOfChatCount));
          }
          final String _tmpConstellation;
          if (_stmt.isNull(_columnIndexOfConstellation)) {
            _tmpConstellation = null;
          } else {
            _tmpConstellation = _stmt.getText(_columnIndexOfConstellation);
          }
          final String _tmpCoverPictureUrl;
          if (_stmt.isNull(_columnIndexOfCoverPictureUrl)) {
            _tmpCoverPictureUrl = null;
          } else {
            _tmpCoverPictureUrl = _stmt.getText(_columnIndexOfCoverPictureUrl);
          }
          final String _tmpCreator;
          if (_stmt.isNull(_columnIndexOfCreator)) {
            _tmpCreator = null;
          } else {
            _tmpCreator = _stmt.getText(_columnIndexOfCreator);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final String _tmpFirstPrompt;
          if (_stmt.isNull(_columnIndexOfFirstPrompt)) {
            _tmpFirstPrompt = null;
          } else {
            _tmpFirstPrompt = _stmt.getText(_columnIndexOfFirstPrompt);
          }
          final String _tmpFirstReply;
          if (_stmt.isNull(_columnIndexOfFirstReply)) {
            _tmpFirstReply = null;
          } else {
            _tmpFirstReply = _stmt.getText(_columnIndexOfFirstReply);
          }
          final String _tmpFirstReplyVoice;
          if (_stmt.isNull(_columnIndexOfFirstReplyVoice)) {
            _tmpFirstReplyVoice = null;
          } else {
            _tmpFirstReplyVoice = _stmt.getText(_columnIndexOfFirstReplyVoice);
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpIntroduction;
          if (_stmt.isNull(_columnIndexOfIntroduction)) {
            _tmpIntroduction = null;
          } else {
            _tmpIntroduction = _stmt.getText(_columnIndexOfIntroduction);
          }
          final Integer _tmpIsPro;
          if (_stmt.isNull(_columnIndexOfIsPro)) {
            _tmpIsPro = null;
          } else {
            _tmpIsPro = (int) (_stmt.getLong(_columnIndexOfIsPro));
          }
          final Integer _tmpLikeCount;
          if (_stmt.isNull(_columnIndexOfLikeCount)) {
            _tmpLikeCount = null;
          } else {
            _tmpLikeCount = (int) (_stmt.getLong(_columnIndexOfLikeCount));
          }
          final Integer _tmpLiked;
          if (_stmt.isNull(_columnIndexOfLiked)) {
            _tmpLiked = null;
          } else {
            _tmpLiked = (int) (_stmt.getLong(_columnIndexOfLiked));
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpRelationship;
          if (_stmt.isNull(_columnIndexOfRelationship)) {
            _tmpRelationship = null;
          } else {
            _tmpRelationship = _stmt.getText(_columnIndexOfRelationship);
          }
          final Integer _tmpSensitiveId;
          if (_stmt.isNull(_columnIndexOfSensitiveId)) {
            _tmpSensitiveId = null;
          } else {
            _tmpSensitiveId = (int) (_stmt.getLong(_columnIndexOfSensitiveId));
          }
          final String _tmpSensitiveWords;
          if (_stmt.isNull(_columnIndexOfSensitiveWords)) {
            _tmpSensitiveWords = null;
          } else {
            _tmpSensitiveWords = _stmt.getText(_columnIndexOfSensitiveWords);
          }
          final String _tmpStory;
          if (_stmt.isNull(_columnIndexOfStory)) {
            _tmpStory = null;
          } else {
            _tmpStory = _stmt.getText(_columnIndexOfStory);
          }
          final String _tmpThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
          }
          final List<String> _tmpTraits;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTraits)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTraits);
          }
          _tmpTraits = __sparkConverter.toStringList(_tmp_1);
          final Boolean _tmpTtsComplete;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfTtsComplete)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfTtsComplete));
          }
          _tmpTtsComplete = _tmp_2 == null ? null : _tmp_2 != 0;
          final VideoResources _tmpVideoResources;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfVideoResources)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfVideoResources);
          }
          _tmpVideoResources = __sparkConverter.toVideoResources(_tmp_3);
          final String _tmpXingChenId;
          if (_stmt.isNull(_columnIndexOfXingChenId)) {
            _tmpXingChenId = null;
          } else {
            _tmpXingChenId = _stmt.getText(_columnIndexOfXingChenId);
          }
          final Long _tmpChatCreateTime;
          if (_stmt.isNull(_columnIndexOfChatCreateTime)) {
            _tmpChatCreateTime = null;
          } else {
            _tmpChatCreateTime = _stmt.getLong(_columnIndexOfChatCreateTime);
          }
          final Long _tmpChatUpdateTime;
          if (_stmt.isNull(_columnIndexOfChatUpdateTime)) {
            _tmpChatUpdateTime = null;
          } else {
            _tmpChatUpdateTime = _stmt.getLong(_columnIndexOfChatUpdateTime);
          }
          // Built with the same per-column conversions and constructor order as getRoleData, so
          // both reads give equal objects for the same row.
          _result = new SparkRoleData(_tmpAccessRange,_tmpBirthday,_tmpBuiltin,_tmpCategories,_tmpChatCount,_tmpConstellation,_tmpCoverPictureUrl,_tmpCreator,_tmpDesc,_tmpFirstPrompt,_tmpFirstReply,_tmpFirstReplyVoice,_tmpGender,_tmpId,_tmpIntroduction,_tmpIsPro,_tmpLikeCount,_tmpLiked,_tmpName,_tmpRelationship,_tmpSensitiveId,_tmpSensitiveWords,_tmpStory,_tmpThumbnailUrl,_tmpTraits,_tmpTtsComplete,_tmpVideoResources,_tmpXingChenId,_tmpChatCreateTime,_tmpChatUpdateTime);
        } else {
          // No matching row gives null instead of an exception; callers have to handle the null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every role row. The table itself stays in place.
  @Override
  public Object deleteAllRole(final Continuation<? super Unit> $completion) {
    // Without a WHERE clause the DELETE matches every row, and it does nothing on an empty table.
    final String _sql = "DELETE FROM role_data";
    // Runs as a writable transaction, like the other writes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step is enough to execute a DELETE. Its return value is not needed because the
        // statement produces no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Tells Room which type converters must be supplied from outside when this DAO is created. The
  // list is empty, so none have to be provided.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
