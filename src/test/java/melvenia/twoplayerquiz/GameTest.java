/*
 * Drives Game through real button clicks in each half and checks the scoring rules and the
 * hand-off to Eng. start passes the names under the keys Game reads, player one under "age". press
 * clicks a button inside a given half, which is how Game tells the players apart.
 */
package melvenia.twoplayerquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private Game start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Game.class)
                .putExtra("age", "Anna").putExtra("name", "Bob");
        return Robolectric.buildActivity(Game.class, intent).setup().get();
    }

    private static void press(Game game, int half, int button) {
        game.findViewById(half).findViewById(button).performClick();
    }

    @Test
    public void aWholeRoundEndsInEngWithNamesAndScores() {
        Game game = start();
        int trueAnswers = 0;
        // Loops over answers, so it assumes one answer per statement.
        for (String answer : game.answers) {
            // Player one is always right; player two always says True.
            press(game, R.id.player1, Boolean.parseBoolean(answer) ? R.id.yes : R.id.no);
            press(game, R.id.player2, R.id.yes);
            // For example, answers true, false, true give player one a score of 3 and player two a
            // score of 2.
            trueAnswers += Boolean.parseBoolean(answer) ? 1 : 0;
        }
        Intent eng = shadowOf(game).getNextStartedActivity();
        assertEquals(Eng.class.getName(), eng.getComponent().getClassName());
        assertEquals("Anna", eng.getStringExtra("player1"));
        assertEquals("Bob", eng.getStringExtra("player2"));
        // A default of -1 makes a missing score extra fail rather than match.
        assertEquals(game.questions.length, eng.getIntExtra("player1Score", -1));
        assertEquals(trueAnswers, eng.getIntExtra("player2Score", -1));
        // isFinishing shows that Game closed itself after starting Eng.
        assertTrue(game.isFinishing());
    }

    @Test
    public void onlyTheFirstPressCountsAndTheNextStatementWaitsForBoth() {
        Game game = start();
        boolean first = Boolean.parseBoolean(game.answers[0]);
        // Player one first answers wrong, then right. Only the wrong first press counts, so the
        // score stays 0 and the statement waits for player two.
        press(game, R.id.player1, first ? R.id.no : R.id.yes);
        press(game, R.id.player1, first ? R.id.yes : R.id.no);
        assertEquals(0, game.playerOneScore);
        assertEquals(game.questions[0], game.statement1.getText().toString());
        assertEquals(game.questions[0], game.statement2.getText().toString());

        press(game, R.id.player2, first ? R.id.yes : R.id.no);
        assertEquals(1, game.playerTwoScore);
        // Needs at least two statements; both halves move on together once player two answers.
        assertEquals(game.questions[1], game.statement1.getText().toString());
        assertEquals(game.questions[1], game.statement2.getText().toString());
    }
}
