/*
 * Shows a toolbar, nine exercise buttons and a banner ad. Each button passes its number, 1 to 9,
 * as the int extra "key" to InterstitialActivity. That activity shows a full-screen ad and then
 * hands the same key to ExerciseWeb, which uses it to pick the page. The options menu shares a
 * text message, reopens this screen or returns to UserAreaActivity. The banner is held in a field
 * so the pause, resume and destroy callbacks can pass the lifecycle on to it.
 */
package in.galvafen.hp.copa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ExerciseActivity extends AppCompatActivity{

    /**
     * Kept as a field rather than a local so that onPause, onResume and onDestroy reach the same
     * banner that onCreate loaded; their null checks cover a callback that runs before it is
     * assigned.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The toolbar must be installed as the action bar before the getSupportActionBar() calls
        // below, because those calls configure whichever action bar is installed.
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Exercise");
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Button Link Link
        Button bEx1 = (Button) findViewById(R.id.btEx1);
        Button bEx2 = (Button) findViewById(R.id.btEx2);
        Button bEx3 = (Button) findViewById(R.id.btEx3);
        Button bEx4 = (Button) findViewById(R.id.btEx4);
        Button bEx5 = (Button) findViewById(R.id.btEx5);
        Button bEx6 = (Button) findViewById(R.id.btEx6);
        Button bEx7 = (Button) findViewById(R.id.btEx7);
        Button bEx8 = (Button) findViewById(R.id.btEx8);
        Button bEx9 = (Button) findViewById(R.id.btEx9);

        //Button links 1 to 9 click to intent page
        bEx1.setOnClickListener(PutIntent);
        // All nine buttons share one listener, which tells them apart by view id. A new button
        // therefore needs both a setOnClickListener call here and its own case in PutIntent, or
        // its clicks do nothing.
        bEx2.setOnClickListener(PutIntent);
        bEx3.setOnClickListener(PutIntent);
        bEx4.setOnClickListener(PutIntent);
        bEx5.setOnClickListener(PutIntent);
        bEx6.setOnClickListener(PutIntent);
        bEx7.setOnClickListener(PutIntent);
        bEx8.setOnClickListener(PutIntent);
        bEx9.setOnClickListener(PutIntent);

        // Banner
        adView = (AdView) this.findViewById(R.id.adView);

        // The banner starts loading as soon as the layout exists. From then on, the pause and
        // resume overrides below control it until onDestroy releases it.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

    }

    /**
     * This field is declared after onCreate but is set when the activity object is built, so it
     * already exists when onCreate attaches it. It maps the clicked button's id to an exercise
     * number: btEx3 gives key 3, and ExerciseWeb later turns 3 into exercise3.html.
     * InterstitialActivity reserves keys 101 and 102 for other screens, so exercise numbers must
     * avoid them. Ids outside the nine cases match nothing and are ignored. This activity stays on
     * the back stack.
     */
    View.OnClickListener PutIntent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch(v.getId())
            {
                case R.id.btEx1:
                    Intent ex1Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex1Intent.putExtra("key", 1);
                    startActivity(ex1Intent);
                    break;

                case R.id.btEx2:
                    Intent ex2Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex2Intent.putExtra("key", 2);
                    startActivity(ex2Intent);
                    break;
                case R.id.btEx3:
                    Intent ex3Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex3Intent.putExtra("key", 3);
                    startActivity(ex3Intent);
                    break;
                case R.id.btEx4:
                    Intent ex4Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex4Intent.putExtra("key", 4);
                    startActivity(ex4Intent);
                    break;
                case R.id.btEx5:
                    Intent ex5Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex5Intent.putExtra("key", 5);
                    startActivity(ex5Intent);
                    break;
                case R.id.btEx6:
                    Intent ex6Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex6Intent.putExtra("key", 6);
                    startActivity(ex6Intent);
                    break;
                case R.id.btEx7:
                    Intent ex7Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex7Intent.putExtra("key", 7);
                    startActivity(ex7Intent);
                    break;
                case R.id.btEx8:
                    Intent ex8Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex8Intent.putExtra("key", 8);
                    startActivity(ex8Intent);
                    break;
                case R.id.btEx9:
                    Intent ex9Intent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                    ex9Intent.putExtra("key", 9);
                    startActivity(ex9Intent);
                    break;
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Both menu resources are inflated into the same menu, so their items appear together and
        // onOptionsItemSelected can match the share, action_Exercise and backtohome ids.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause, and resumed only after the superclass
        // resume below, so the ad runs only while the activity is active.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){
        switch (menuItem.getItemId()){
            // Sends plain text through a chooser, so the user picks the app each time instead of a
            // default being used.
            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Try this App for COPA Exam Preparation. https://play.google.com/store/apps/details?id=in.galvafen.hp.copa";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "COPA Application");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            // Starts a fresh copy of this screen and finishes the current one, so the back stack
            // holds only one exercise list.
            case R.id.action_Exercise:
                Intent intentExercise = new Intent(ExerciseActivity.this, ExerciseActivity.class);
                startActivity(intentExercise);
                finish();
                break;
            // Opens UserAreaActivity with no intent flags and finishes this screen, so Back from
            // home does not return here.
            case R.id.backtohome:
                Intent intentHome = new Intent(ExerciseActivity.this, UserAreaActivity.class);
                startActivity(intentHome);
                finish();
                break;
        }
        // Returns true for every item, even an unmatched id, so the selection is treated as
        // handled and never reaches the superclass.
        return true;
    }
}
