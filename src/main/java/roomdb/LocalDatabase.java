package roomdb;

import storage.Database;

public abstract class LocalDatabase extends Database {
}
