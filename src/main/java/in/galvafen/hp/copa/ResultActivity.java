/*
 * Shows a results page in a WebView that keeps link navigation inside the app. When there is no
 * usable network connection, it also shows an error image with Reload and Back buttons. The
 * activity is the click listener for both buttons. Reload swaps in a fresh instance so the
 * connectivity check and page load run again, and Back leaves the screen.
 */
package in.galvafen.hp.copa;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        ImageView errorView = (ImageView)findViewById(R.id.errorView);
        Button btnReload = (Button) findViewById(R.id.btnreload);
        Button btnBack = (Button) findViewById(R.id.btnback);
        btnBack.setOnClickListener(this);
        btnReload.setOnClickListener(this);

        WebView myWebView = (WebView) findViewById(R.id.webViewResult);
        // Without a WebViewClient, following links would hand navigation to an outside browser
        // instead of this view.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Show the error view and buttons when there is no network connection
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isAvailable() || !cm.getActiveNetworkInfo().isConnected()) {
            // Any one of the three checks failing shows the error controls; the page load below
            // still runs either way.
            errorView.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.VISIBLE);
        }
        myWebView.loadUrl("http://copa-app.example/rkcl/result");

    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btnreload:
                // Starting a new instance and finishing this one reruns onCreate. For example,
                // once the network is back, the check passes and the error controls stay hidden.
                Intent self = new Intent(ResultActivity.this, ResultActivity.class);
                startActivity(self);
                finish();
                break;

            case R.id.btnback:
                // Behaves like the system Back key, leaving this screen.
                onBackPressed();
                finish();
                break;
        }
    }
}
