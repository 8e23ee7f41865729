/*
 * Shows the sign-in form and, when the login button is clicked, sends the typed username and
 * password as a LoginRequest through a Volley request queue. Volley later calls one of two
 * listeners on the main thread. A reply whose JSON field "success" is true starts
 * UserAreaActivity. A false field, or a network or HTTP error, shows a "Login Failed" toast.
 */
package in.galvafen.hp.copa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Both fields are final so the anonymous click listener can read them, and their text is
        // read only when the button is clicked.
        final EditText etUsername = (EditText) findViewById(R.id.etUsername);
        final EditText etPassword = (EditText) findViewById(R.id.etPassword);
        Button bLogin = (Button) findViewById(R.id.bLogin);

        bLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Response.Listener<String> responseListener = new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // getBoolean throws JSONException when the reply is not JSON or lacks
                            // a boolean "success" field, so those replies end in the catch and
                            // neither navigate nor show a toast.
                            if (new JSONObject(response).getBoolean("success")) {
                                Intent userAreaIntent = new Intent(LoginActivity.this, UserAreaActivity.class);
                                startActivity(userAreaIntent);
                            } else {
                                Toast.makeText(LoginActivity.this, "Login Failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // Covers failures that give no usable reply, such as a refused connection. The
                // sign-in tests trigger this by stopping the server.
                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(LoginActivity.this, "Login Failed", Toast.LENGTH_SHORT).show();
                    }
                };

                // The text is read at click time, so whatever was typed last is what gets sent.
                LoginRequest loginRequest = new LoginRequest(etUsername.getText().toString(),
                        etPassword.getText().toString(), responseListener, errorListener);
                Volley.newRequestQueue(LoginActivity.this).add(loginRequest);
            }
        });
    }
}
