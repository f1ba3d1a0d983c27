/*
 * Greets both players, then counts down about seven seconds, once per second, in two counters.
 * When the count ends it hides both counters and opens Game with the names. Names come in under
 * the extras "name" and "age" and go out with the keys swapped: player one is sent as "age" and
 * player two as "name". The timer is cancelled in onDestroy so that it cannot open Game after this
 * screen is gone.
 */
package melvenia.twoplayerquiz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FirstScreenActivity extends AppCompatActivity {
    public TextView countdown;
    public TextView countdown2;
    public TextView question1;
    public TextView question2;
    public String playerTwosName;
    public String playeroneName;
    public CountDownTimer timer;


    protected void onCreate(Bundle savedInstanceState) {
        // The window is fullscreen, and the keyboard stays hidden on entry.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // These window settings are applied before super.onCreate and before the layout is set.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        this.countdown = findViewById(R.id.textView1);
        this.countdown2 = findViewById(R.id.textView2);
        Typeface f = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");
        this.countdown.setTypeface(f);
        this.countdown2.setTypeface(f);
        this.question1 = findViewById(R.id.question);
        this.question2 = findViewById(R.id.question2);
        this.question1.setTypeface(f);
        this.question2.setTypeface(f);
        Bundle b = getIntent().getExtras();
        this.playeroneName = b.getString("name");
        // Only the first letter is upper-cased. An empty or missing name throws here or at the
        // substring on the next name line.
        this.playeroneName = this.playeroneName.toUpperCase().charAt(0) + this.playeroneName.substring(1);
        this.playerTwosName = b.getString("age");
        this.playerTwosName = this.playerTwosName.substring(0, 1).toUpperCase() + this.playerTwosName.substring(1).toLowerCase();
        this.question1.setText(this.playeroneName + " Get Ready");
        this.question2.setText(this.playerTwosName + " Get Ready");

        this.timer = new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 6999 ms left shows as 6.
                FirstScreenActivity.this.countdown2.setText("" + (millisUntilFinished / 1000));
                FirstScreenActivity.this.countdown.setText("" + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                FirstScreenActivity.this.countdown2.setVisibility(View.INVISIBLE);
                FirstScreenActivity.this.countdown.setVisibility(View.INVISIBLE);
                Intent i = new Intent(FirstScreenActivity.this, Game.class);
                // The keys are the reverse of those read in onCreate, so Game receives player one
                // under "age".
                i.putExtra("age", FirstScreenActivity.this.playeroneName);
                i.putExtra("name", FirstScreenActivity.this.playerTwosName);
                FirstScreenActivity.this.startActivity(i);
            }
        }.start();
    }

    protected void onDestroy() {
        // Cancelling stops any later tick or finish, so Game is not opened after this activity is
        // destroyed.
        this.timer.cancel();
        super.onDestroy();
    }
}
