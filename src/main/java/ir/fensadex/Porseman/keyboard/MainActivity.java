/*
 * Shows two editable rows, "0" and "1", in a vertical list. A button inserts a row "3" at the top,
 * and another opens NextActivity, which reads the edited texts through ItemAdapter's static list.
 * The insert button changes the same list object that the adapter holds, so no copy has to be kept
 * in step.
 */
package ir.fensadex.Porseman.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    private Button button;
    private Button insertButton;
    public ArrayList<Item> items;

    /**
     * With i running over 0 and 1, this returns two items whose texts are "0" and "1".
     */
    private ArrayList<Item> createItems(){
        ArrayList<Item> items= new ArrayList<>();
        for(int i=0; i<2; i++){
            Item item= new Item();
            item.setText(String.valueOf(i));
            items.add(item);
        }

        return items;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testrecyclerview);

        recyclerView=(RecyclerView)findViewById(R.id.recycler);
        button=(Button)findViewById(R.id.btn);
        insertButton=(Button)findViewById(R.id.insertrow);


        items=createItems();

       // Passing viewType 0 makes getItemViewType report 1 for every row.
       adapter=new ItemAdapter(this,items,0);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent. NextActivity reads the texts from ItemAdapter.items instead.
                Intent intent= new Intent(MainActivity.this,NextActivity.class);
                startActivity(intent);
            }
        });

        insertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Item> insertitems=new ArrayList<>();
                Item i=new Item();
                i.setText(String.valueOf(3));
                insertitems.add(i);
                // Inserting at index 0 shifts the existing rows down. With one new item, the next
                // call is notifyItemInserted(0), and notifyDataSetChanged then rebinds every row.
                items.addAll(0, insertitems);
                adapter.notifyItemInserted(insertitems.size()-1);
                adapter.notifyDataSetChanged();


            }
        });

        
    }
}
