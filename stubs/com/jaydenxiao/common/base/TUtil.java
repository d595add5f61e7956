// Stand-in for the MVP base library the app was built on (not served by any registry):
// makes the presenter and the model named by a screen's type arguments.
package com.jaydenxiao.common.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class TUtil {
    private TUtil() {
    }

    /**
     * The i-th type argument that o's class (or the superclass that extends the base screen) gives
     * the base screen, made new; null where it is raw, abstract or an interface.
     */
    @SuppressWarnings("unchecked")
    static <T> T getT(Object o, Class<?> base, int i) {
        Class<?> screen = o.getClass();
        while (screen.getSuperclass() != base && screen.getSuperclass() != Object.class) {
            screen = screen.getSuperclass();
        }
        Type type = screen.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
        if (!(arg instanceof Class)) {
            return null;
        }
        Class<?> c = (Class<?>) arg;
        if (c.isInterface() || Modifier.isAbstract(c.getModifiers())) {
            return null;
        }
        try {
            return (T) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + c.getName(), e);
        }
    }
}
