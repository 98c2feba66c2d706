/*
 * Background task that posts a user's name and password to the server, either to create the
 * account or to check it, and then updates the login screen. doInBackground runs attemptLogin off
 * the main thread. attemptLogin wraps sendLoginRequest and turns any exception into error code 5.
 * sendLoginRequest sends a form-encoded POST and treats the request as successful only if the JSON
 * reply has "resultado" equal to "OK". onPostExecute and onCancelled run on the main thread and
 * read the errorCode and errorMessage fields that the background work set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.lantatro.guwi_online.LoginActivity;
import com.lantatro.guwi_online.R;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class LoginTask extends AsyncTask<Void, Void, Boolean>
{
    /**
     * An option of 1 sends "crearUsu"; any other value sends "validarUsu".
     */
    public LoginTask(LoginActivity activity, int option)
    {
        this.errorMessage = "";
        this.activity = activity;
        this.option = option;
    }

    private Boolean attemptLogin()
    {
        boolean response = false;

        try
        {
            response = sendLoginRequest(LoginActivity.getUsername(activity), LoginActivity.getPassword(activity));
        }
        catch(Exception e)
        {
            response = false;
            // Code 5 means errorMessage already holds the text to show. Here that text is the
            // exception's message, which may be null.
            errorCode = 5;
            errorMessage = e.getMessage();
        }

        return response;
    }
    
    /**
     * Returns false and sets errorCode whenever the login does not succeed; I/O and JSON failures
     * are thrown to the caller instead.
     */
    private boolean sendLoginRequest(String username, String password)
        throws Exception
    {
        InputStream inStream = null;
        boolean response = false;
        HttpURLConnection conn = null;
        OutputStream os = null;
        
        String url = activity.getResources().getString(R.string.url_base) + "controlador.php";
        
        try
        {
            // Without a connected network nothing is sent and errorCode becomes 1.
            if (LoginActivity.getNetworkInfo(activity) != null &&  LoginActivity.getNetworkInfo(activity).isConnected())
            {
                conn = (HttpURLConnection)(new URL(url).openConnection());
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                List<NameValuePair> params = new ArrayList<>();
                String accion = null;

                if (option == 1)
                    accion = "crearUsu";
                else
                    accion = "validarUsu";

                params.add(new BasicNameValuePair("accion", accion));
                params.add(new BasicNameValuePair("usu", username));
                params.add(new BasicNameValuePair("passwd", password));
                // The "marca" field carries the value Utilidades.md5 returns for the username
                // followed directly by the password.
                params.add(new BasicNameValuePair("marca", Utilidades.md5(username + password)));

                os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(Utilidades.toFormQuery(params));
                writer.flush();
                writer.close();
                os.close();
                conn.connect();

                // For an HTTP error status getInputStream throws, so that case ends up as code 5
                // through attemptLogin.
                inStream = conn.getInputStream();

                // The whole reply is read as UTF-8 and parsed as one JSON value. A reply that is
                // not an object makes the cast fail, and a missing "resultado" key makes getString
                // throw.
                JSONObject json = (JSONObject) new JSONTokener(ReaderUtil.readAll(new InputStreamReader(inStream, "UTF-8"))).nextValue();
                String retVal = json.getString("resultado");
                if (retVal.equals("OK"))
                {
                    response = true;
                }
                else
                {
                    // Any other result string becomes the message shown to the user.
                    errorCode = 5;
                    errorMessage = retVal;
                }
            }
            else
            {
                errorCode = 1;
            }
        }
        finally
        {
            // The stream is closed and the connection dropped even when parsing throws.
            if (inStream != null)
                inStream.close();

            if (conn != null)
                conn.disconnect();
        }

        return response;
    }

    protected final Boolean doInBackground(Void... params)
    {
        return attemptLogin();
    }

    protected final void onCancelled()
    {
        // Clears the activity's reference to this task and hides the progress indicator.
        LoginActivity.clearLoginTask(activity, null);
        LoginActivity.setProgressVisible(activity, false);
    }

    protected final void onPostExecute(Boolean success)
    {
        // The activity's task reference is cleared first on both paths, so a new login can be
        // started.
        LoginActivity.clearLoginTask(activity, null);

        if (success)
        {
            // On success the name and password are saved to the app's private preferences before
            // the main screen opens.
            SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
           
            editor.putString("usuario", LoginActivity.getUsername(activity));
            editor.putString("passwd", LoginActivity.getPassword(activity));       
            editor.commit();
            
            LoginActivity.launchMain(activity);
        }
        else
        {
            // The progress indicator is hidden only on failure, since on success the main screen
            // is launched instead.
            LoginActivity.setProgressVisible(activity, false);
            String errorStr;

            // Code 5 shows the stored text as it is; any other code, such as 1 for no network, is
            // turned into text by Utilidades.errorMessageFor.
            if (errorCode == 5)
            {
                errorStr = errorMessage;
            }
            else
            {
                errorStr = Utilidades.errorMessageFor(errorCode);
            }

            AlertDialog dialog = (new AlertDialog.Builder(LoginActivity.getContext(activity))).create();
            dialog.setTitle("Error");
            dialog.setMessage(errorStr);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                             "OK",
                             new EmptyClickListener());
            dialog.show();
        }
    }

    /**
     * Stays 0 until a failing path sets it to 1 or 5.
     */
    private int errorCode;
    private String errorMessage;
    private LoginActivity activity;
    private int option;
}
