/*
 * Checks the start screen against its two name tables. Play saves new names and passes them on, an
 * empty name stops everything, repeats are not stored twice, and the saved-name lists fill the
 * fields and delete rows. Each test expects both tables to be empty when it begins.
 */
package melvenia.twoplayerquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Builds a fresh activity, fills both fields and presses Play, as a player would.
     */
    private MainActivity play(String one, String two) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.playerOne.setText(one);
        activity.playerTwo.setText(two);
        activity.findViewById(R.id.play).performClick();
        return activity;
    }

    @Test
    public void playSavesBothNamesAndStartsFirstScreen() {
        MainActivity activity = play("Anna", "Bob");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Anna", next.getStringExtra("name"));
        // Player one goes under "name" and player two under "age".
        assertEquals("Bob", next.getStringExtra("age"));
        assertEquals(Collections.singletonList("Anna"), activity.mydb.getAllCotacts());
        assertEquals(Collections.singletonList("Bob"), activity.mydb2.getAllCotacts());
    }

    @Test
    public void anEmptyNameIsRefused() {
        MainActivity activity = play("Anna", "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Enter both names", ShadowToast.getTextOfLatestToast());
        // No row is saved at all, not even the valid "Anna", because the empty check comes before
        // any insert.
        assertEquals(0, activity.mydb.numberOfRows());
    }

    @Test
    public void aRepeatedNameIsSavedOnce() {
        play("Anna", "Bob");
        // The second activity finds both names already in their tables and adds nothing.
        MainActivity activity = play("Anna", "Bob");
        assertEquals(1, activity.mydb.numberOfRows());
        assertEquals(1, activity.mydb2.numberOfRows());
    }

    @Test
    public void savedNamesFillTheFieldAndRemoveDeletesThatRowInThatPlayersTable() {
        // Rows go in before the activity is built, so onCreate lists them: Anna and Ben for player
        // one, Cleo for player two.
        new DBHelper2(RuntimeEnvironment.getApplication()).insertContact("Anna");
        new DBHelper2(RuntimeEnvironment.getApplication()).insertContact("Ben");
        new DBHelper3(RuntimeEnvironment.getApplication()).insertContact("Cleo");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list1 = activity.findViewById(R.id.list1);
        ListView list2 = activity.findViewById(R.id.list2);

        // The item click listener ignores the view, so null is enough; position 0 is Cleo.
        list2.performItemClick(null, 0, 0);
        assertEquals("Cleo", activity.playerTwo.getText().toString());

        // Builds the row for position 1, Ben, and presses its remove button, which deletes Ben
        // from player one's table only.
        list1.getAdapter().getView(1, null, list1).findViewById(R.id.remove).performClick();
        assertEquals(Collections.singletonList("Anna"), activity.mydb.getAllCotacts());
        assertEquals(Collections.singletonList("Cleo"), activity.mydb2.getAllCotacts());
        // The count is read from the adapter that showNames installed after the delete.
        assertEquals(1, list1.getAdapter().getCount());
    }
}
