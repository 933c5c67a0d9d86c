/*
 * Lets the user set a new password for the mobile number passed in by the launching intent. The
 * submit button compares the two fields, and only when they match does it post the mobile number
 * and password through Retrofit. The status string in the reply decides the next step: "1" leads
 * on to sign-in, and "0" shows the server's message. Both fields are cleared after any 200 reply.
 * Other server codes and network failures show a generic toast.
 */
package com.brimedex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimedex.Api.ApiServices;
import com.brimedex.Model.UpdatePasswordModel;
import com.brimedex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfirmPasswordActivity extends AppCompatActivity {
    private Button btnSubmit;
    private EditText editPassword;
    private EditText editConfirmPassword;
     /**
      * Read once in onCreate from the "mobile" extra; null if the extra is absent.
      */
     private String mobile;
    /**
     * Overwritten with the status and message of each 200 reply; read only inside the response
     * callback.
     */
    private String  mStatus;
    private String  mMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_password);

        mobile=getIntent().getStringExtra("mobile");
        editPassword=findViewById(R.id.editPassword);
        editConfirmPassword=findViewById(R.id.editConfirmPassword);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = editPassword.getText().toString();
                String confirmPassword = editConfirmPassword.getText().toString();
                // This is an exact, case-sensitive comparison, so two empty fields count as a
                // match and are sent as an empty password.
                if (password.equals(confirmPassword) == true) {
                    updatePassword(mobile, password);
                } else {
                    Toast.makeText(ConfirmPasswordActivity.this, "Password not match..!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void updatePassword(String mobile,String password) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.baseUrl("https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices api = retrofit.create(ApiServices.class);

        Call<UpdatePasswordModel> call = api.UpdatePassword(mobile,password);
        call.enqueue(new Callback<UpdatePasswordModel>() {
            @Override
            public void onResponse(Call<UpdatePasswordModel> call, Response<UpdatePasswordModel> response) {
                if (response.isSuccessful()) {

                    // A successful code other than 200 falls through with no toast and leaves the
                    // fields filled.
                    if (response.code() == 200) {

                        UpdatePasswordModel forgotPasswordModel = response.body();

                         mStatus = forgotPasswordModel.getStatus();
                         mMsg = forgotPasswordModel.getMessage();

                        // A status other than "1" or "0" shows nothing but still reaches the field
                        // clearing below.
                        if (mStatus.equals("1")) {
                            Toast.makeText(ConfirmPasswordActivity.this, mMsg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ConfirmPasswordActivity.this, SignInActivity.class);
                            // This screen is not finished, so it stays on the back stack beneath
                            // sign-in.
                            startActivity(intent);
                        } else if (forgotPasswordModel.getStatus().equals("0")) {
                            Toast.makeText(ConfirmPasswordActivity.this, forgotPasswordModel.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        // Runs for every 200 reply, accepted or not, so after a rejection the user
                        // must type both fields again.
                        clearEditTextValue();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<UpdatePasswordModel> call, Throwable t) {
                // Network errors and body conversion errors both arrive here and get the same
                // message as a server error.
                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void clearEditTextValue() {
        // Clears each Editable in place instead of assigning new text.
        editPassword.getText().clear();
        editConfirmPassword.getText().clear();
    }
}
