/*
 * Reads and switches the mobile data setting by calling ConnectivityManager methods through
 * reflection, looked up by name on the manager's runtime class.
 */
package y.q.Transfer.network;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Method;

import y.q.pribeno.Base.AppContext;

public class MobileData {
    public static void setMobileData(boolean enable) {
        try {

            ConnectivityManager mConnectivityManager = (ConnectivityManager) AppContext.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            Class ownerClass = mConnectivityManager.getClass();
            Class[] argsClass = new Class[1];
            argsClass[0] = boolean.class;

            // getMethod finds only public methods; if no setMobileDataEnabled(boolean) is found,
            // the exception is caught below and the setting stays as it was.
            Method method = ownerClass.getMethod("setMobileDataEnabled", argsClass);

            // enable is autoboxed into the varargs array that invoke takes.
            method.invoke(mConnectivityManager, enable);

        } catch (Exception e) {
            e.printStackTrace();

            System.out.println("Mobile Data setting error: " + e.toString());

        }
    }


    public static boolean isMobileDataEnabled() {
        boolean enabled = false;
        try {

            ConnectivityManager mConnectivityManager = (ConnectivityManager) AppContext.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            Class ownerClass = mConnectivityManager.getClass();
            Method method = ownerClass.getMethod("getMobileDataEnabled");

            // The boxed result is unboxed here; any failure along the way leaves enabled at false,
            // so callers cannot tell "off" apart from "unknown".
            enabled = (Boolean) method.invoke(mConnectivityManager);


        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Get mobile data state error");
        }
        return enabled;
    }

}
