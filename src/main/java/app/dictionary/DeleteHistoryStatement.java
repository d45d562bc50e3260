/*
 * Shared Room delete statement for deleted_history_archive: mode 0 removes the rows matching one
 * bound word, and any other mode empties the whole table.
 */
package app.dictionary;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHistoryStatement extends SharedSQLiteStatement {
  public final int mode;

  public DeleteHistoryStatement(final RoomDatabase __db, int mode) {
    super(__db);
    this.mode = mode;
  }

  @Override
  public String createQuery() {
    switch (mode) {
      case 0:
        return "DELETE FROM deleted_history_archive WHERE word =?";
      default:
        return "DELETE FROM deleted_history_archive";
    }
  }
}
