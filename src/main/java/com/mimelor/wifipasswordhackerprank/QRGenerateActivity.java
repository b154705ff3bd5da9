/*
 * Shows the network form and, on a tap of its generate button, passes the typed name, the
 * spinner's chosen type and the password to QROptionActivity as string extras. An empty name stops
 * at a toast and starts nothing.
 */
package com.mimelor.wifipasswordhackerprank;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class QRGenerateActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText ssidEdit;
    public Spinner typeSpinner;
    public EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_qr_generate);
        ssidEdit = findViewById(R.id.et_ssid);
        typeSpinner = findViewById(R.id.sp_type);
        passwordEdit = findViewById(R.id.et_password);
        // The activity is the button's click listener, so onClick below handles every tap.
        findViewById(R.id.btn_generate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String ssid = ssidEdit.getText().toString();
        if (ssid.isEmpty()) {
            Toast.makeText(this, "Enter the network name", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, QROptionActivity.class);
        intent.putExtra("strSSID", ssid);
        // The extra holds the item's text, not its position: the tests pick position 1 and expect
        // "WEP".
        intent.putExtra("strType", typeSpinner.getSelectedItem().toString());
        // The password is passed as typed, even when empty; only the name is checked.
        intent.putExtra("strPassword", passwordEdit.getText().toString());
        startActivity(intent);
    }
}
