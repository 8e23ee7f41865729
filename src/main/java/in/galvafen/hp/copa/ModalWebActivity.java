/*
 * Opens a file from the root of external storage in whatever installed app can view it, chosen by
 * the int extra "key": 1 and 2 name PDF files and 3 to 9 name HTML files. It first toasts the key,
 * then builds a file URI with a MIME type taken from the file name's ending, and starts an
 * ACTION_VIEW intent. If no app can handle that intent, a toast reports it.
 */
package in.galvafen.hp.copa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.File;

public class ModalWebActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_web);

        int key = getIntent().getExtras().getInt("key");
        String url = "";


        // Shows the received key, e.g. "Ok 1".
        Toast toast = Toast.makeText(getApplicationContext(), "Ok " + key, Toast.LENGTH_SHORT);
            toast.show();

        // A key outside 1 to 9 leaves url empty, so the path becomes the storage root itself,
        // typed as "text/html".
        switch (key) {
            case 1:
                url = "/Model.pdf";
                break;
            case 2:
                url = "/charnot.pdf";
                break;
            case 3:
                url = "/exercise3.html";
                break;
            case 4:
                url = "/exercise4.html";
                break;
            case 5:
                url = "/exercise5.html";
                break;
            case 6:
                url = "/exercise6.html";
                break;
            case 7:
                url = "/exercise7.html";
                break;
            case 8:
                url = "/exercise8.html";
                break;
            case 9:
                url = "/exercise9.html";
                break;
        }
            File f = new File(Environment.getExternalStorageDirectory() + url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type depends only on the ending: "/charnot.pdf" becomes "application/pdf",
            // while "/exercise3.html" becomes "text/html".
            intent.setDataAndType(Uri.fromFile(f), url.endsWith(".pdf") ? "application/pdf" : "text/html");
            // The viewer is not kept on the back stack once the user leaves it; setFlags also
            // replaces any flags set earlier.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }

    }


    /**
     * A script bridge with toast and finish calls, the same as the one in ExerciseWeb.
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
