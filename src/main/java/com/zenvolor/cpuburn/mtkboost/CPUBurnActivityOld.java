/*
 * Lets the user set CPU core counts and frequencies, mainly on the listed mt hardware, through
 * four native methods in the nativeperf library. onCreate shows the build identity. On hardware
 * outside the supported list it disables the three buttons, and on anything but mt6797 it disables
 * the two extra-cluster fields. The handlers setBtnMax, setBtnReSet and setBtnSet each take a
 * View, the shape of a layout click handler. setBtnSet parses and clamps the fields, resets the
 * CPU, and then makes either one setCPU call or a chain of setCluster calls, depending on the
 * hardware.
 */
package com.zenvolor.cpuburn.mtkboost;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class CPUBurnActivityOld extends Activity {

    Button boomButton;
    Button setButton;
    Button resetButton;

    EditText bigNumEdit;
    EditText bigFreqEdit;
    EditText smallNumEdit;
    EditText smallFreqEdit;

    EditText ssnEdit;
    EditText ssfEdit;
    EditText gpuEdit;

    /**
     * These are implemented in nativeperf, which the static block loads. Each returns a String,
     * and every caller in this class discards it.
     */
    public native String setCPU(int bigN, int bigF, int smalN, int smalF);
    public native String setCluster(int cluster, int freq, int opp, int core, int volt);
    public native String setCPUMax();
    public native String resetCPU();

    static {
        // Runs once when the class loads, before any native method can be reached; if the library
        // cannot be found, loading the class fails.
        System.loadLibrary("nativeperf");
    }

    /**
     * Each check is an exact, case-sensitive match, so a value such as "mt6797t" or "MT6797"
     * counts as unsupported here.
     */
    private boolean isSupportedHardware() {
        return Build.HARDWARE.equals("mt6595") ||
                Build.HARDWARE.equals("mt6795") ||
                Build.HARDWARE.equals("mt6797") ||
                Build.HARDWARE.equals("mt6752") ||
                Build.HARDWARE.equals("mt6732") ||
                Build.HARDWARE.equals("mt6750") ||
                Build.HARDWARE.equals("mt6755") ||
                Build.HARDWARE.equals("mt6735") ||
                Build.HARDWARE.equals("mt6753");
    }
    private void showInfoDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(
                "by exampledev\n" +
                "Weibo: @exampledev\n" +
                "新浪微博 @exampledev\n" +
                "百度高通吧 exampledev");
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_cpuburn);
        TextView textViewInfo = findViewById(IdRes.textViewInfo);
        textViewInfo.setText(Build.BRAND + " " + Build.MODEL + " " + Build.DEVICE + " " + Build.HARDWARE + " " + Build.BOARD);

        boomButton = findViewById(IdRes.buttonBoom);
        setButton  = findViewById(IdRes.buttonSet);
        resetButton = findViewById(IdRes.buttonReset);

        // On unsupported hardware only the buttons are disabled; the edit fields stay editable.
        if (!isSupportedHardware()) {
            boomButton.setEnabled(false);
            setButton.setEnabled(false);
            resetButton.setEnabled(false);
        }

        bigNumEdit   = findViewById(IdRes.editTextBigNum);
        bigFreqEdit  = findViewById(IdRes.editTextBigFreq);
        smallNumEdit = findViewById(IdRes.editTextSmallNum);
        smallFreqEdit = findViewById(IdRes.editText2SmallFreq);

        ssnEdit  = findViewById(IdRes.editTextSSN);
        ssfEdit  = findViewById(IdRes.editTextSSF);
        gpuEdit  = findViewById(IdRes.editTextGPU);

        // The SSN and SSF values are used only in the mt6797 branch of setBtnSet, so other
        // hardware greys them out.
        if (!Build.HARDWARE.equals("mt6797")) {
            ssnEdit.setEnabled(false);
            ssfEdit.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.menu_cpuburn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings menu item opens the info dialog rather than a settings screen.
        if (id == IdRes.action_settings) {
            showInfoDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setBtnMax(View view) {
        setCPUMax();
    }

    public void setBtnReSet(View view) {
        resetCPU();
    }

    /**
     * The fields are parsed in a fixed order: counts first, then frequencies. The GPU field is
     * parsed only in mt6797 mode 0.
     */
    public void setBtnSet(View view) {
        int bigN = 0;
        int bigF = 0;
        int smalN = 0;
        int smalF = 0;

        int ssn = 0;
        int ssf = 0;
        int gpuf = 0;

        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, and this
        // method does not catch it.
        bigN   = Integer.parseInt(bigNumEdit.getText().toString());
        if (bigN < 0) {
            bigN = 0;
        }
        // Core counts are clamped to 0..12; for example 15 becomes 12 and -3 becomes 0.
        if (bigN > 12) {
            bigN = 12;
        }
        smalN = Integer.parseInt(smallNumEdit.getText().toString());
        if (smalN < 0) {
            smalN = 0;
        }
        if (smalN > 12) {
            smalN = 12;
        }

        ssn = Integer.parseInt(ssnEdit.getText().toString());
        if (ssn < 0) {
            ssn = 0;
        }
        if (ssn > 12) {
            ssn = 12;
        }

        // Frequencies get only a lower bound of 0 and are multiplied by 1000 before any native
        // call, so 1800 is sent as 1800000. An entry above 2147483 wraps when multiplied.
        bigF  = Integer.parseInt(bigFreqEdit.getText().toString());
        if (bigF < 0) {
            bigF = 0;
        }

        smalF = Integer.parseInt(smallFreqEdit.getText().toString());
        if (smalF < 0) {
            smalF = 0;
        }

        ssf = Integer.parseInt(ssfEdit.getText().toString());
        if (ssf < 0) {
            ssf = 0;
        }

        // On mt6797 the big-core count acts as a mode number: 0, 1 and 2 each run their own call
        // sequence. Any value from 3 to 12 runs only resetCPU.
        if (Build.HARDWARE.equals("mt6797")) {
            resetCPU();

            if (bigN == 0) {
                // Mode 0 is the only path that reads the GPU field. It clamps that value to 0..7
                // before calling setCluster with first argument 8; an entry of 9 is sent as 7.
                setCPU(bigN, (bigF * 1000), smalN, (smalF * 1000));
                gpuf = Integer.parseInt(gpuEdit.getText().toString());
                if (gpuf < 0) {
                    gpuf = 0;
                }

                setCluster(8, gpuf > 7 ? 7 : gpuf, 0, 0, 0);
            }

            if (bigN == 1) {
                // Modes 1 and 2 differ only in this call's second argument, 800 in mode 1 and 1000
                // in mode 2. The rest writes ssf, smalF and bigF under indexes 0, 1 and 2 for both
                // 18 and 17.
                setCluster(23, 800, 0, 0, 0);
                setCluster(2, smalN, ssn, 0, 0);
                setCluster(3, smalN, ssn, 0, 0);

                setCluster(18, 0, (ssf * 1000), 0, 0);
                setCluster(18, 1, (smalF * 1000), 0, 0);
                setCluster(18, 2, (bigF * 1000), 0, 0);
                setCluster(17, 0, (ssf * 1000), 0, 0);
                setCluster(17, 1, (smalF * 1000), 0, 0);
                setCluster(17, 2, (bigF * 1000), 0, 0);
            }
            if (bigN == 2) {
                setCluster(23, 1000, 0, 0, 0);
                setCluster(2, smalN, ssn, 0, 0);
                setCluster(3, smalN, ssn, 0, 0);

                setCluster(18, 0, (ssf * 1000), 0, 0);
                setCluster(18, 1, (smalF * 1000), 0, 0);
                setCluster(18, 2, (bigF * 1000), 0, 0);
                setCluster(17, 0, (ssf * 1000), 0, 0);
                setCluster(17, 1, (smalF * 1000), 0, 0);
                setCluster(17, 2, (bigF * 1000), 0, 0);
            }
        } else {
            // On any other hardware, the reset runs first, then one setCPU call with the clamped
            // counts and the scaled frequencies.
            resetCPU();
            setCPU(bigN, (bigF * 1000), smalN, (smalF * 1000));
        }
    }
}
