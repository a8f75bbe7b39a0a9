/*
 * Room works through this class in four ways. createOpenDelegate supplies the SQL that builds a
 * fresh file, the hooks that run around open and migration, and the schema check that follows a
 * migration. createInvalidationTracker and clearAllTables name the same three tables. The DAO
 * getters hand out one instance each. On a new file Room runs createAllTables, which also stamps
 * the identity hash. On a file already at version 5, Room compares that stored hash with the one
 * given to the delegate.
 */
package com.ellevan.ai.spark.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ellevan.ai.spark.data.local.dao.SparkChatDao;
import com.ellevan.ai.spark.data.local.dao.SparkChatDao_Impl;
import com.ellevan.ai.spark.data.local.dao.SparkRoleDao;
import com.ellevan.ai.spark.data.local.dao.SparkRoleDao_Impl;
import com.ellevan.ai.spark.data.local.dao.SparkUserDao;
import com.ellevan.ai.spark.data.local.dao.SparkUserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The implementation of {@link SparkDatabase} that Room.databaseBuilder loads by name. It opens
 * version 5 with the tables `chat_history`, `role_data` and `user`, whose columns are those the
 * {@code *Dao_Impl} classes read and write. An older file reaches version 5 through the migrations
 * added in SparkDatabaseManager, and onValidateSchema then checks the migrated tables.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SparkDatabase_Impl extends SparkDatabase {
  // Each DAO is built on its first use and then kept for the life of the database.
  private final Lazy<SparkChatDao> _sparkChatDao = LazyKt.lazy(() -> {
    // LazyKt.lazy uses Kotlin's default synchronized mode, so two threads asking at the same
    // moment still get a single DAO.
    return new SparkChatDao_Impl(this);
  });

  private final Lazy<SparkRoleDao> _sparkRoleDao = LazyKt.lazy(() -> {
    // Built the same way as the chat DAO: once, on the first call to roleDao.
    return new SparkRoleDao_Impl(this);
  });

  private final Lazy<SparkUserDao> _sparkUserDao = LazyKt.lazy(() -> {
    // Built the same way: once, on the first call to userDao.
    return new SparkUserDao_Impl(this);
  });

  // Room compares the version 5 given to the delegate with the file's user_version. A lower value
  // leads to migration, no schema leads to createAllTables, and an equal value to a plain open.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The identity hash is stored in room_master_table; a file whose stored hash differs from it
    // is refused at open, unless the version differs and a migration runs first.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "b668630a0d85bf9a9da8eb38b53b40e0", "b668630a0d85bf9a9da8eb38b53b40e0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids and never
        // reuses the id of a deleted row. enable, editStatus and refreshStatus get 1, 0 and 0 when
        // an insert leaves them out.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `model` TEXT, `role` TEXT, `name` TEXT, `roleId` INTEGER, `messageType` INTEGER, `createTime` INTEGER, `likeStatus` INTEGER, `unlikeStatus` INTEGER, `helpStatus` INTEGER, `imgId` INTEGER, `imgLockStatus` TEXT, `imgUnlockCondition` TEXT, `enable` INTEGER DEFAULT 1, `editStatus` INTEGER DEFAULT 0, `refreshStatus` INTEGER DEFAULT 0)");
        // The primary key sits in the middle of the column list here. That is harmless, because
        // validation looks columns up by name, not by position. No column has a default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `role_data` (`accessRange` TEXT, `birthday` TEXT, `builtin` TEXT, `categories` TEXT, `chatCount` INTEGER, `constellation` TEXT, `coverPictureUrl` TEXT, `creator` TEXT, `desc` TEXT, `firstPrompt` TEXT, `firstReply` TEXT, `firstReplyVoice` TEXT, `gender` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `introduction` TEXT, `isPro` INTEGER, `likeCount` INTEGER, `liked` INTEGER, `name` TEXT, `relationship` TEXT, `sensitiveId` INTEGER, `sensitiveWords` TEXT, `story` TEXT, `thumbnailUrl` TEXT, `traits` TEXT, `ttsComplete` INTEGER, `videoResources` TEXT, `xingChenId` TEXT, `chatCreateTime` INTEGER, `chatUpdateTime` INTEGER)");
        // The same AUTOINCREMENT key as the other tables; no column has a default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `age` INTEGER, `dailyCoin` INTEGER, `email` TEXT, `firstCoin` INTEGER, `firstLogin` INTEGER, `gander` TEXT, `inviteCode` TEXT, `inviteUrl` TEXT, `inviterCode` TEXT, `nickName` TEXT, `registerTime` TEXT, `userCode` TEXT, `birthday` TEXT, `uuid` TEXT)");
        // A single-row table that holds the identity hash Room checks on later opens.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with the same id, so the table keeps one
        // hash. The value must equal the hashes given to the delegate above, or the next open
        // would refuse the file.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b668630a0d85bf9a9da8eb38b53b40e0')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `role_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up the invalidation tracker on the connection each time the file opens, so writes
        // to the three tables can notify observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears any leftover sync triggers of Room's FTS tables before migration SQL runs. The
        // current schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table as found in the file with the one the entities describe. A column's
      // default counts only where the entity declares one: enable, editStatus and refreshStatus,
      // as the migrations 2 to 3 and 4 to 5 add them.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial capacity of 17 matches the 17 columns put below. Keys are column names, so
        // the comparison ignores the order in which columns appear in the file.
        final Map<String, TableInfo.Column> _columnsChatHistory = new HashMap<String, TableInfo.Column>(17);
        // The arguments are name, type, not-null flag, primary-key position, default, and where
        // the description comes from. Here id is nullable with key position 1, which matches a
        // column declared without NOT NULL. Position 0 on every other column means it is not part
        // of the key.
        _columnsChatHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("roleId", new TableInfo.Column("roleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("messageType", new TableInfo.Column("messageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("likeStatus", new TableInfo.Column("likeStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("unlikeStatus", new TableInfo.Column("unlikeStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("helpStatus", new TableInfo.Column("helpStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("imgId", new TableInfo.Column("imgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("imgLockStatus", new TableInfo.Column("imgLockStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("imgUnlockCondition", new TableInfo.Column("imgUnlockCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as SQL text, "1". It is compared with the default that SQLite
        // reports from the file's table definition, so a migration must add the column with
        // DEFAULT 1.
        _columnsChatHistory.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // Like enable, this needs DEFAULT 0 in the file's definition; refreshStatus below needs
        // the same.
        _columnsChatHistory.put("editStatus", new TableInfo.Column("editStatus", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("refreshStatus", new TableInfo.Column("refreshStatus", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // These sets are empty, so the file's table must have no foreign keys either.
        final Set<TableInfo.ForeignKey> _foreignKeysChatHistory = new HashSet<TableInfo.ForeignKey>(0);
        // An index that a migration left on chat_history would make the comparison fail.
        final Set<TableInfo.Index> _indicesChatHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatHistory = new TableInfo("chat_history", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
        final TableInfo _existingChatHistory = TableInfo.read(connection, "chat_history");
        if (!_infoChatHistory.equals(_existingChatHistory)) {
          // Checking stops at the first mismatch, so at most one table is described. The message
          // names the entity class and prints both the expected and the found description, and
          // Room raises it as an error at open.
          return new RoomOpenDelegate.ValidationResult(false, "chat_history(com.ellevan.ai.spark.data.bean.resp.SparkChatData).\n"
                  + " Expected:\n" + _infoChatHistory + "\n"
                  + " Found:\n" + _existingChatHistory);
        }
        // The initial capacity of 30 matches the 30 role_data columns below.
        final Map<String, TableInfo.Column> _columnsRoleData = new HashMap<String, TableInfo.Column>(30);
        _columnsRoleData.put("accessRange", new TableInfo.Column("accessRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("builtin", new TableInfo.Column("builtin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("chatCount", new TableInfo.Column("chatCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("constellation", new TableInfo.Column("constellation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("coverPictureUrl", new TableInfo.Column("coverPictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("firstPrompt", new TableInfo.Column("firstPrompt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("firstReply", new TableInfo.Column("firstReply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("firstReplyVoice", new TableInfo.Column("firstReplyVoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key column is looked up by name, so its place in the middle of the list does not
        // matter.
        _columnsRoleData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("isPro", new TableInfo.Column("isPro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("sensitiveId", new TableInfo.Column("sensitiveId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("sensitiveWords", new TableInfo.Column("sensitiveWords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("traits", new TableInfo.Column("traits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("ttsComplete", new TableInfo.Column("ttsComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("videoResources", new TableInfo.Column("videoResources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("xingChenId", new TableInfo.Column("xingChenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("chatCreateTime", new TableInfo.Column("chatCreateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoleData.put("chatUpdateTime", new TableInfo.Column("chatUpdateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRoleData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoleData = new TableInfo("role_data", _columnsRoleData, _foreignKeysRoleData, _indicesRoleData);
        // Reached only when chat_history matched.
        final TableInfo _existingRoleData = TableInfo.read(connection, "role_data");
        if (!_infoRoleData.equals(_existingRoleData)) {
          return new RoomOpenDelegate.ValidationResult(false, "role_data(com.ellevan.ai.spark.data.bean.resp.SparkRoleData).\n"
                  + " Expected:\n" + _infoRoleData + "\n"
                  + " Found:\n" + _existingRoleData);
        }
        // The initial capacity of 16 matches the 16 user columns below.
        final Map<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dailyCoin", new TableInfo.Column("dailyCoin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstCoin", new TableInfo.Column("firstCoin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstLogin", new TableInfo.Column("firstLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Names must match the file's column names letter for letter, so this spelling is part of
        // the schema.
        _columnsUser.put("gander", new TableInfo.Column("gander", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviteUrl", new TableInfo.Column("inviteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviterCode", new TableInfo.Column("inviterCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registerTime", new TableInfo.Column("registerTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reached only when both earlier tables matched.
        final TableInfo _existingUser = TableInfo.read(connection, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "user(com.ellevan.ai.spark.data.bean.resp.SparkUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // All three tables match, so the open goes ahead.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views built on these tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can watch only these three table names, which must match the names created above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_history", "role_data", "user");
  }

  @Override
  public void clearAllTables() {
    // false tells Room that no table has foreign keys, which agrees with the empty foreign-key
    // sets above. room_master_table is not cleared, so the stored hash survives and the next open
    // needs no rebuild.
    super.performClear(false, "chat_history", "role_data", "user");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes that its implementation reports. Room checks that the
    // database builder supplies every converter listed.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SparkChatDao.class, SparkChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SparkRoleDao.class, SparkRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SparkUserDao.class, SparkUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the schema declares no auto-migration specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so every step to version 5 depends on the migrations added when
    // the database is built.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SparkChatDao chatDao() {
    // The first call builds the chat DAO; every later call returns that same instance.
    return _sparkChatDao.getValue();
  }

  @Override
  public SparkRoleDao roleDao() {
    // Returns the single role DAO, built on the first call.
    return _sparkRoleDao.getValue();
  }

  @Override
  public SparkUserDao userDao() {
    // Returns the single user DAO, built on the first call.
    return _sparkUserDao.getValue();
  }
}
