package y1;

/** A SQLite database. */
public interface c_2 {
}
