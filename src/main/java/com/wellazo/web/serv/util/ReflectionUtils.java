package com.wellazo.web.serv.util;

import java.lang.reflect.Method;

public class ReflectionUtils {

    public static Object invoke(Object object, String className,
                                      String methodName, Class[] pareType, Object[] pareVaules) {
        Object invokeResult = null;
        try {
            Class<?> obj_class;
            obj_class = Class.forName(className);
            Method method = obj_class.getDeclaredMethod(methodName, pareType);
            method.setAccessible(true);
            invokeResult = method.invoke(object, pareVaules);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return invokeResult;
    }

}
