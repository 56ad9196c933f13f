/*
 * Creates and versions a SQLite database holding a Grade_info table, with an autoincrementing
 * integer Id and a Name text column. The schema version is 1; on an upgrade the table is dropped
 * and rebuilt through onCreate, so its rows are lost.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GradeDbHelper extends SQLiteOpenHelper {



    public GradeDbHelper(Context context){
        super(context , "Grade.db " , null , 1);}

    @Override
    public void onCreate(SQLiteDatabase db) {
        String create_table= " CREATE TABLE  " + " Grade_info " + "(" +
                "Id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "Name TEXT " + ")";
        db.execSQL(create_table);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String Drop_table= "DROP TABLE IF EXISTS Grade_info ";
        db.execSQL(Drop_table);
        onCreate(db);
    }
}
