// Stand-in for androidx.room.EmptyResultSetException from androidx.room:room-rxjava2, which is not
// served here. Raised by a Single query that found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
