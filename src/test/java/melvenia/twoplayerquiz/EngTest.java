/*
 * Checks the score screen Eng. It formats both names and scores from its intent and returns to
 * MainActivity from Play, pressed twice, and from Back.
 */
package melvenia.twoplayerquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngTest {
    @Test
    public void showsNamesAndScoresAndTryAgainAndBackLeadToMainActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Eng.class)
                .putExtra("player1", "anna").putExtra("player2", "bOB")
                .putExtra("player1Score", 7).putExtra("player2Score", 4);
        Eng eng = Robolectric.buildActivity(Eng.class, intent).setup().get();
        // Names come out with a capital first letter and the rest lower case, "bOB" giving "Bob",
        // with a blank line between the two.
        assertEquals("Anna\n\nBob", eng.currentscores.getText().toString());
        assertEquals("7\n\n4", eng.actualscores.getText().toString());

        // The first press shows the interstitial, whose dismissal opens MainActivity; the next goes straight there.
        eng.findViewById(R.id.play).performClick();
        // getNextStartedActivity takes the started intent off Robolectric's queue, so each check
        // sees only the start caused by the step just before it.
        assertStartedMainActivity(eng);
        eng.findViewById(R.id.play).performClick();
        assertStartedMainActivity(eng);
        eng.onBackPressed();
        assertStartedMainActivity(eng);
    }

    private static void assertStartedMainActivity(Eng eng) {
        assertEquals(MainActivity.class.getName(), shadowOf(eng).getNextStartedActivity().getComponent().getClassName());
    }
}
