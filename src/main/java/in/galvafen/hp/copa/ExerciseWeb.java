/*
 * Shows one bundled exercise page in a WebView, chosen by the int extra "key": keys 1 to 9 map to
 * exercise1.html through exercise9.html under the asset path. JavaScript is enabled and a bridge
 * object is exposed to the page as "Android". Through it, page scripts can show a short toast or
 * close this screen.
 */
package in.galvafen.hp.copa;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

public class ExerciseWeb extends AppCompatActivity{

    private WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_web);
        myWebView = (WebView) findViewById(R.id.webViewExercise);

        myWebView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge through this name, e.g. Android.showToast("Done"); only
        // the methods marked @JavascriptInterface can be called.
        myWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "Android");


        //Load the custom font from assets
        Typeface.createFromAsset(getAssets(), "fonts/Ananda Lipi Bold Cn Bt.ttf");
        // The intent must carry an extras bundle, or this line throws; a bundle without "key"
        // gives 0.
        int key = getIntent().getExtras().getInt("key");
        String url = "";



            // Any key outside 1 to 9, including 0, leaves url empty, so only the bare asset base
            // path is loaded.
            switch (key) {
                case 1:
                    url = "exercise1.html";
                    break;
                case 2:
                    url = "exercise2.html";
                    break;
                case 3:
                    url = "exercise3.html";
                    break;
                case 4:
                    url = "exercise4.html";
                    break;
                case 5:
                    url = "exercise5.html";
                    break;
                case 6:
                    url = "exercise6.html";
                    break;
                case 7:
                    url = "exercise7.html";
                    break;
                case 8:
                    url = "exercise8.html";
                    break;
                case 9:
                    url = "exercise9.html";
                    break;
            }


            myWebView.loadUrl("file:///android_asset/" + url);

    }


    /**
     * Holds the hosting activity so script calls have a context for toasts and a screen to finish.
     */
    public class MyJavaScriptInterface
    {
        Activity activity;

        /** Instantiate the interface and set the context */
        MyJavaScriptInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void closeActivity(){
            activity.finish();
        }
    }
}
