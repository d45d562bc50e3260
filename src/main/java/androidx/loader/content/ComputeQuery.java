/*
 * Looks up work info for the ids bound to a Room query. It reads the ids back out of the query's
 * string bindings instead of running the query's own SQL.
 */
package androidx.loader.content;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the stored state of the work requests whose ids the query binds.
 */
public final class ComputeQuery implements Callable<List<WorkSpec.WorkInfoPojo>> {
    public final int kind;
    public final WorkSpecDao dao;
    public final RoomSQLiteQuery query;

    public ComputeQuery(final int kind, final WorkSpecDao dao, final RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<WorkSpec.WorkInfoPojo> call() {
        // RoomSQLiteQuery indexes its bindings by their 1-based position, so slot 0 is skipped.
        // With three ids bound, getArgCount is 3 and subList(1, 4) yields those three.
        final List<String> ids = Arrays.asList(query.stringBindings).subList(1, query.getArgCount() + 1);
        return dao.getWorkStatusPojoForIds(ids);
    }
}
