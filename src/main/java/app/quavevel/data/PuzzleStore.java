/*
 * Keeps two unrelated roles in the same three Object fields, and the constructor used picks the
 * role. With a Context, the caller runs createHelper to build a PegDatabaseHelper and make sure
 * the level file exists. It then runs openDatabase to keep a readable SQLiteDatabase in database,
 * which saveSolution and both insert methods use. With the second constructor, source holds a p13,
 * database holds a t13 and threshold holds a minimum range; initState puts a q13 in helper and
 * readNext narrows its bounds. Calling a method of the other role fails at its cast.
 */
package app.quavevel.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.p13;
import com.google.android.gms.internal.ads.q13;
import com.google.android.gms.internal.ads.r13;
import com.google.android.gms.internal.ads.s13;
import com.google.android.gms.internal.ads.t13;
import com.google.android.gms.internal.ads.v13;

import java.io.IOException;

public class PuzzleStore {

    // Each field serves two roles: the level database (Context, PegDatabaseHelper, SQLiteDatabase)
    // or the seek state (p13, q13, t13), depending on the constructor used.
    public final Object source;
    public Object helper;
    public Object database;
    public final int threshold;

    public PuzzleStore(Context context) {

        threshold = 1;

        source = context;

    }

    public PuzzleStore(r13 extractorOutput, t13 tabRunManager, long total, long startValue, long endValue, long startPosition, long endPosition, int minimumRange) {

        this.database = tabRunManager;

        this.threshold = minimumRange;

        this.source = new p13(extractorOutput, total, startValue, endValue, startPosition, endPosition);

    }

    /**
     * Returns 0 when position already equals input.d. Otherwise it stores position in holder.a and
     * returns 1, so the caller can move there itself.
     */
    public static final int setPosition(v13 input, long position, i_2 holder) {

        if (position == input.d) {

            return 0;

        }

        holder.a = position;

        return 1;

    }

    public final void openDatabase() {

        try {

            // The static handle is opened first. The helper's close() below closes it again along
            // with the helper's own connection, so only the connection from getReadableDatabase
            // remains in database for later queries.
            PegDatabaseHelper.openedDatabase = SQLiteDatabase.openDatabase(PegDatabaseHelper.databasePath + "PegLevels", null, SQLiteDatabase.CREATE_IF_NECESSARY);

            ((PegDatabaseHelper) helper).close();    // close old reference

            database = ((PegDatabaseHelper) helper).getReadableDatabase();   // get a fresh Database connection


        } catch (SQLException sqle) {

            throw sqle;

        }

    }

    public final void initState(long target) {

        q13 task = (q13) helper;

        // A q13 is rebuilt only when none exists or it was made for a different target. The same
        // target keeps the bounds that readNext has already narrowed.
        if (task == null || task.a != target) {

            p13 src = (p13) source;

            helper = new q13(target, src.a.e(target), src.c, src.d, src.e, src.f);

        }

    }

    /**
     * Saves the solution in database for a particular level
     */
    public final void saveSolution(int dbId, String moves, boolean isLevelId) {

        // Solutions are keyed by level_id and islevel. With isLevelId the id is stored as given
        // with islevel 1; otherwise it is shifted by one with islevel 0. Example: dbId 4 with
        // false looks up level_id 5 and islevel 0.
        String sqlSolutionIdCheck = "Select * from solution_tbl where level_id = ";

        if (isLevelId) {

            sqlSolutionIdCheck += (dbId) + " and islevel = 1";

        } else {

            sqlSolutionIdCheck += (dbId + 1) + " and islevel = 0";

        }

        Cursor cursor = ((SQLiteDatabase) database).rawQuery(sqlSolutionIdCheck, null);

        int count = cursor.getCount();

        cursor.close();

        // An existing row is never updated, so the first saved solution for a level stays. Insert
        // exceptions are ignored.
        boolean exists = (count > 0);

        // save Solution Move for selected Level
        if (!exists) {

            try {

                ContentValues values = new ContentValues();

                if (isLevelId) {

                    values.put("islevel", 1);

                    values.put("level_id", dbId);

                } else {

                    values.put("islevel", 0);

                    values.put("level_id", (dbId + 1));

                }

                values.put("move", moves);

                ((SQLiteDatabase) database).insert("solution_tbl", null, values);

            } catch (Exception e) {

            }

        }

    }

    /**
     * Inserts levels 141 to 556 in the database
     */
    public final boolean insertInitialLevels() {

        // Inserts one row per level_no from 141 to 556 inclusive, which is 416 rows, each with
        // zero flags and score. The first exception returns false and leaves the earlier rows in
        // place.
        for (int i = 141; i <= 556; i++) {

            try {

                ContentValues values = new ContentValues();

                values.put("level_no", i);
                values.put("isdiagonal", 0);
                values.put("level_score", 0);
                values.put("iscompleted", 0);

                ((SQLiteDatabase) database).insert("puzzle_levels", null, values);


            } catch (Exception e) {

                return false;

            }

        }

        return true;

    }

    /**
     * inserts remaining levels in the database
     */
    public final boolean insertRemainingLevels() {

        // Uses the same row shape for level_no 242 to 556 inclusive, which is 315 rows.
        for (int i = 242; i <= 556; i++) {

            try {

                ContentValues values = new ContentValues();
                values.put("level_no", i);
                values.put("isdiagonal", 0);
                values.put("level_score", 0);
                values.put("iscompleted", 0);

                ((SQLiteDatabase) database).insert("puzzle_levels", null, values);

            } catch (Exception e) {

                return false;

            }

        }

        return true;

    }

    public final int readNext(v13 input, i_2 holder) {

        while (true) {

            q13 task = (q13) helper;

            gq0.c(task);

            long lowerPosition = task.f;
            long upperPosition = task.g;
            long nextPosition = task.h;

            // Stops once the bounds are at most threshold apart and returns the lower one.
            // Example: f 100, g 101 and threshold 1 give a width of 1, so the state is cleared,
            // b() is called and the result points at 100.
            if (upperPosition - lowerPosition <= threshold) {

                helper = null;

                t13 tabRunManager = (t13) database;

                tabRunManager.b();

                return setPosition(input, lowerPosition, holder);

            }

            // A forward gap of 0 to 262144 is skipped in place. A backward or larger gap returns 1
            // with holder.a set to nextPosition and keeps the q13, so the next call resumes here.
            // Example: input.d 1000 and nextPosition 500 give -500, so the method returns.
            long skipAmount = nextPosition - input.d;

            boolean skipped = false;

            // only skip forward within a bounded distance
            if (skipAmount >= 0 && skipAmount <= 262144) {

                int skipBytes = (int) skipAmount;

                input.q(skipBytes);

                skipped = true;

            }

            if (!skipped) {

                return setPosition(input, nextPosition, holder);

            }

            input.f = 0;

            s13 result = ((t13) database).a(input, task.b);

            int resultType = result.a;

            // Type -3 drops the search state and returns nextPosition.
            if (resultType == -3) {

                helper = null;

                t13 tabRunManager = (t13) database;

                tabRunManager.b();

                return setPosition(input, nextPosition, holder);

            }

            long resultValue = result.b;
            long resultPosition = result.c;

            // Type -2 raises the lower bound to the returned value and position and recomputes h.
            // Type -1 below lowers the upper bound instead. Both cases loop again.
            if (resultType == -2) {

                task.d = resultValue;
                task.f = resultPosition;

                task.h = q13.a(task.b, resultValue, task.e, resultPosition, task.g, task.c);

            } else if (resultType != -1) {

                // Any other type ends the search at resultPosition, skipping to it when it is
                // within the same forward limit.
                long remaining = resultPosition - input.d;

                if (remaining >= 0 && remaining <= 262144) {

                    int skipBytes = (int) remaining;

                    input.q(skipBytes);

                }

                helper = null;

                t13 tabRunManager = (t13) database;

                tabRunManager.b();

                return setPosition(input, resultPosition, holder);

            } else {

                task.e = resultValue;
                task.g = resultPosition;

                task.h = q13.a(task.b, task.d, resultValue, task.f, resultPosition, task.c);
            }
        }
    }

    /**
     * creates instance of database helper
     *
     * @throws Error if the database cannot be created
     */
    public final void createHelper() {

        // Building the helper sets the static databasePath that openDatabase reads, so this method
        // must run first.
        helper = new PegDatabaseHelper((Context) source);

        try {

            PegDatabaseHelper myDbHelper = (PegDatabaseHelper) helper;

            // check if database exists inside app, if not copy it from assets
            myDbHelper.ensureDatabaseExists();

        } catch (IOException ioe) {

            throw new Error("UnableToCreateDatabase");

        }

    }

    /**
     * close database helper instance
     */
    public final void closeHelper() {

        ((PegDatabaseHelper) helper).close();

    }

}
