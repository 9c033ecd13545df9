/*
 * Lets the user choose a core count and a frequency step for each CPU cluster of chips listed in
 * two static tables, and passes the choice to native methods from the nativeperf library. The
 * tables are keyed by the lowercased Build.HARDWARE name. onCreate builds the views from the table
 * entry; unknown hardware gets a dialog instead, and dismissing that dialog finishes the activity.
 * Clicking a cluster row opens a popup list whose listener writes the chosen count or frequency
 * index into activity fields and updates the row; the set button later reads those fields to build
 * the native call. A CpuMonitorTask thread is started with the activity, and CpuReadingsHandler
 * turns String[] messages into per-CPU labels.
 */
package com.zenvolor.cpuburn.mtkboost;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

/**
 * One onClick serves the title, the back button, all six cluster rows and the three action
 * buttons, dispatching on the view id.
 */
public class CPUBurnActivity extends Activity implements View.OnClickListener {
	 static {
         System.loadLibrary("nativeperf");
     }
    /**
     * The layout must be set before initViews and initTitleBar look up views. The monitoring
     * thread is started even when initViews returned early for unknown hardware.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpuburn_new);
        initViews();
        initTitleBar();
        Thread t = new Thread(new CpuMonitorTask(this));
        t.start();
    }

    /**
     * Label ids for CPU1 to CPU10. Both initViews and CpuReadingsHandler index this array directly
     * by CPU position, so only the first ten CPUs have a label.
     */
    int[] cpuTextViewIds = new int[]{R.id.txCpu1,R.id.txCpu2,R.id.txCpu3,R.id.txCpu4,R.id.txCpu5,R.id.txCpu6,R.id.txCpu7,R.id.txCpu8,
    		R.id.txCpu9,R.id.txCpu10};
    /**
     * Set in initViews and left at 0 when the hardware is unknown, so no CPU labels are made
     * visible in that case.
     */
    private int cpuCount = 0;
    
    /**
     * Created during field initialization on the thread that constructs the activity, so messages
     * sent to it are handled on that thread and may touch views.
     */
    Handler uiHandler = new CpuReadingsHandler(this);

    /**
     * Both the title text and the back button finish the activity through onClick; the right-hand
     * title button is hidden.
     */
    private void initTitleBar() {
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);
        findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);
        View title_back = findViewById(R.id.id_back_btn);
        title_back.setClickable(true);
        title_back.setOnClickListener(this);
        
        // Copies the activity title into the custom title view, keeping the layout's text when
        // getTitle returns null.
        CharSequence current_title = getTitle();
        if (current_title != null) {
            ((TextView)findViewById(R.id.id_title_tv)).setText(current_title);
        }
    }
    
    /**
     * Views for the count and frequency of each cluster; they stay null when initViews returns
     * early for unknown hardware.
     */
    TextView bigCoreNumberView,bigCoreFreqView,littleCoreNumberView,littleCoreFreqView, littleLittleCoreNumberView, littleLittleCoreFreqView;
    
    /**
     * Fills the cluster rows from this hardware's table entry and seeds the selection fields with
     * each cluster's full count and its first, highest frequency step. Click listeners are
     * attached only to the rows of clusters whose count is nonzero, so the popups for missing
     * clusters can never open.
     */
    private void initViews() {
    	// Uses the lowercased hardware name, the same key form as the static tables and every
    	// later map lookup, so a name such as MT6797 still matches.
    	int[] coreCount = coreCounts.get(Build.HARDWARE.toLowerCase());
    	int[][] coreFrequency = coreFrequencies.get(Build.HARDWARE.toLowerCase());
    	// Unknown hardware shows the forwarding dialog and skips all setup, so no row views or
    	// selection fields are set.
    	if (coreCount == null || coreFrequency == null) {
    		showForwardAdapterDialog(this, getString(R.string.mtk_boost));
    		return;
    	}
    	cpuCount = CpuFreqReader.countCpus();
    
    	// The count is used directly as an index into cpuTextViewIds, so it must not exceed the
    	// ten ids held there.
    	for(int i = 0 ; i < cpuCount ; i++) {
    		TextView txCpu = (TextView)findViewById(cpuTextViewIds[i]);
    		txCpu.setText("CPU" + (i + 1) + ": ");
    		txCpu.setVisibility(View.VISIBLE);
    	}
    	
    	bigCoreNumberView = (TextView) findViewById(R.id.big_core_min_number);
    	bigCoreFreqView = (TextView) findViewById(R.id.big_core_min_freq);
    	littleCoreNumberView = (TextView) findViewById(R.id.little_core_min_number);
    	littleCoreFreqView = (TextView) findViewById(R.id.little_core_min_freq);
    	littleLittleCoreNumberView = (TextView) findViewById(R.id.little_little_core_min_number);
    	littleLittleCoreFreqView = (TextView) findViewById(R.id.little_little_core_min_freq);
    	
    	// Every table entry has a nonzero first count, so the big cluster is filled without a
    	// check.
    	bigCoreNumberView.setText(getString(R.string.some_entries, coreCount[0]));
    	bigCoreFreqView.setText(getString(R.string.some_mhz, coreFrequency[0][0]));

    	// The default is all big cores at index 0, the highest step; on mt6797 that is 2 cores at
    	// 2300 MHz.
    	bigCoreNumber = coreCount[0];
    	bigCoreFreqIndex = 0;

    	findViewById(R.id.ll_big_core_min_number).setOnClickListener(this);
    	findViewById(R.id.ll_big_core_min_freq).setOnClickListener(this);
    	
    	// A zero count marks a cluster the chip lacks. Its rows show the unsupported text and get
    	// no listener, and its selection fields keep their default of 0.
    	if (coreCount[1] != 0) {
    		littleCoreNumberView.setText(getString(R.string.some_entries, coreCount[1]));
    		littleCoreFreqView.setText(getString(R.string.some_mhz, coreFrequency[1][0]));
    		findViewById(R.id.ll_little_core_min_number).setOnClickListener(this);
        	findViewById(R.id.ll_little_core_min_freq).setOnClickListener(this);
        	littleCoreNumber = coreCount[1];
        	littleCoreFreqIndex = 0;
    	} else {
    		littleCoreNumberView.setText(R.string.cpu_no_support);
    		littleCoreFreqView.setText(R.string.cpu_no_support);
    	}
    	
    	if (coreCount[2] != 0) {
    		littleLittleCoreNumberView.setText(getString(R.string.some_entries, coreCount[2]));
    		littleLittleCoreFreqView.setText(getString(R.string.some_mhz, coreFrequency[2][0]));
    		findViewById(R.id.ll_little_little_core_min_number).setOnClickListener(this);
        	findViewById(R.id.ll_little_little_core_min_freq).setOnClickListener(this);
        	littleLittleCoreNumber = coreCount[2];
        	littleLittleCoreFreqIndex = 0;
    	} else {
    		littleLittleCoreNumberView.setText(R.string.cpu_no_support);
    		littleLittleCoreFreqView.setText(R.string.cpu_no_support);
    	}
    	
    	findViewById(R.id.cpu_reset).setOnClickListener(this);
    	findViewById(R.id.cpu_set).setOnClickListener(this);
    	findViewById(R.id.cpu_set_max).setOnClickListener(this);
    }
    
    /**
     * Chosen core counts, and chosen positions into the matching coreFrequencies list (indexes,
     * not MHz). The popup listeners write them, and onClick reads them when the set button is
     * pressed.
     */
    int bigCoreNumber, bigCoreFreqIndex, littleCoreNumber, littleCoreFreqIndex;
    int littleLittleCoreNumber, littleLittleCoreFreqIndex;
    
    /**
     * Each int[] holds three counts and each int[][] holds three MHz lists in the same cluster
     * order, with an empty list wherever the count is zero.
     */
    final static HashMap<String, int[]> coreCounts;
    final static HashMap<String, int[][]> coreFrequencies;
    static {
    	coreCounts = new HashMap<String, int[]>();
    	//{bgcore,ltcore,ltltcore}
    	coreFrequencies = new HashMap<String, int[][]>();
    	//big core,little core,little little core
    	
    	coreCounts.put("mt6797", new int[]{2, 4, 4});
    	// Every frequency list runs from highest to lowest, so index 0 is the top step that
    	// initViews and applyMaxCpu use.
    	coreFrequencies.put("mt6797", new int[][] {{2300, 2200, 2000, 1800, 1600, 1400, 1200, 1000},
    			{2000, 1800, 1600, 1400, 1200, 1000},{1400, 1200, 1000}});
    
    	coreCounts.put("mt6797t", new int[]{2, 4, 4});
    	coreFrequencies.put("mt6797t", new int[][] {{2500, 2400, 2200, 2000, 1800, 1600, 1400, 1200, 1000},
    			{2000, 1800, 1600, 1400, 1200, 1000},{1400, 1200, 1000}});
    	
    	// The mt6595 variants have two clusters; the third count is 0 and its list is empty.
    	coreCounts.put("mt6595", new int[]{4, 4, 0});
    	coreFrequencies.put("mt6595", new int[][] {{2500, 2400, 2200, 2000, 1800, 1600, 1400, 1200, 1000},
    			{1700, 1600, 1400, 1200, 1000},{}});
    	
    	coreCounts.put("mt6595t", new int[]{4, 4, 0});
    	coreFrequencies.put("mt6595t", new int[][] {{2500, 2400, 2200, 2000, 1800, 1600, 1400, 1200, 1000},
    			{1700, 1600, 1400, 1200, 1000},{}});
    	
    	coreCounts.put("mt6595m", new int[]{4, 4, 0});
    	coreFrequencies.put("mt6595m", new int[][] {{2500, 2400, 2200, 2000, 1800, 1600, 1400, 1200, 1000},
    			{1700, 1600, 1400, 1200, 1000},{}});
    	
    	// Single-cluster chips keep all cores in the first slot. When the second count is 0, the
    	// set button sends the first cluster's choice again as the second pair.
    	coreCounts.put("mt6755", new int[]{8, 0, 0});
    	coreFrequencies.put("mt6755", new int[][] {{2000, 1800, 1600, 1400, 1200, 1000},{},{}});
    	
    	coreCounts.put("mt6757", new int[]{8, 0, 0});
    	coreFrequencies.put("mt6757", new int[][] {{2500, 2400, 2200, 2000, 1800, 1600, 1400, 1200, 1000},{},{}});
        
        coreCounts.put("mt6795", new int[]{8, 0, 0});
    	coreFrequencies.put("mt6795", new int[][] {{2200, 2000, 1800, 1600, 1400, 1200, 1000},{},{}});
    	
    	coreCounts.put("mt6592", new int[]{8, 0, 0});
    	coreFrequencies.put("mt6592", new int[][] {{2000, 1800, 1600, 1400, 1200, 1000},{},{}});
    	
    	coreCounts.put("mt6753", new int[]{8, 0, 0});
    	coreFrequencies.put("mt6753", new int[][] {{1500, 1300, 1100, 900, 700, 500},{},{}});
    	
    	coreCounts.put("mt6752", new int[]{8, 0, 0});
    	coreFrequencies.put("mt6752", new int[][] {{1700, 1500, 1300, 1100, 900, 700, 500},{},{}});
    	
    	coreCounts.put("mt6735", new int[]{4, 0, 0});
    	coreFrequencies.put("mt6735", new int[][] {{1400, 1300, 1100, 900, 700, 500},{},{}});
    	
    	coreCounts.put("mt6735p", new int[]{4, 0, 0});
    	coreFrequencies.put("mt6735p", new int[][] {{1000, 900, 700, 500},{},{}});
    	
    	coreCounts.put("mt6735m", new int[]{4, 0, 0});
    	coreFrequencies.put("mt6735m", new int[][] {{1000, 900, 700, 500},{},{}});
    	
    	coreCounts.put("mt6732", new int[]{4, 0, 0});
    	coreFrequencies.put("mt6732", new int[][] {{1500, 1300, 1100, 900, 700, 500},{},{}});
    }
  
    /**
     * Implemented in the nativeperf library; no caller in this class reads their String results.
     */
    public native String resetCPU();
    public native String setCPU(int firstNumber, int firstFreq, int secondNumber, int secondFreq);
    public native String setCluster(int cmd, int cluster, int cmd_data0, int cmd_data1,int cmd_data2);
    public native String setCPUMax();

    @Override
    public void onClick(View v) {
    	int id = v.getId();
    	// Tapping the title or the back button closes the screen.
    	if (R.id.id_back_btn == id || R.id.id_title_tv == id) {
    		finish();
    	} else if (id == R.id.ll_big_core_min_number) {
    		// Each cluster row opens its own popup list, which showCoreParamPopup selects using
    		// the same id.
    		showCoreParamPopup(id);
    	} else if (id == R.id.ll_big_core_min_freq) {
    		showCoreParamPopup(id);
    	} else if (id == R.id.ll_little_core_min_number) {
    		showCoreParamPopup(id);
    	} else if (id == R.id.ll_little_core_min_freq) {
    		showCoreParamPopup(id);
		} else if (id == R.id.ll_little_little_core_min_number) {
			showCoreParamPopup(id);
		} else if (id == R.id.ll_little_little_core_min_freq) {
			showCoreParamPopup(id);
    	} else if (id == R.id.cpu_reset) {
    		// Reset is sent on its own, and the toast appears whatever the native call returns.
    		resetCPU();
    		Toast.makeText(getApplicationContext(), R.string.set_success, Toast.LENGTH_SHORT).show();
    	} else if (id == R.id.cpu_set) {
    		// resetCPU runs here first; applyCpuSettings then resets again on both of its paths
    		// before applying the new values.
    		resetCPU();
    		int[] coreCount = coreCounts.get(Build.HARDWARE.toLowerCase());
    		int[][] coreFrequency = coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		
    		int ltCoreNumer = 0;
    		int ltCoreFreq = 0;
    		// With no little cluster, the big selection is repeated as the second count and
    		// frequency. On mt6755, for example, 4 cores at index 2 (1600 MHz) ends as setCPU(4,
    		// 1600000, 4, 1600000).
    		if (coreCount[1] != 0) {
    			ltCoreNumer = this.littleCoreNumber;
    			ltCoreFreq = coreFrequency[1][this.littleCoreFreqIndex];
    		} else {
    			ltCoreNumer = this.bigCoreNumber;
    			ltCoreFreq = coreFrequency[0][this.bigCoreFreqIndex];
    		}

    		int ltltCoreNumer = 0;
    		int ltltCoreFreq = 0;
    		// A missing third cluster sends zeros; only the mt6797 path inside applyCpuSettings
    		// makes use of these values.
    		if (coreCount[2] != 0) {
    			ltltCoreNumer = this.littleLittleCoreNumber;
    			ltltCoreFreq = coreFrequency[2][this.littleLittleCoreFreqIndex];
    		} else {
    			ltltCoreNumer = 0;
    			ltltCoreFreq = 0;
    		}
    		
    		// Stored indexes are turned into MHz here, while the counts pass through unchanged.
    		applyCpuSettings(bigCoreNumber, coreFrequency[0][bigCoreFreqIndex], ltCoreNumer, ltCoreFreq, ltltCoreNumer, ltltCoreFreq);
    		
    		Toast.makeText(getApplicationContext(), R.string.set_success, Toast.LENGTH_SHORT).show();
    	} else if (id == R.id.cpu_set_max) {
    		// Set max also resets first. On mt6797 chips applyMaxCpu calls setCPUMax directly; on
    		// other chips it applies full counts at top frequencies.
    		resetCPU();
    		
    		applyMaxCpu();
    		
    		Toast.makeText(getApplicationContext(), R.string.set_success, Toast.LENGTH_SHORT).show();
    	}
    }

    /**
     * Reads only the tables, not the user's selections. For chips other than mt6797, it sends each
     * cluster's full count at its top frequency; mt6595, for example, gives setCPU(4, 2500000, 4,
     * 1700000).
     */
    private void applyMaxCpu() {
    	final String target = "mt6797";
		final String target2 = "mt6797t";
		
		// Both mt6797 names go straight to the native maximum call without computing counts or
		// frequencies.
		if (target.equals(Build.HARDWARE.toLowerCase()) ||
    			target2.equals(Build.HARDWARE.toLowerCase())) {
    		setCPUMax();
    	} else {
    		int[] coreCount = coreCounts.get(Build.HARDWARE.toLowerCase());
    		int[][] coreFrequency = coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		
    		int ltCoreNumer = 0;
    		int ltCoreFreq = 0;
    		// Unlike the set button, a missing little cluster stays at zero here instead of
    		// copying the big values.
    		if (coreCount[1] != 0) {
    			ltCoreNumer = coreCount[1];
    			ltCoreFreq = coreFrequency[1][0];
    		}

    		int ltltCoreNumer = 0;
    		int ltltCoreFreq = 0;
    		if (coreCount[2] != 0) {
    			ltltCoreNumer = coreCount[2];
    			ltltCoreFreq = coreFrequency[2][0];
    		}
    		
    		applyCpuSettings(coreCount[0], coreFrequency[0][0], ltCoreNumer, ltCoreFreq, ltltCoreNumer, ltltCoreFreq);
    	}
    }
    
    /**
     * Takes core counts and frequencies in MHz, clamps them, logs them, and sends them to native
     * code with each frequency multiplied by 1000. mt6797 chips get a cluster-by-cluster
     * setCluster sequence chosen by the big core count. Every other chip gets one resetCPU and one
     * setCPU covering the first two clusters.
     */
    public void applyCpuSettings(int bigCoreNumber, int bigCoreFreq, int ltCoreNumer, int ltCoreFreq, int ltltCoreNumer, int ltltCoreFreq) {
    	// Counts are limited to 0 to 12, so 15 becomes 12 and -1 becomes 0. Frequencies are only
    	// raised to 0 and have no upper bound.
    	if (bigCoreNumber < 0) {
        	bigCoreNumber = 0;
        }
        if (bigCoreNumber > 12) {
        	bigCoreNumber = 12;
        }
        if (ltCoreNumer < 0) {
        	ltCoreNumer = 0;
        }
        if (ltCoreNumer > 12) {
        	ltCoreNumer = 12;
        }
        if (ltltCoreNumer < 0) {
         	ltltCoreNumer = 0;
        }
         if (ltltCoreNumer > 12) {
         	ltltCoreNumer = 12;
         }
        if (bigCoreFreq < 0) {
        	bigCoreFreq = 0;
        }
        if (ltCoreFreq < 0) {
        	ltCoreFreq = 0;
        }
        if (ltltCoreFreq < 0) {
        	ltltCoreFreq = 0;
        }

        // Logs the values after clamping, which are the values actually sent.
        Log.d(TAG, "setCput Build.MODEL=" + Build.MODEL);
        Log.d(TAG, "setCput Build.HARDWARE=" + Build.HARDWARE);
        Log.d(TAG, "setCput bigCoreNumber=" + bigCoreNumber);
        Log.d(TAG, "setCput bigCoreFreq=" + bigCoreFreq);
        Log.d(TAG, "setCput littleCoreNumber=" + ltCoreNumer);
        Log.d(TAG, "setCput littleCoreFreq=" + ltCoreFreq);
        Log.d(TAG, "setCput littleLittleCoreNumber=" + ltltCoreNumer);
        Log.d(TAG, "setCput littleLittleCoreFreq=" + ltltCoreFreq);

        // Case-insensitive match on the same two chips that applyMaxCpu handles separately. On
        // these chips the big popup offers 0, 1 or 2 cores, and this path acts only on those three
        // counts.
        if (Build.HARDWARE.equalsIgnoreCase("mt6797") || Build.HARDWARE.equalsIgnoreCase("mt6797t")) {
        	// setCPUMax is followed immediately by resetCPU, before any per-cluster command is
        	// sent.
        	setCPUMax();
            resetCPU();
            // With no big cores, setCPU and resetCPU are issued twice in a row with the little and
            // little-little pairs. After that, frequency commands go only to clusters 0 and 1.
            if (bigCoreNumber == 0) {
                setCPU(ltCoreNumer, ltCoreFreq * 1000, ltltCoreNumer, ltltCoreFreq * 1000);
                resetCPU();
                setCPU(ltCoreNumer, ltCoreFreq * 1000, ltltCoreNumer, ltltCoreFreq * 1000);
                resetCPU();

                //little and little little
                setCluster(2,ltCoreNumer,ltltCoreNumer,0,0);  Log.d(TAG, "setCput 0 3");
                // Commands 2 and 3 both receive the two little counts, in the same argument order
                // used in the branches below.
                setCluster(3,ltCoreNumer,ltltCoreNumer,0,0);  Log.d(TAG, "setCput 0 4");

                // Each frequency is multiplied by 1000, so 1400 MHz becomes 1400000. Command 18
                // reaches a cluster before command 17, and cluster 2 is not addressed in this
                // branch.
                setCluster(18,0,ltltCoreFreq * 1000,0,0);
                setCluster(18,1,ltCoreFreq * 1000,0,0);
                setCluster(17,0,ltltCoreFreq * 1000,0,0); Log.d(TAG, "setCput 0 5");
                setCluster(17,1,ltCoreFreq * 1000,0,0); Log.d(TAG, "setCput 0 6");
                Log.d(TAG, "setCput 0 7");
            }

            // One and two big cores differ only in the value of the first setCluster call, 800
            // here and 1000 below. Both then set the counts and send frequencies to all three
            // clusters.
            if (bigCoreNumber == 1) {
            	Log.d(TAG, "setCput 1 1");
            	setCluster(23, 800, 0,0,0); Log.d(TAG, "setCput 1 2");
                setCluster(2,ltCoreNumer,ltltCoreNumer,0,0); Log.d(TAG, "setCput 1 3");
                setCluster(3,ltCoreNumer,ltltCoreNumer,0,0); Log.d(TAG, "setCput 1 4");

                //Little_Freq = [0,1], Big_Freq = [2]
                setCluster(18,0,ltltCoreFreq * 1000,0,0);
                setCluster(18,1,ltCoreFreq * 1000,0,0);
                setCluster(18,2,bigCoreFreq * 1000,0,0);
                setCluster(17,0,ltltCoreFreq * 1000,0,0); Log.d(TAG, "setCput 1 5");
                setCluster(17,1,ltCoreFreq * 1000,0,0); Log.d(TAG, "setCput 1 6");
                setCluster(17,2,bigCoreFreq * 1000,0,0); Log.d(TAG, "setCput 1 7");
            }

            if (bigCoreNumber == 2) {
                Log.d(TAG, "setCput 2 1");
                setCluster(23,1000,0,0,0); Log.d(TAG, "setCput 2 2");
                setCluster(2,ltCoreNumer,ltltCoreNumer,0,0); Log.d(TAG, "setCput 2 3");
                setCluster(3,ltCoreNumer,ltltCoreNumer,0,0); Log.d(TAG, "setCput 2 4");

                //Little_Freq = [0,1], Big_Freq = [2]
                setCluster(18,0,ltltCoreFreq * 1000,0,0);
                setCluster(18,1,ltCoreFreq * 1000,0,0);
                setCluster(18,2,bigCoreFreq * 1000,0,0);
                setCluster(17,0,ltltCoreFreq * 1000,0,0); Log.d(TAG, "setCput 2 5");
                setCluster(17,1,ltCoreFreq * 1000,0,0); Log.d(TAG, "setCput 2 6");
                setCluster(17,2,bigCoreFreq * 1000,0,0); Log.d(TAG, "setCput 2 7");
            }
        } else {
            // Other chips get a single reset followed by one setCPU for the first two clusters.
            // The little-little values are clamped and logged but not sent, and no table entry
            // outside the mt6797 pair has a third cluster.
            resetCPU();
            setCPU(bigCoreNumber, bigCoreFreq * 1000, ltCoreNumer, ltCoreFreq * 1000);
    	}
    }
    
    static final String TAG = "CPUBurnActivity";

    /**
     * Builds the item strings for the clicked row and opens a popup with the matching listener. A
     * count list starts at 0 when the next smaller cluster exists and at 1 otherwise. Each count
     * listener repeats the same test to turn the clicked position back into a count, so the two
     * must change together.
     */
    private void showCoreParamPopup(int id) {
    	if (id == R.id.ll_big_core_min_number) {
    		int[] coreCount = coreCounts.get(Build.HARDWARE.toLowerCase());
    		int count = coreCount[0];
    		// Without a little cluster, the list runs from 1 to count; mt6755, for example, shows
    		// 8 items for 1 to 8.
    		if (coreCount[1] == 0) {
    			String[] data = new String[count];
    			for(int i = 1; i <= count; i++) {
        			data[i - 1] = getString(R.string.some_entries, i);
        		}
    			showListPopup(id, R.string.big_core_min_number,
    				data, new BigCoreNumberListener(this));
    		} else {
    			// With a little cluster, the list also offers 0 big cores, giving count + 1 items;
    			// mt6797 shows 0, 1 and 2.
    			String[] data = new String[count + 1];
    			for(int i = 0; i <= count; i++) {
        			data[i] = getString(R.string.some_entries, i);
    			}
    			showListPopup(id, R.string.big_core_min_number,
        			data, new BigCoreNumberListener(this));
    		}
    	} else if (id == R.id.ll_big_core_min_freq) {
    		// Frequency items follow the table order, so the clicked position is directly the
    		// index that BigCoreFreqListener stores.
    		int[][] coreFrequency = coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		String[] data = new String[coreFrequency[0].length];
    		for(int i = 0; i < coreFrequency[0].length; i++) {
    			data[i] = getString(R.string.some_mhz, coreFrequency[0][i]);
    		}
    		showListPopup(id, R.string.big_core_min_freq,
    				data, new BigCoreFreqListener(this));
    	} else if (id == R.id.ll_little_core_min_number) {
    		int[] coreCount = coreCounts.get(Build.HARDWARE.toLowerCase());
    		int count = coreCount[1];
    		// The same rule applies one cluster down: a little-little cluster lets the little
    		// count be 0. mt6595 chips show 1 to 4, while mt6797 chips show 0 to 4.
    		if (coreCount[2] == 0) {
    			String[] data = new String[count];
    			for(int i = 1; i <= count; i++) {
        			data[i - 1] = getString(R.string.some_entries, i);
        		}
    			showListPopup(id, R.string.little_core_min_number,
    				data, new LittleCoreNumberListener(this));
    		} else {
    			String[] data = new String[count + 1];
    			for(int i = 0; i <= count; i++) {
        			data[i] = getString(R.string.some_entries, i);
    			}
    			showListPopup(id, R.string.little_core_min_number,
        			data, new LittleCoreNumberListener(this));
    		}
    	} else if (id == R.id.ll_little_core_min_freq) {
    		int[][] coreFrequency = coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		String[] data = new String[coreFrequency[1].length];
    		for(int i = 0; i < coreFrequency[1].length; i++) {
    			data[i] = getString(R.string.some_mhz, coreFrequency[1][i]);
    		}
    		showListPopup(id, R.string.little_core_min_freq,
    				data, new LittleCoreFreqListener(this));
    	} else if (id == R.id.ll_little_little_core_min_number) {
			// The last cluster is never offered 0 cores; mt6797, for example, lists 1 to 4.
			int[] coreCount = coreCounts.get(Build.HARDWARE.toLowerCase());
			int count = coreCount[2];
    		String[] data = new String[count];
  			for(int i = 1; i <= count; i++) {
      			data[i - 1] = getString(R.string.some_entries, i);
      		}
			showListPopup(id, R.string.little_little_core_min_number,
				data, new LittleLittleCoreNumberListener(this));
			
		} else if (id == R.id.ll_little_little_core_min_freq) {
			int[][] coreFrequency = coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		String[] data = new String[coreFrequency[2].length];
    		for(int i = 0; i < coreFrequency[2].length; i++) {
    			data[i] = getString(R.string.some_mhz, coreFrequency[2][i]);
    		}
    		showListPopup(id, R.string.little_little_core_min_freq,
    				data, new LittleLittleCoreFreqListener(this));
    	}
    }
    
    PopupWindow popupWindow;
    /**
     * Inflates a fresh popup on each call and stores it in popupWindow, overwriting any earlier
     * reference. The item listeners dismiss that stored popup after saving a choice.
     */
    private void showListPopup(int id, int titleName, String[] data, AdapterView.OnItemClickListener listener) {
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		View view = inflater.inflate(R.layout.set_param_popup_window,  null);
		ListView listView = (ListView) view.findViewById(R.id.listview);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.set_param_popup_list_item, data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(listener);
		// The final argument makes the popup focusable, so it receives touches and key events
		// while shown.
		popupWindow = new PopupWindow(view, (int)getResources().getDimension(R.dimen.set_param_popup_window_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white_bg));
		// Drops down under the row that was clicked, found again by the same id.
		popupWindow.showAsDropDown(findViewById(id));
	}

    /**
     * Cancel does nothing itself, and OK launches another activity by implicit action, with the
     * function name as the FUN_NAME extra. Either button closes the dialog, which then finishes
     * this activity.
     */
    public void showForwardAdapterDialog(final Context context, final String functionName) {
    	new AlertDialog.Builder(context).setTitle(R.string.function_adapter_apply)
		.setMessage(context.getString(R.string.forward_adapter_qustion, functionName))
		.setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
		.setNeutralButton(android.R.string.ok, new ForwardAdapterClickListener(this, functionName, context))
		.setOnDismissListener(new FinishOnDismissListener(this)).create().show();
    }

    /**
     * Holds the activity in a field because the class is static. Only messages with what == 1 and
     * a non-null String[] are handled, and each entry updates the label of the CPU at the same
     * position.
     */
    static class CpuReadingsHandler extends Handler {
    	final CPUBurnActivity activity;

    	CpuReadingsHandler(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void handleMessage(Message msg) {
    		if (msg.what == 1) {
    			String[] result = (String[]) msg.obj;
    			if (result != null) {
    				for (int i = 0; i < result.length; i++) {
    					TextView txCpu = (TextView)activity.findViewById(activity.cpuTextViewIds[i]);
    					// A null or empty entry is shown as offline.
    					if (TextUtils.isEmpty(result[i])) {
    	        			txCpu.setText("CPU" + (i + 1) + ": " + activity.getString(R.string.cpu_offline));
    					} else {
    	        			// Entries are parsed as integers and divided by 1000 using integer
    	        			// division, so "1300000" shows 1300 and "1299999" shows 1299.
    	        			txCpu.setText("CPU" + (i + 1) + ": " + activity.getString(R.string.some_mhz, Integer.valueOf(result[i]) / 1000));
    					}
    				}
    			}
    		}
    	}
    }

    /**
     * Stores the clicked position as the little-little frequency index and shows the MHz value at
     * that position.
     */
    static class LittleLittleCoreFreqListener implements AdapterView.OnItemClickListener {
    	final CPUBurnActivity activity;

    	LittleLittleCoreFreqListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		int[][] coreFrequency = CPUBurnActivity.coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		activity.littleLittleCoreFreqIndex = position;
    		activity.littleLittleCoreFreqView
    				.setText(activity.getString(R.string.some_mhz, Integer
    						.valueOf(coreFrequency[2][activity.littleLittleCoreFreqIndex])));
    		activity.popupWindow.dismiss();
    	}
    }

    /**
     * Set as the dialog's dismiss listener, so the activity finishes after either button or a back
     * press closes the dialog.
     */
    static class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    	final CPUBurnActivity activity;

    	FinishOnDismissListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onDismiss(DialogInterface dialog) {
    		activity.finish();
    	}
    }

    /**
     * Uses the context captured when the dialog was built to start the target activity.
     */
    static class ForwardAdapterClickListener implements DialogInterface.OnClickListener {
    	final CPUBurnActivity activity;
    	final String functionName;
    	final Context context;

    	ForwardAdapterClickListener(CPUBurnActivity outer, String name, Context ctx) {
    		activity = outer;
    		functionName = name;
    		context = ctx;
    	}

    	@Override
    	public void onClick(DialogInterface dialog, int which) {
    		// The intent names only an action, so the system decides which activity handles it.
    		Intent intent = new Intent();
    		intent
    				.setAction("com.wellazo.toolhero.ForwardAdapterActivity");
    		intent.putExtra("FUN_NAME", functionName);
    		context.startActivity(intent);
    	}
    }

    /**
     * Has an empty body; the dialog still closes on click, and the dismiss listener then finishes
     * the activity.
     */
    static class CancelClickListener implements DialogInterface.OnClickListener {
    	final CPUBurnActivity activity;

    	CancelClickListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onClick(DialogInterface dialog, int which) {
    	}
    }

    /**
     * Turns the clicked position into a big core count, using the same little-cluster test as
     * showCoreParamPopup.
     */
    static class BigCoreNumberListener implements AdapterView.OnItemClickListener {
    	final CPUBurnActivity activity;

    	BigCoreNumberListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		int[] coreCount = CPUBurnActivity.coreCounts.get(Build.HARDWARE.toLowerCase());
    		// Position 3 means 4 cores when there is no little cluster, but 3 cores when the list
    		// starts at 0.
    		if (coreCount[1] == 0) {
    			activity.bigCoreNumber = (position + 1);
    		} else {
    			activity.bigCoreNumber = position;
    		}
    		activity.bigCoreNumberView.setText(activity.getString(
    				R.string.some_entries, Integer
    						.valueOf(activity.bigCoreNumber)));
    		activity.popupWindow.dismiss();
    	}
    }

    /**
     * Stores the position as an index, not MHz; onClick converts it when the set button is
     * pressed.
     */
    static class BigCoreFreqListener implements AdapterView.OnItemClickListener {
    	final CPUBurnActivity activity;

    	BigCoreFreqListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		int[][] coreFrequency = CPUBurnActivity.coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		activity.bigCoreFreqIndex = position;
    		activity.bigCoreFreqView.setText(activity.getString(
    				R.string.some_mhz, Integer
    						.valueOf(coreFrequency[0][activity.bigCoreFreqIndex])));
    		activity.popupWindow.dismiss();
    	}
    }

    /**
     * Maps the position the same way for the little cluster: with no little-little cluster,
     * position 0 means 1 core; otherwise it means 0 cores.
     */
    static class LittleCoreNumberListener implements AdapterView.OnItemClickListener {
    	final CPUBurnActivity activity;

    	LittleCoreNumberListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		int[] coreCount = CPUBurnActivity.coreCounts.get(Build.HARDWARE.toLowerCase());
    		if (coreCount[2] == 0) {
    			activity.littleCoreNumber = (position + 1);
    		} else {
    			activity.littleCoreNumber = position;
    		}
    		activity.littleCoreNumberView.setText(activity.getString(
    				R.string.some_entries, Integer
    						.valueOf(activity.littleCoreNumber)));
    		activity.popupWindow.dismiss();
    	}
    }

    /**
     * Stores the position as the little frequency index, which onClick later uses to read the MHz
     * from the second list.
     */
    static class LittleCoreFreqListener implements AdapterView.OnItemClickListener {
    	final CPUBurnActivity activity;

    	LittleCoreFreqListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		int[][] coreFrequency = CPUBurnActivity.coreFrequencies.get(Build.HARDWARE.toLowerCase());
    		activity.littleCoreFreqIndex = position;
    		activity.littleCoreFreqView.setText(activity.getString(
    				R.string.some_mhz, Integer
    						.valueOf(coreFrequency[1][activity.littleCoreFreqIndex])));
    		activity.popupWindow.dismiss();
    	}
    }

    /**
     * Like every list listener here, it dismisses the shared popup after saving the choice.
     */
    static class LittleLittleCoreNumberListener implements AdapterView.OnItemClickListener {
    	final CPUBurnActivity activity;

    	LittleLittleCoreNumberListener(CPUBurnActivity outer) {
    		activity = outer;
    	}

    	@Override
    	public void onItemClick(AdapterView<?> parent, View view,
    			int position, long id) {
    		// The little-little list starts at 1 core, so position p means p + 1 cores.
    		activity.littleLittleCoreNumber = position + 1;
    		activity.littleLittleCoreNumberView.setText(activity
    				.getString(R.string.some_entries, Integer
    						.valueOf(activity.littleLittleCoreNumber)));
    		activity.popupWindow.dismiss();
    	}
    }
}
