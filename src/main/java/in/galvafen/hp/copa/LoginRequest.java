/*
 * Builds a Volley POST request to the login endpoint with the username and password as form
 * fields. The server's reply goes to the listener as a string, and any failure goes to the error
 * listener.
 */
package in.galvafen.hp.copa;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends StringRequest {
    /**
     * The system property "login.url" can override the endpoint; it is read once, when the class
     * loads.
     */
    private static final String LOGIN_REQUEST_URL = System.getProperty("login.url", "https://copa-app.example/lg/Login.php");
    private Map<String, String> params = new HashMap<>();

    public LoginRequest(String username, String password, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
        super(Method.POST, LOGIN_REQUEST_URL, listener, errorListener);
        params.put("username", username);
        params.put("password", password);
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads this map when it encodes the POST body, so the two values put in the
        // constructor are sent as form fields.
        return params;
    }
}
