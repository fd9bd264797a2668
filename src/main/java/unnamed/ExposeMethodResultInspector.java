/*
 * Points the gson-fire reflection scanner at a class's methods and turns each
 * ExposeMethodResult-annotated one into a MappedMethod. The MappedMethod carries the annotation's
 * value and conflict resolution.
 */
package unnamed;

import io.gsonfire.annotations.ExposeMethodResult;
import io.gsonfire.postprocessors.methodinvoker.MappedMethod;
import io.gsonfire.util.reflection.AnnotationInspector;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ExposeMethodResultInspector extends AnnotationInspector {

    @Override
    public AccessibleObject[] getDeclaredMembers(Class clazz) {
        // Returns the methods this class declares, of any visibility. Inherited methods are not
        // included.
        return clazz.getDeclaredMethods();
    }

    @Override
    public Object map(AccessibleObject result) {
        Method method = (Method) result;

        // Only no-argument methods can be invoked to produce a value, so any parameter is
        // rejected.
        if(method.getParameterTypes().length > 0) {
            throw new IllegalArgumentException("The methods annotated with ExposeMethodResult should have no arguments");
        }

        ExposeMethodResult annotation = method.getAnnotation(ExposeMethodResult.class);
        return new MappedMethod(method, annotation.value(), annotation.conflictResolution());
    }
}
