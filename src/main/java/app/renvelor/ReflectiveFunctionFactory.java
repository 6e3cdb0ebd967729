/*
 * Builds a KProperty1 by creating a PropertyReference1Impl from the given class, two strings and
 * int, then passing it to the factory's property1, whose result is returned as is.
 */
package app.renvelor;

import jvm.PropertyReference1Impl;
import jvm.ReflectionFactory;

import kotlin.reflect.KProperty1;

public final class ReflectiveFunctionFactory {
    public static KProperty1 create(Class cls, String str, String str2, int i, ReflectionFactory reflectionFactory) {
        return reflectionFactory.property1(new PropertyReference1Impl(cls, str, str2, i));
    }
}
