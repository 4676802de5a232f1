/*
 * Wraps the bundled "PegLevels" SQLite file as database version 1, with empty onCreate and
 * onUpgrade, so the schema comes only from the copied asset. The constructor records the folder in
 * the static databasePath. ensureDatabaseExists checks for the file there and, if it is absent,
 * opens and closes the helper before copying the asset over it. The static openedDatabase is set
 * from outside and is closed together with the helper in close().
 */
package app.quavevel.data;

import util.BuilderAppender;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PegDatabaseHelper extends SQLiteOpenHelper {

    public static String databasePath = "";

    public final Context context;

    public static SQLiteDatabase openedDatabase;

    public PegDatabaseHelper(Context c) {

        super(c, "PegLevels", null, 1);

        // Example: a database path ending in /databases/PegLevels gives a databasePath ending in
        // /databases/. Because the field is static, each new helper overwrites it.
        databasePath = c.getDatabasePath("PegLevels").getParent() + "/";

        this.context = c;

    }

    @Override
    public final synchronized void close() {

        if (openedDatabase != null) {

            openedDatabase.close();

        }

        super.close();

    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final void ensureDatabaseExists() throws IOException {

        boolean file_check = (new File((BuilderAppender.concat(new StringBuilder(), databasePath, "PegLevels"))).exists());

        if (!file_check) {

            // Opening and then closing creates the file and its folder, so the output stream below
            // has a place to write.
            this.getReadableDatabase();
            this.close();

            try {
                // Copy the database from assets
                copyDatabaseFromAssets();

            } catch (IOException e) {

                throw new Error("ErrorCopyingDataBase");

            }

        }

    }

    /**
     * copy the database from assets
     */
    public final void copyDatabaseFromAssets() throws IOException {

        try (InputStream mInput = this.context.getAssets().open("PegLevels");
             OutputStream mOutput = new FileOutputStream(BuilderAppender.concat(new StringBuilder(), databasePath, "PegLevels"))) {

            byte[] mBuffer = new byte[1024];
            int mLength;

            while ((mLength = mInput.read(mBuffer)) > 0)
                mOutput.write(mBuffer, 0, mLength);

            mOutput.flush();
        }
    }

}
