/*
 * Shows a spinner of lessons for the grade index stored under GradeCode1, which NFirstabs writes,
 * and sends the user back to NFirstabs once an entry past the first is chosen. onCreate picks one
 * of twelve string-array resources for indexes 0 to 11. Any other value, including the default 25
 * when the key was never written, leaves the spinner without an adapter, so it has no entries to
 * select. Picking the second entry writes a session preference before navigating, while any later
 * entry first builds a course list from the chosen text through CourseListBuilder.
 */
package ir.fensadex.Porseman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public class NFilterLesson extends Activity {
    Spinner filterSpinner;
    /**
     * Holds the result of the last buildCourseList call and stays null until an entry past the
     * second is picked, since nothing else assigns it.
     */
    ArrayList<String> lessonList;

    public NFilterLesson() {
        new ArrayList<String>();
        new GradeDbHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfilter_lesson);
        // Reads the index NFirstabs saves from its grade mapping; the default 25 lies outside 0 to
        // 11, so a missing key matches no branch below.
        Integer GradeCodeF = PreferenceManager.getDefaultSharedPreferences(this).getInt("GradeCode1", 25);

        // Every branch uses the same row layout and differs only in the array resource, so
        // GradeCode1 = 4 loads R.array.Grade4F, and the variable stays unassigned when no branch
        // matches.
        ArrayAdapter<CharSequence> spinnerAdapter;
        filterSpinner = (Spinner) findViewById(R.id.spinnerFilter);
        if (GradeCodeF == 0){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade0F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 1){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade1F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 2){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade2F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 3){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade3F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 4){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade4F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 5){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade5F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 6){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade6F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 7){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade7F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 8){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade8F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 9){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade9F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 10){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade10F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }
        else if (GradeCodeF == 11){
            spinnerAdapter = ArrayAdapter.createFromResource(this,
                    R.array.Grade11F, android.R.layout.simple_list_item_activated_1);
            filterSpinner.setAdapter(spinnerAdapter);
        }

        // The listener is attached even when no adapter was set, and in that case it never
        // receives a position.
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("OnSpinnerClick", "onItemSelected: ");
                // Position 0 is the entry the spinner shows first once the adapter is set, so
                // ignoring it keeps the screen from leaving before the user picks; every position
                // from 1 up starts NFirstabs.
                if(i>=1) {
                    // Any exception while reading the selection, saving, building the list or
                    // starting the activity is printed, and the screen stays open.
                    try {
                        String LessonSelected = filterSpinner.getSelectedItem().toString();
                        if(i==1){
                            // Stores the value of StringSessionCode2 under the key named by
                            // StringSessionCode1; apply writes asynchronously, so NFirstabs is
                            // started without waiting for the write to reach disk.
                            PreferenceManager.getDefaultSharedPreferences(NFilterLesson.this).edit().putString
                                    (getString(R.string.StringSessionCode1),getString(R.string.StringSessionCode2)).apply();
                            Intent intent = new Intent(NFilterLesson.this,
                                    NFirstabs.class);
                            startActivity(intent);
                        }
                        else if(i > 1) {
                            CourseListBuilder courseListObject1 = new CourseListBuilder();
                            // Passes the displayed text of the chosen entry with the application
                            // context rather than this activity, and keeps the returned list in
                            // lessonList.
                            lessonList = courseListObject1.buildCourseList(LessonSelected, getApplicationContext());
                            Intent intent = new Intent(NFilterLesson.this,
                                    NFirstabs.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
