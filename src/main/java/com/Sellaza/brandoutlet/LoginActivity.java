/*
 * Signs a user in and stores what the later screens read. The button passes the trimmed username
 * and the untrimmed password to login, which sends both in a Login request. On success, the
 * returned id and the typed password go into SharedPreference, then the dashboard opens and this
 * screen finishes. An empty body or a set error flag puts a message on the password field instead.
 */
package com.Sellaza.brandoutlet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Sellaza.brandoutlet.api.api;
import com.Sellaza.brandoutlet.model.Login;
import com.Sellaza.brandoutlet.utils.SharedPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends NavigationDrawerActivity {

    EditText etUsername, etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_login, frameLayout);
        setTitle("Sign in");

        etUsername = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the username is trimmed; the password is sent exactly as typed.
                login(etUsername.getText().toString().trim(), etPassword.getText().toString());
            }
        });
    }

    private void login(String username, final String password) {
        api apiService = new Retrofit.Builder()
                .baseUrl(api.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(api.class);

        apiService.getlogin("Login?username=" + username + "&password=" + password).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Login login = response.body();
                // With no body, as Retrofit returns for a non-2xx answer, the HTTP status message
                // is shown. A body with error set shows the server's own message.
                if (login == null || login.isError()) {
                    etPassword.setError(login == null ? response.message() : login.getMessage());
                    return;
                }
                // Both values are stored before the dashboard starts, because its tiles read "id"
                // and "password" when tapped.
                SharedPreference.setStringValue(LoginActivity.this, "id", login.getId());
                SharedPreference.setStringValue(LoginActivity.this, "password", password);
                startActivity(new Intent(LoginActivity.this, DeshboardActivity.class));
                // finish takes the sign-in screen off the back stack.
                finish();
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
