/*
 * A demo screen that fills a list with five animal names and shows it through
 * `FormulaListAdapter`. Each press of the add button inserts "Pig" at index 2, and the activity
 * registers itself as the adapter's item-click listener, showing a toast with the tapped row's
 * text and position.
 */
package ir.fensadex.Porseman.keyboard.recyclertest;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.R;

import java.util.ArrayList;

public class RecyclerTest extends AppCompatActivity implements FormulaListAdapter.OnItemClickListener{
    /**
     * Kept as a field so the button handler and `onItemClick` can reach the adapter after
     * `onCreate` builds it.
     */
    FormulaListAdapter adapter;
    @Override
    public void onItemClick(View view, int position) {
        // `getItem` reads the adapter's list, so the position must still be valid when the click
        // arrives.
        Toast.makeText(this, "You clicked " + adapter.getItem(position) + " on row number " + position, Toast.LENGTH_SHORT).show();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_test);
        // data to populate the RecyclerView with
        ArrayList<String> animalNames = new ArrayList<>();
        animalNames.add("Horse");
        animalNames.add("Cow");
        animalNames.add("Camel");
        animalNames.add("Sheep");
        animalNames.add("Goat");
        Button button = (Button) findViewById(R.id.addrow);
        // The handler refers to the adapter, which is only created further down; this works
        // because clicks can only be delivered after `onCreate` returns.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every press adds another "Pig" at index 2: Horse, Cow, Pig, Camel, Sheep, Goat
                // after the first press. `notifyItemInserted(2)` shifts the rows that were at 2
                // and beyond down by one.
                animalNames.add(2, "Pig");
                adapter.notifyItemInserted(2);
            }
        });
        // set up the RecyclerView
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvAnimals);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FormulaListAdapter(this, animalNames);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }
}
