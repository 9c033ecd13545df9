/*
 * Both shadow classes pass their calls to the same static record method, so calls from
 * CPUBurnActivity and CPUBurnActivityOld land in one shared list that does not say which class
 * made them, and nothing in this file ever clears it.
 */
package com.zenvolor.cpuburn.mtkboost;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the device library libnativeperf (JNI methods of CPUBurnActivity and
 * CPUBurnActivityOld), which drives the chip's CPU clusters. It touches no hardware: as Robolectric
 * shadows (named in robolectric.properties) the two classes' native methods only record each call
 * in {@link #calls} and return its text; Robolectric turns System.loadLibrary into a no-op for the
 * shadowed classes.
 */
public class NativePerf {

	/** Every native call, in order, e.g. "setCPU 4 2500000 4 1700000". */
	public static final List<String> calls = new ArrayList<String>();

	static String record(String name, int... args) {
		StringBuilder call = new StringBuilder(name);
		for (int arg : args) {
			call.append(' ').append(arg);
		}
		calls.add(call.toString());
		return call.toString();
	}

	@Implements(CPUBurnActivity.class)
	public static class New extends ShadowActivity {
		@Implementation
		protected String resetCPU() {
			return record("resetCPU");
		}

		@Implementation
		protected String setCPU(int firstNumber, int firstFreq, int secondNumber, int secondFreq) {
			return record("setCPU", firstNumber, firstFreq, secondNumber, secondFreq);
		}

		@Implementation
		protected String setCluster(int cmd, int cluster, int data0, int data1, int data2) {
			return record("setCluster", cmd, cluster, data0, data1, data2);
		}

		@Implementation
		protected String setCPUMax() {
			return record("setCPUMax");
		}
	}

	@Implements(CPUBurnActivityOld.class)
	public static class Old extends ShadowActivity {
		@Implementation
		protected String resetCPU() {
			return record("resetCPU");
		}

		@Implementation
		protected String setCPU(int firstNumber, int firstFreq, int secondNumber, int secondFreq) {
			return record("setCPU", firstNumber, firstFreq, secondNumber, secondFreq);
		}

		@Implementation
		protected String setCluster(int cmd, int cluster, int data0, int data1, int data2) {
			return record("setCluster", cmd, cluster, data0, data1, data2);
		}

		@Implementation
		protected String setCPUMax() {
			return record("setCPUMax");
		}
	}
}
