/*
 * Acts as a pass-through screen. It loads a full-screen interstitial ad and then moves on to the
 * real destination, chosen by the int extra "key": 101 opens ResultActivity, 102 opens
 * ModelActivity, and any other value is passed unchanged to ExerciseWeb. The move happens when the
 * ad closes, fails to load or sends the user out of the app. Every routing branch finishes this
 * activity, so it does not remain on the back stack.
 */
package in.galvafen.hp.copa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private String TAG = InterstitialActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        //sets the listener to the interstitial ad
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads, without any user action.
                showInterstitial();
            }

            @Override
            public void onAdClosed() {
                if (isFinishing()) return; // onAdLeftApplication has already gone on
                // The intent must carry an extras bundle, or this line throws; a missing "key"
                // reads as 0 and takes the ExerciseWeb branch.
                int key = getIntent().getExtras().getInt("key");
                // Only 101 and 102 have their own screens. Key 5, for example, reaches the else
                // branch and opens ExerciseWeb with key 5, which shows exercise5.html.
                if(key == 101){
                    Intent resultIntent = new Intent(InterstitialActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    finish();

                }else if(key == 102){
                    Intent moreIntent = new Intent(InterstitialActivity.this, ModelActivity.class);
                    startActivity(moreIntent);
                    finish();
                }
                else {
                    Intent exerciseWebIntent = new Intent(InterstitialActivity.this, ExerciseWeb.class);
                    exerciseWebIntent.putExtra("key", key);
                    startActivity(exerciseWebIntent);
                    finish();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Routes the same way as onAdClosed, so a failed ad load still takes the user to
                // the destination instead of leaving them on this screen. The error code does not
                // change the route.
                int key = getIntent().getExtras().getInt("key");
                if(key == 101){
                    Intent resultIntent = new Intent(InterstitialActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    finish();

                }else if(key == 102){
                    Intent moreIntent = new Intent(InterstitialActivity.this, ModelActivity.class);
                    startActivity(moreIntent);
                    finish();
                }
                else {
                    Intent exerciseWebIntent = new Intent(InterstitialActivity.this, ExerciseWeb.class);
                    exerciseWebIntent.putExtra("key", key);
                    startActivity(exerciseWebIntent);
                    finish();
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Routes at once when the ad takes the user out of the app, so returning lands on
                // the destination. The isFinishing check in onAdClosed then stops a second start.
                int key = getIntent().getExtras().getInt("key");
                if(key == 101){
                    Intent resultIntent = new Intent(InterstitialActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    finish();

                }else if(key == 102){
                    Intent moreIntent = new Intent(InterstitialActivity.this, ModelActivity.class);
                    startActivity(moreIntent);
                    finish();
                }
                else {
                    Intent exerciseWebIntent = new Intent(InterstitialActivity.this, ExerciseWeb.class);
                    exerciseWebIntent.putExtra("key", key);
                    startActivity(exerciseWebIntent);
                    finish();
                }
            }

            @Override
            public void onAdOpened() {

            }
        });
    }


    //method to show interstitial ad
    private void showInterstitial() {
        // show() is called only once the ad reports it is loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
