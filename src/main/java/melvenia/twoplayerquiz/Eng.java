/*
 * Shows both players' names and scores from the Intent extras, with an adaptive banner at the
 * bottom and an interstitial ad that loads in the background. The play button shows that
 * interstitial on its first tap if it has loaded, and MainActivity opens when the ad is dismissed.
 * If the ad is not ready, or has already been tried once, the tap opens MainActivity at once. The
 * button's bottom margin is the banner height plus a gap that depends on screen size, so the
 * button sits above the ad. On entry the preference showRate2 is set to true.
 */
package melvenia.twoplayerquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.microsoft.appcenter.analytics.Analytics;

public class Eng extends AppCompatActivity {
    public TextView actualscores;
    /**
     * Set on the first tap that shows the interstitial, so later taps go straight to MainActivity.
     */
    public boolean atEnd = false;
    private FrameLayout adContainerView;
    private AdView adView;

    public TextView currentscores;
    /**
     * Null until the load callback fires, and null again once the ad has been shown or has failed
     * to load.
     */
    private InterstitialAd mInterstitialAd;

    public String playerTwosName;
    public int playerTwoScore;
    public String playeroneName;
    public int playerOneScore;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this is shown, and the window is fullscreen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_eng);
        this.currentscores = findViewById(R.id.currentscores);
        this.actualscores = findViewById(R.id.actualscores);
        this.adContainerView = findViewById(R.id.ad_view);
        loadBanner();
        Bundle args = getIntent().getExtras();
        this.playeroneName = args.getString("player1");
        // Only the first letter is upper-cased and the rest is left as typed, so "aNNa" becomes
        // "ANNa". An empty name throws at charAt(0).
        this.playeroneName = this.playeroneName.toUpperCase().charAt(0) + this.playeroneName.substring(1);
        this.playerTwosName = args.getString("player2");
        // Unlike player one, the rest of this name is lower-cased, so "aNNa" becomes "Anna". An
        // empty string throws in substring(0, 1).
        this.playerTwosName = this.playerTwosName.substring(0, 1).toUpperCase() + this.playerTwosName.substring(1).toLowerCase();
        this.playerOneScore = args.getInt("player1Score");
        this.playerTwoScore = args.getInt("player2Score");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Eng.this.mInterstitialAd = interstitialAd;
                Eng.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // The next screen opens only after the ad is dismissed, not when the ad is
                        // shown.
                        Eng.this.startActivity(new Intent(Eng.this, MainActivity.class));
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Nothing is opened here. atEnd is already true, so the next tap opens
                        // MainActivity through the else branch.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    public void onAdShowedFullScreenContent() {
                        // The reference is dropped once the ad has been shown, so it cannot be
                        // shown a second time.
                        Eng.this.mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Eng.this.mInterstitialAd = null;
            }
        });

        ((TextView) findViewById(R.id.imageView)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dd.ttf"));
        Button playButton = findViewById(R.id.play);
        playButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                Analytics.trackEvent("TryAgain");
                // A tap that comes before the load callback finds mInterstitialAd null and goes
                // straight to MainActivity.
                if (!Eng.this.atEnd && Eng.this.mInterstitialAd != null) {
                    Eng.this.mInterstitialAd.show(Eng.this);
                    Eng.this.atEnd = true;
                    Analytics.trackEvent("AdmobTryAgain");
                } else {
                    Analytics.trackEvent("NoAdTryAgain");
                    Eng.this.startActivity(new Intent(Eng.this, MainActivity.class));
                }
            }
        });
        int marginBottom = getMarginBottom();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playButton.getLayoutParams();
        // The margin leaves room for the banner, whose height comes from the same getAdSize used
        // in loadBanner.
        params.setMargins(0, 0, 0, marginBottom);
        playButton.setLayoutParams(params);
        playButton.requestLayout();

        this.currentscores.setText(this.playeroneName + "\n\n" + this.playerTwosName);
        this.actualscores.setText(this.playerOneScore + "\n\n" + this.playerTwoScore);
        playButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gil.otf"));
        Typeface fontName = Typeface.createFromAsset(getAssets(), "fonts/blbold.otf");
        this.currentscores.setTypeface(fontName);
        this.actualscores.setTypeface(fontName);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putBoolean("showRate2", true);
        // commit writes the preference synchronously, so it is saved before this method returns.
        edit.commit();
    }

    public void onBackPressed() {
        // super is not called, so the back press opens MainActivity and does not finish this
        // activity.
        startActivity(new Intent(this, MainActivity.class));
    }

    private int getMarginBottom() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        final float density = outMetrics.density;
        final float screenHeight = outMetrics.heightPixels;
        final float screenW = outMetrics.widthPixels;
        // The smaller side in dp picks the gap. For example, 1080×2340 px at density 2.75 gives
        // about 392.7 dp, which is under 600, so the gap is 25 dp.
        final float smallestWidth = Math.min(screenW / density, screenHeight / density);

        int marginBottomDp;
        if (smallestWidth >= 720) {
            marginBottomDp = 40;
        } else {
            if (smallestWidth >= 600) {
                marginBottomDp = 33;
            } else {
                marginBottomDp = 25;
            }
        }
        // Banner height in dp plus the gap is turned into pixels. A 50 dp banner plus 25 dp is 75
        // dp, which at density 2.75 is 206.25 and is cut to 206 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getAdSize().getHeight() + marginBottomDp, getResources().getDisplayMetrics());

    }

    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Clearing the container first means it only ever holds this one banner view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast drops the fraction, so 1080 px at density 2.75 gives an ad width of 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
