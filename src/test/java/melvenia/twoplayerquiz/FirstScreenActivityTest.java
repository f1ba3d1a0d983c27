/*
 * Checks FirstScreenActivity, the get-ready screen that leads into Game. It greets both players by
 * capitalised name, starts Game once its countdown runs out, and starts nothing if it is destroyed
 * first.
 */
package melvenia.twoplayerquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenActivityTest {
    @Test
    public void showsBothPlayersThenStartsGameWhenTheCountdownEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstScreenActivity.class)
                .putExtra("name", "anna").putExtra("age", "bOB");
        FirstScreenActivity activity = Robolectric.buildActivity(FirstScreenActivity.class, intent).setup().get();
        assertEquals("Anna Get Ready", activity.question1.getText().toString());
        assertEquals("Bob Get Ready", activity.question2.getText().toString());

        // Advances the paused main looper clock by seven seconds, running any delayed work due in
        // that time, so the countdown must end within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(Game.class.getName(), game.getComponent().getClassName());
        // Player one, sent in as "name", leaves under "age", and player two the other way round;
        // these are the keys Game reads.
        assertEquals("Anna", game.getStringExtra("age"));
        assertEquals("Bob", game.getStringExtra("name"));
    }

    @Test
    public void leavingDuringTheCountdownStartsNoGame() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstScreenActivity.class)
                .putExtra("name", "anna").putExtra("age", "bob");
        // The activity is destroyed before the clock moves, so a countdown left running would
        // still start Game and fail the null check below.
        FirstScreenActivity activity = Robolectric.buildActivity(FirstScreenActivity.class, intent).setup()
                .pause().stop().destroy().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
