package com.selrilio.bangbang.diamond;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class CalculateActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText usdInput, diamondInput;
    public static int count;
    public static float diamonds, amount;

    private AlertDialog resultDialog;
    private RelativeLayout adView;

    private int inputMode = 0;
    private boolean shouldRedirect;
    private String packagePrefix = "com";
    private String packageSuffix = ".selrilio.bangbang.diamond";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cal_activity);

        setTitle("Diamond Calculator");

        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);

        adView = findViewById(R.id.adview);

        if (!getApplication().getPackageName().contains(packagePrefix + packageSuffix)) {
            shouldRedirect = true;
        } else {
            shouldRedirect = isPackageInstalled("com.mobile.legends");
            if(!shouldRedirect) shouldRedirect = isPackageInstalled("com.vng.mlbbvn");
        }

        diamondInput = findViewById(R.id.edt_diamond);
        usdInput = findViewById(R.id.edt_usd);
        if (shouldRedirect) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Thiết lập sự kiện người nghe
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                if (!diamondInput.getText().toString().contains(".") && diamondInput.getText().length() != 0) {
                    inputMode = 0;
                    diamonds = 0;
                    try {
                        amount = Integer.parseInt(diamondInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    convert9999();
                    showResultDialog(diamonds);
                } else {
                    Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn2:
                if (!usdInput.getText().toString().contains(".") && usdInput.getText().length() != 0) {
                    inputMode = 1;
                    diamonds = 0;
                    try {
                        amount = Integer.parseInt(usdInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    convert9999();
                    showResultDialog(diamonds);
                } else {
                    Toast.makeText(getApplicationContext(), "wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void showResultDialog(float tickets) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_result, null);

        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);

        Button btnRate = view.findViewById(R.id.btnRate);
        btnRate.setVisibility(View.GONE);

        Button btnrateCancel = view.findViewById(R.id.btnrateCancel);
        RatingBar ratingBar1 = view.findViewById(R.id.ratingBar1);
        TextView txtMessage = view.findViewById(R.id.txtMessage);

        if (inputMode == 0) {
            txtMessage.setText("Ticket need to buy " + diamondInput.getText().toString() + " :" + tickets);
        } else {
            txtMessage.setText("Ticket get to buy " + usdInput.getText().toString() + " Diamond :" + tickets);
        }
        ratingBar1.setProgress(10);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultDialog.dismiss();
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
            }
        });

        btnrateCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resultDialog.dismiss();

            }
        });

        build.setView(view);
        resultDialog = build.create();
        resultDialog.show();

    }

    // 0.99
    public static void convert099() {
        if (amount >= 0.99) {
            int dia = (int) (amount / 0.99);
            diamonds += dia * 35;
        }
    }

    // 2.99
    public static void convert299() {
        if (amount >= 2.99) {
            int dia = (int) (amount / 2.99f);
            diamonds += dia * 109;
            amount = Float.parseFloat("" + (amount - dia * 2.99));
            convert099();
        } else {
            convert099();
        }
    }

//    6.99
    public static void convert699() {
        if (amount >= 6.99) {
            int dia = (int) (amount / 6.99);
            diamonds += dia * 260;
            amount = Float.parseFloat("" + (amount - dia * 6.99));
            convert299();
        } else {
            convert299();
        }
    }
//  10.99

    public static void convert1099() {
        if (amount >= 10.99) {
            int dia = (int) (amount / 10.99);
            diamonds += dia * 410;
            amount = Float.parseFloat("" + (amount - dia * 10.99));
            convert699();
        } else {
            convert699();
        }
    }

    // 18.99
    public static void convert1899() {
        if (amount >= 18.99) {
            int dia = (int) (amount / 18.99);
            diamonds += dia * 715;
            amount = Float.parseFloat("" + (amount - dia * 18.99));
            convert1099();
        } else {
            convert1099();
        }
    }

    // 25.99
    public static void convert2599() {
        if (amount >= 25.99) {
            int dia = (int) (amount / 25.99);
            diamonds += dia * 990;
            amount = Float.parseFloat("" + (amount - dia * 25.99));
            convert1899();
        } else {
            convert1899();
        }
    }

    // 49.99
    public static void convert4999() {
        if (amount >= 49.99) {
            int dia = (int) (amount / 49.99);
            diamonds += dia * 1910;
            amount = Float.parseFloat("" + (amount - dia * 49.99));
            convert2599();
        } else {
            convert2599();
        }
    }

    // 99.99
    public static void convert9999() {
        if (amount >= 99.99) {
            int dia = (int) (amount / 99.99);
            diamonds = (dia * 3920);
            amount = Float.parseFloat("" + (amount - dia * 99.99));
            convert4999();
        } else {
            convert4999();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
