/*
 * Runs one round of a two-player true-or-false quiz on a split screen. onCreate loads the
 * statements and their answers from resources, takes both names from the intent, and wires each
 * half's two buttons through showHalf to answer. answer scores each player's first press on the
 * current statement. Once both players have pressed, it advances current and calls showStatement.
 * showStatement shows the next statement on both halves or, after the last one, hands the names
 * and scores to Eng and closes the game.
 */
package melvenia.twoplayerquiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Both players answer the same true-or-false statements, each on a half of the screen; after the
 * last one Eng shows the scores.
 */
public class Game extends AppCompatActivity {
    /**
     * Statements and answers match index by index. answers must hold at least as many entries as
     * questions, since answer reads answers[current] for every statement shown.
     */
    public String[] questions;
    public String[] answers;
    /**
     * Index of the statement on screen. It runs from 0 up to questions.length, where the round
     * ends.
     */
    public int current = 0;
    public boolean playerOneAnswered;
    public boolean playerTwoAnswered;
    public String playerTwosName;
    public int playerTwoScore;
    public String playeroneName;
    public int playerOneScore;
    public TextView statement1;
    public TextView statement2;


    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        this.questions = getResources().getStringArray(R.array.questions);
        this.answers = getResources().getStringArray(R.array.answers);
        // The starting intent must carry extras holding both names.
        Bundle b = getIntent().getExtras();
        // FirstScreenActivity hands player one on under "age" and player two under "name".
        this.playeroneName = b.getString("age");
        this.playerTwosName = b.getString("name");
        this.statement1 = showHalf(R.id.player1, this.playeroneName);
        this.statement2 = showHalf(R.id.player2, this.playerTwosName);
        showStatement();
    }

    private TextView showHalf(int halfId, String name) {
        View half = findViewById(halfId);
        ((TextView) half.findViewById(R.id.name)).setText(name);
        // One listener serves both buttons: a press on yes passes true as the choice, a press on
        // no passes false.
        View.OnClickListener press = new View.OnClickListener() {
            public void onClick(View v) {
                // The buttons sit directly in their half, whose id tells the player.
                answer(((View) v.getParent()).getId() == R.id.player1, v.getId() == R.id.yes);
            }
        };
        half.findViewById(R.id.yes).setOnClickListener(press);
        half.findViewById(R.id.no).setOnClickListener(press);
        // The returned statement view is kept so showStatement can update this half.
        return half.findViewById(R.id.statement);
    }

    /**
     * Only a player's first answer to a statement counts; the next one comes once both have answered.
     */
    public void answer(boolean playerOne, boolean choice) {
        // parseBoolean gives true only for the text "true" in any case, so any other answer text
        // counts as false. For example, answer "false" and a press on no give right = true.
        boolean right = choice == Boolean.parseBoolean(this.answers[this.current]);
        // Example: with answers[0] "true", player one presses no (flag set, no point) and then yes
        // (ignored). Player two then presses yes (one point), and only then does current become 1.
        if (playerOne && !this.playerOneAnswered) {
            this.playerOneAnswered = true;
            this.playerOneScore += right ? 1 : 0;
        } else if (!playerOne && !this.playerTwoAnswered) {
            this.playerTwoAnswered = true;
            this.playerTwoScore += right ? 1 : 0;
        }
        // Both flags are cleared before advancing so the next statement again takes exactly one
        // counted press from each player.
        if (this.playerOneAnswered && this.playerTwoAnswered) {
            this.playerOneAnswered = false;
            this.playerTwoAnswered = false;
            this.current++;
            showStatement();
        }
    }

    private void showStatement() {
        if (this.current < this.questions.length) {
            this.statement1.setText(this.questions[this.current]);
            this.statement2.setText(this.questions[this.current]);
            return;
        }
        // After the last statement the scores go to Eng, and finish() removes this activity from
        // the back stack so it cannot be returned to.
        Intent i = new Intent(this, Eng.class);
        i.putExtra("player1", this.playeroneName);
        i.putExtra("player2", this.playerTwosName);
        i.putExtra("player1Score", this.playerOneScore);
        i.putExtra("player2Score", this.playerTwoScore);
        startActivity(i);
        finish();
    }
}
