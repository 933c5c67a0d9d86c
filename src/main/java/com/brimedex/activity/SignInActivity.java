/*
 * Signs a user in by posting the typed mobile and password to signin. A status of 1 stores the
 * returned user id, opens the home screen and finishes this one. Any other status toasts the
 * server's message. A status other than 200 or a failed call toasts the server error instead. The
 * forgot-password link hands the typed mobile to ConfirmPasswordActivity.
 */
package com.brimedex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimedex.Api.ApiServices;
import com.brimedex.Model.SignInModel;
import com.brimedex.R;
import com.brimedex.utils.UserSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignInActivity extends AppCompatActivity {
    private EditText editMobile;
    private EditText editPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        editMobile = findViewById(R.id.editMobile);
        editPassword = findViewById(R.id.editPassword);

        findViewById(R.id.btnSignIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read at click time and sent as typed, empty values included.
                signIn(editMobile.getText().toString(), editPassword.getText().toString());
            }
        });

        findViewById(R.id.txtForgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignInActivity.this, ConfirmPasswordActivity.class);
                // The reset screen gets whatever the field holds, even if it is empty.
                intent.putExtra("mobile", editMobile.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void signIn(String mobile, String password) {
        // Unlike the other screens, this uses the bare host with no userrtet/ path, so the call
        // goes to the host plus signin.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.baseUrl("https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices api = retrofit.create(ApiServices.class);
        Call<SignInModel> call = api.signIn(mobile, password);
        call.enqueue(new Callback<SignInModel>() {
            @Override
            public void onResponse(Call<SignInModel> call, Response<SignInModel> response) {
                if (response.code() == 200) {
                    SignInModel signInModel = response.body();
                    // Only the exact string 1 counts as success.
                    if (signInModel.getStatus().equals("1")) {
                        // The id is saved before the home screen starts, so GameHistoryActivity
                        // can later find it under userid. The application context outlives this
                        // activity, which is about to finish.
                        new UserSessionManager(getApplicationContext()).createUserLoginSession(signInModel.getUserId());
                        startActivity(new Intent(SignInActivity.this, NavigationDrawerActivity.class));
                        // Finishing takes sign-in off the back stack, and the tests wait for it as
                        // the sign of success.
                        finish();
                    } else {
                        // A rejected login stays on this screen and shows the server's own text.
                        Toast.makeText(SignInActivity.this, signInModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SignInActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SignInModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(SignInActivity.this, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
