/*
 * Calls a method by class name and method name through reflection, non-public methods included,
 * and returns its result.
 */
package com.wellazo.web.serv.util;

import java.lang.reflect.Method;

public class ReflectionUtils {

    public static Object invoke(Object object, String className,
                                      String methodName, Class[] paramTypes, Object[] paramValues) {
        Object invokeResult = null;
        try {
            Class<?> cls = Class.forName(className);
            // Finds only methods declared on that class itself, not inherited ones.
            Method method = cls.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            invokeResult = method.invoke(object, paramValues);
        } catch (Exception e) {
            // Any failure, including an exception thrown by the method, returns null, just like a
            // method that returns null.
            e.printStackTrace();
        }
        return invokeResult;
    }

}
