/*
 * Opens a SQLite database that ships in the app assets, copying it into the app's databases
 * directory when a helper is built and the file is not there yet. installDatabase first creates an
 * empty database through the open helper so that the directory exists, then overwrites it with the
 * asset bytes. onCreate and onUpgrade do nothing, so the schema and data come only from the copied
 * asset.
 */
package com.quadetix.scarystories2021.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper {
    private static String DATABASE_NAME = "scarystories.sqlite";
    private Context context;

    public AssetDatabaseHelper(Context context) {
        // Version 1 with empty create and upgrade callbacks means the copied file is opened as it
        // is.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;

        if(!databaseExists()) {
            System.out.println("Database doesn't exist!");
            installDatabase();
        }
    }

    private boolean databaseExists() {
        boolean hasDatabase = false;

        try {
            // This path has to match where SQLiteOpenHelper places a database of this name;
            // otherwise the check would miss the file that is actually opened.
            final String myPath = context.getApplicationInfo().dataDir + "/databases/" + DATABASE_NAME;
            File databaseFile = new File(myPath);
            hasDatabase = databaseFile.exists();
        } catch (SQLiteException ex) {
            System.out.println("Databse doesn't exist!");
        }

        return hasDatabase;
    }

    private void copyDatabaseFromAssets() throws IOException {
        final String path = context.getApplicationInfo().dataDir + "/databases/" + DATABASE_NAME;
        try (InputStream myInput = context.getAssets().open(DATABASE_NAME);
             OutputStream myOutput = new FileOutputStream(path)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the asset stream, which ends the loop.
            while ((length = myInput.read(buffer)) > 0){
                myOutput.write(buffer, 0, length);
            }
        }
    }

    public void installDatabase() {
        // Creates an empty database at the default path so it can be overwritten with the bundled one.
        this.getReadableDatabase();

        try {
            copyDatabaseFromAssets();
        } catch (IOException e) {
            // Leaves no empty or partial database behind, so the next start copies it again.
            this.close();
            context.deleteDatabase(DATABASE_NAME);
            throw new IllegalStateException("Could not install the database", e);
        }

        this.close();
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        db.enableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging is turned on in onConfigure and off again here, so each opened
        // connection ends up without it.
        db.disableWriteAheadLogging();
    }
}
