/*
 * Start screen that collects the two players' names and keeps a list of past names for each
 * player. Player one's names live in the DBHelper2 table and player two's in DBHelper3. Each list
 * shows its table; a tap copies a name into that player's field, and removing a row deletes it and
 * reloads both lists. Play refuses an empty field, saves any name its table lacks and starts
 * FirstScreenActivity with both names.
 */
package melvenia.twoplayerquiz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Start screen: each player types a name or picks a saved one, and Play starts FirstScreenActivity.
 */
public class MainActivity extends AppCompatActivity {
    public EditText playerOne;
    public EditText playerTwo;
    public DBHelper2 mydb;
    public DBHelper3 mydb2;
    private Typeface font;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.playerOne = findViewById(R.id.name1);
        this.playerTwo = findViewById(R.id.name2);
        this.mydb = new DBHelper2(this);
        this.mydb2 = new DBHelper3(this);
        // Loaded once here and handed to every list adapter, including those rebuilt by showNames.
        this.font = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");
        showNames();
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String one = MainActivity.this.playerOne.getText().toString();
                String two = MainActivity.this.playerTwo.getText().toString();
                if (one.isEmpty() || two.isEmpty()) {
                    Toast.makeText(MainActivity.this, "Enter both names", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The contains check keeps each name at most once per table, so playing again with
                // the same names adds no rows.
                if (!MainActivity.this.mydb.getAllCotacts().contains(one)) {
                    MainActivity.this.mydb.insertContact(one);
                }
                if (!MainActivity.this.mydb2.getAllCotacts().contains(two)) {
                    MainActivity.this.mydb2.insertContact(two);
                }
                // FirstScreenActivity reads player one under "name" and player two under "age".
                Intent i = new Intent(MainActivity.this, FirstScreenActivity.class);
                i.putExtra("name", one);
                i.putExtra("age", two);
                MainActivity.this.startActivity(i);
            }
        });
    }

    /**
     * Lists each player's saved names; removing a row deletes the row at that position in its table.
     */
    private void showNames() {
        showList(R.id.list1, this.mydb.getAllCotacts(), this.playerOne, new Listner() {
            public void click(int i) {
                // Maps the list position to a row id by index, which holds only while getAllIds
                // and getAllCotacts list the rows in the same order. For example, removing the
                // second of [Anna, Ben] deletes Ben's id, then showNames reloads both lists.
                MainActivity.this.mydb.deleteContact(MainActivity.this.mydb.getAllIds().get(i));
                showNames();
            }
        });
        showList(R.id.list2, this.mydb2.getAllCotacts(), this.playerTwo, new Listner() {
            public void click(int i) {
                MainActivity.this.mydb2.deleteContact(MainActivity.this.mydb2.getAllIds().get(i));
                showNames();
            }
        });
    }

    private void showList(int listId, final ArrayList<String> names, final EditText field, Listner lis) {
        ListView list = findViewById(listId);
        // lis goes to the adapter for the remove action on its rows.
        list.setAdapter(new ListAdapter(this, names, lis, this.font));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // names is the same list the adapter shows, so position picks the tapped name.
                field.setText(names.get(position));
            }
        });
    }
}
