/*
 * Builds one process-wide ClassFactory in the static initializer: the Kotlin reflection
 * implementation if it loads and instantiates, otherwise a plain ClassFactory. It also holds a
 * shared empty ValueProvider array.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ReflectionAccess {
    public static final ClassFactory factory;
    public static final ValueProvider[] emptyKClasses;

    static {
        ClassFactory instance;
        try {
            instance = (ClassFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            instance = null;
        }

        if (instance == null) {
            instance = new ClassFactory();
        }

        factory = instance;
        emptyKClasses = new ValueProvider[0];
    }

    /**
     * Creates a ClassRef directly, without going through factory.
     */
    public static ClassRef createKotlinClass(Class jClass) {
        return new ClassRef(jClass);
    }
}
